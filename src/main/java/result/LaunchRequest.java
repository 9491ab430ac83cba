/*
 * Pairs an activity result callback with the contract it belongs to; both are set once at
 * construction and never changed.
 */
package result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class LaunchRequest {
   public final ActivityResultCallback callback;
   public final ActivityResultContract contract;

   public LaunchRequest(ActivityResultCallback callback, ActivityResultContract contract) {
      this.callback = callback;
      this.contract = contract;
   }
}
