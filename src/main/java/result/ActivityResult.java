/*
 * Carries an activity's result code and optional Intent. It writes them to a Parcel as an int
 * code, then an int flag of 1 or 0 for whether an Intent is present, then the Intent itself only
 * when the flag is 1. CREATOR is the Parcelable factory used to read instances.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator(0);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Throws if dest is null, before anything is written.
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.resultCode);
      Intent intent = this.data;
      int hasData;
      // Example: RESULT_OK with no Intent writes -1, then 0, and nothing more.
      if (intent == null) {
         hasData = 0;
      } else {
         hasData = 1;
      }

      dest.writeInt(hasData);
      if (intent != null) {
         intent.writeToParcel(dest, flags);
      }

   }

   @Override
   public String toString() {
      String codeText;
      // Codes other than RESULT_CANCELED and RESULT_OK print as their number.
      switch (this.resultCode) {
         case Activity.RESULT_CANCELED:
            codeText = "RESULT_CANCELED";
            break;
         case Activity.RESULT_OK:
            codeText = "RESULT_OK";
            break;
         default:
            codeText = String.valueOf(this.resultCode);
      }

      // Example: resultCode 5 with no Intent prints ActivityResult{resultCode=5, data=null}.
      StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
      builder.append(codeText);
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }
}
