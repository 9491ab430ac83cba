/*
 * Resume state for ConfigRepository.fetch. Each resume stores the result, sets the sign bit of
 * label and calls fetch again, passing itself.
 */
package app.session;

import app.suspend.ContinuationBase;
import app.sync.SyncLock;

public final class SessionConfigFetcherContinuation extends ContinuationBase {
   public Object pendingValue;
   public SyncLock lock;
   public Object result;
   public int label;
   public final ConfigRepository owner;

   public SessionConfigFetcherContinuation(ConfigRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentLabel = this.label;
      this.result = result;
      // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
      // becomes Integer.MIN_VALUE + 1.
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
