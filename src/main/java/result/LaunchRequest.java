package result;

import s2.ResultCallback;

/**
 * Pairs a contract with the callback for its result; both fields are fixed at construction.
 */
public final class LaunchRequest {
   public final ResultContract launcher;
   public final ResultCallback callback;

   public LaunchRequest(ResultContract launcher, ResultCallback callback) {
      this.launcher = launcher;
      this.callback = callback;
   }
}
