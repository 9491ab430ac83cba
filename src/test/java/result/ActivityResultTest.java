/*
 * Checks with Robolectric that an ActivityResult keeps its result code and Intent across a Parcel
 * round trip, and how toString names result codes. It also checks that RequestCodeSupplier draws
 * request codes above the 16-bit range from the seeded default random source.
 */
package result;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import app.random.*;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or createFromParcel would start
        // reading after the data just written.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void writesAndReadsItselfAsParcel() {
        ActivityResult read = roundTrip(new ActivityResult(-1, new Intent("pick").putExtra("id", 7)));
        assertEquals(-1, read.resultCode);
        assertEquals(7, read.data.getIntExtra("id", 0));
        ActivityResult empty = roundTrip(new ActivityResult(5, null));
        assertEquals(5, empty.resultCode);
        assertNull(empty.data);
        // Activity.RESULT_OK is -1, so toString shows that code by name, while 5 has no name and
        // prints as a number.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(-1, null).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", empty.toString());
    }

    @Test
    public void requestCodesLiePastTheSixteenBitRange() {
        ((ThreadLocalRandomSource) RandomSource.defaultSource).getRandom().setSeed(3);
        // Both sides use seed 3, so this passes only if the supplier adds 65536 to
        // nextInt(2147418112) on that Random. Its codes then run from 65536 up to 65536 +
        // 2147418111 = 2147483647, which is Integer.MAX_VALUE.
        assertEquals(65536 + new Random(3).nextInt(2147418112), RequestCodeSupplier.INSTANCE.invoke());
    }
}
