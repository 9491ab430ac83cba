/*
 * Supplies a new random request code on each call to invoke, through the shared zero-argument
 * INSTANCE.
 */
package result;

import app.random.RandomSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestCodeSupplier extends Lambda implements Function0 {
   public static final RequestCodeSupplier INSTANCE = new RequestCodeSupplier(0);

   public RequestCodeSupplier(int arity) {
      super(arity);
   }

   // Random request code offset past the 16-bit range.
   @Override
   public final Object invoke() {
      // getClass() throws NullPointerException if serializableInstance is null, before any number
      // is drawn.
      RandomSource.serializableInstance.getClass();
      return 65536 + RandomSource.defaultSource.nextBoundedInt();
   }
}
