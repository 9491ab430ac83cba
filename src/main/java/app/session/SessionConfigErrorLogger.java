/*
 * Suspend block that logs a failed remote config fetch. invoke makes a fresh copy holding the
 * error text and runs its body at once, which writes the message to the error log under the
 * SessionConfigFetcher tag.
 */
package app.session;

import app.coroutines.Resumable;
import app.suspend.SuspendBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.util.Log;

public final class SessionConfigErrorLogger extends SuspendBlock implements Function2 {
   public Object error;

   public SessionConfigErrorLogger(int arity, Resumable completion) {
      super(arity, completion);
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      // Arity 2 matches the two-argument invoke, and the value becomes the copy's error text.
      SessionConfigErrorLogger logger = new SessionConfigErrorLogger(2, completion);
      logger.error = value;
      return logger;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value must be a String or this cast throws. The copy runs immediately with Unit as its
      // resume value, and invoke then returns Unit.
      SessionConfigErrorLogger logger = (SessionConfigErrorLogger)this.create((String)value, (Resumable)completion);
      Unit unit = Unit.INSTANCE;
      logger.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwIfFailure(result);
      StringBuilder message = new StringBuilder("Error failing to fetch the remote configs: ");
      message.append((String)this.error);
      Log.e("SessionConfigFetcher", message.toString());
      return Unit.INSTANCE;
   }
}
