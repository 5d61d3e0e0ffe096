/*
 * Checks that a preview view, once bound to a video or GIF message, cycles bitmap frames of the
 * message's file through the shared thumbnail handler and puts its still drawable back when the
 * cycle ends. Each test registers frames and a value under metadata key 9 for one file, binds a
 * message through show, then moves time on with pass. A pass counts as the view still being drawn
 * only if the drawing time changed since the previous pass. Seeing the still ColorDrawable again
 * marks that the cycle stopped.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/** A video or GIF row's preview cycles frames of its file while shown, then shows its thumbnail again. */
@RunWith(RobolectricTestRunner.class)
public class VideoThumbnailTaskTest {
    Activity activity;
    File file;
    /**
     * Compared by identity with assertSame, so it must stay the same instance for the whole test.
     */
    final ColorDrawable still = new ColorDrawable(0xff112233);

    @Before
    public void makeClip() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        file = new File(activity.getFilesDir(), "clip.mp4");
        file.createNewFile();
        for (int s = 0; s < 5; s++) {
            // Frame s sits at s seconds, since frame times are in microseconds, and is 10 + s
            // pixels wide, so shownFrame can read back which frame is displayed; five frames give
            // indices 0 to 4.
            ShadowMediaMetadataRetriever.addFrame(file.getPath(), s * 1000000L, Bitmap.createBitmap(10 + s, 10, Bitmap.Config.ARGB_8888));
        }
    }

    // The device draws the row again, as it does on each frame
    static void redraw(View view, long time) {
        // Writes the drawing time straight into the view's attach info, which exists only once the
        // view is attached; that is why show sets the content view before the first redraw.
        ReflectionHelpers.setField(ReflectionHelpers.getField(view, "mAttachInfo"), "mDrawingTime", time);
    }

    static int shownFrame(VideoPreviewView view) {
        // Turns the bitmap width back into the frame index, e.g. a 13 px bitmap gives 3; anything
        // that is not a BitmapDrawable, such as the still, gives -1.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() - 10 : -1;
    }

    VideoPreviewView show(VideoPreviewView view, VideoProtocol message) {
        activity.setContentView(view);
        view.setImageDrawable(still);
        message.fileData = new FileData();
        message.fileData.file = file;
        // Seeds a drawing time before binding, so the first pass, at 100, sees a change.
        redraw(view, 99);
        view.setFMessage(message);
        // The handler's looper is static and shared by every view, so its queued frame work runs
        // here; idling the main looper afterwards delivers what that work posts back, and after
        // this the view already shows frame 1.
        shadowOf(VideoPreviewView.thumbnailHandler.getLooper()).idle();
        ShadowLooper.idleMainLooper();
        return view;
    }

    static void pass(VideoPreviewView view, long drawingTime) {
        redraw(view, drawingTime);
        // Two seconds of handler time lets the next one-second step fire before the main looper is
        // flushed.
        shadowOf(VideoPreviewView.thumbnailHandler.getLooper()).idleFor(Duration.ofSeconds(2));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void videoRowStepsASecondEachPassAndWrapsPastTheEnd() {
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, "3500");
        VideoPreviewView view = show(new VideoPreviewView(activity), new VideoProtocol(null, null, null));
        assertEquals(1, shownFrame(view));
        int[] expected = {2, 3, 4, 0, 1};
        for (int i = 0; i < expected.length; i++) {
            // A fresh drawing time on each pass, 100 to 104, keeps the cycle going; after frame 4
            // it wraps to 0.
            pass(view, 100 + i);
            assertEquals(expected[i], shownFrame(view));
        }
        // no redraw since the last pass: the cycle ends and the thumbnail shows again
        pass(view, 104);
        assertSame(still, view.getDrawable());
        // Ending the cycle also clears the view's task reference.
        assertNull(view.thumbnailTask);
    }

    @Test
    public void gifRowsEndTheirCycleWhenHiddenOrRebound() {
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, "9000");
        VideoPreviewView gif = show(new GifPreviewView(activity), new GifProtocol(null, null, null));
        assertTrue(gif.thumbnailTask instanceof GifThumbnailTask);
        assertEquals(1, shownFrame(gif));
        // Hiding the view is enough to stop the cycle, even though the pass below still brings a
        // new drawing time, 101.
        gif.setVisibility(View.GONE);
        pass(gif, 101);
        assertSame(still, gif.getDrawable());
        assertNull(gif.thumbnailTask);

        VideoPreviewView row = show(new VideoPreviewRowView(activity), new GifProtocol(null, null, null));
        // The row subclass picks a different task type for the same GIF message.
        assertTrue(row.thumbnailTask instanceof VideoThumbnailRetryTask);
        assertEquals(1, shownFrame(row));
        // Binding a new message instance ends the cycle on the next pass, even with a fresh
        // drawing time.
        row.fMessage = new GifProtocol(null, null, null);
        pass(row, 101);
        assertSame(still, row.getDrawable());
    }

    @Test
    public void shortOrUnreadableMediaShowsNoFrames() {
        // 2000 ms and less: no cycle
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, "2000");
        VideoPreviewView view = show(new VideoPreviewView(activity), new VideoProtocol(null, null, null));
        assertSame(still, view.getDrawable());
        assertNull(view.thumbnailTask);

        // no duration: the error is logged and the cycle ends
        ShadowMediaMetadataRetriever.reset();
        // Resetting the shadow drops both the frames and the key 9 value, so parsing the missing
        // value throws; the logged NumberFormatException and the still drawable show the cycle
        // ended.
        VideoPreviewView gif = show(new GifPreviewView(activity), new GifProtocol(null, null, null));
        assertSame(still, gif.getDrawable());
        assertTrue(ShadowLog.getLogsForTag("zentelio").stream().anyMatch(log -> log.throwable instanceof NumberFormatException));
    }
}
