/*
 * Tests the doodle view's animation loop and its saved state. Running animationRunnable advances
 * each animated shape by one frame, marks the cached drawing invalid and reposts itself while an
 * animated shape remains. DoodleSavedState is written to a Parcel and read back through its
 * CREATOR.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;

import com.zentelio.doodle.DoodleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class DoodleRedrawTaskTest {
    @Test
    public void redrawAdvancesAnimationsAndRepostsWhileAnyRemain() {
        DoodleView doodle = new DoodleView(RuntimeEnvironment.getApplication(), null);
        Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        AnimatedShape sticker = new AnimatedShape(new Bitmap[] {frame, frame, frame});
        doodle.shapes.add(sticker);
        // The cache is set valid so each run can be seen to clear it.
        doodle.cacheValid = true;

        doodle.animationHandler.post(doodle.animationRunnable);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sticker.frame);
        assertFalse(doodle.cacheValid);
        // Advancing the clock runs the reposted runnable, which moves the sticker to frame 2.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, sticker.frame);

        // With no shapes left, the next run neither invalidates the cache nor reposts.
        doodle.shapes.clear();
        doodle.cacheValid = true;
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(doodle.cacheValid);
        assertFalse(doodle.animationHandler.hasCallbacks(doodle.animationRunnable));
    }

    @Test
    public void savedStateRoundTripsThroughAParcel() {
        DoodleSavedState state = new DoodleSavedState(View.BaseSavedState.EMPTY_STATE, "hi", "Label", true, 14.5f);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, or the CREATOR would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        DoodleSavedState read = (DoodleSavedState) DoodleSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("hi", read.text);
        assertEquals("Label", read.label);
        assertTrue(read.enabled);
        assertEquals(14.5f, read.textSize, 0f);
        assertEquals(2, DoodleSavedState.CREATOR.newArray(2).length);
    }
}
