/*
 * Tests the audio picker's search, its track thumbnails and its upload progress row, using a fresh
 * activity and holder built before each test. The platform metadata retriever is shadowed so that
 * a test can choose the embedded picture a track yields. open resets that picture to null, so each
 * test starts on the placeholder path.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.zentelio.AudioPickerActivity;
import com.zentelio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** The audio picker: its search box, track thumbnails and upload progress. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioPickerTest.ShadowRetriever.class)
public class AudioPickerTest {

    /** The platform retriever, with the embedded picture a track file carries. */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowRetriever extends ShadowMediaMetadataRetriever {
        /**
         * The field is static so that the shadow Robolectric creates for each retriever sees what
         * the test set. Null means the track carries no picture.
         */
        static byte[] picture;

        @Implementation
        protected byte[] getEmbeddedPicture() {
            return picture;
        }
    }

    AudioPickerActivity activity;
    AudioPickerHolder holder;

    @Before
    public void open() {
        // setup runs the activity through resume, so its search view and loader manager exist
        // before the holder wraps it.
        activity = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        holder = new AudioPickerHolder(activity);
        ShadowRetriever.picture = null;
    }

    @Test
    public void submittedQueryListsTheMatchingTracks() {
        // A query that is typed but not submitted must not be kept and must not start loader 0.
        // Submitting keeps the raw text and splits it, lowercased, on whitespace, and the double
        // space yields no empty term.
        activity.searchView.setQuery("Love  Song", false);
        assertNull(activity.query);
        assertNull(activity.getLoaderManager().getLoader(0));
        activity.searchView.setQuery("Love  Song", true);
        assertEquals("Love  Song", activity.query);
        assertEquals(Arrays.asList("love", "song"), activity.audioType);
        assertNotNull(activity.getLoaderManager().getLoader(0));
    }

    @Test
    public void trackThumbnailIsItsEmbeddedPictureOrThePlaceholder() {
        // The key is the track id as text. With no picture, the shared placeholder object itself
        // is returned; a PNG of 30 by 20 decodes to a bitmap 30 wide.
        AudioThumbnailLoader loader = new AudioThumbnailLoader(holder, 42);
        assertEquals("42", loader.getKey());
        assertSame(ThumbnailDefaults.placeholder, loader.loadThumbnail());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowRetriever.picture = png.toByteArray();
        assertEquals(30, loader.loadThumbnail().getWidth());
    }

    @Test
    public void thumbnailViewFramesOnlyRealPictures() {
        AudioThumbnailView view = new AudioThumbnailView(holder);
        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A real cover gets the frame background and the filled background. The placeholder,
        // passed with true, drops the frame and takes the empty background. Clearing removes the
        // bitmap and both backgrounds.
        view.setThumbnail(cover, false);
        assertSame(cover, ((BitmapDrawable) holder.thumbView.getDrawable()).getBitmap());
        assertEquals(R.drawable.audio_picker_thumb_frame_background, shadowOf(holder.thumbFrame.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.audio_picker_filled_thumb_background, shadowOf(holder.thumbView.getBackground()).getCreatedFromResId());
        view.setThumbnail(ThumbnailDefaults.placeholder, true);
        assertNull(holder.thumbFrame.getBackground());
        assertEquals(R.drawable.audio_picker_empty_thumb_background, shadowOf(holder.thumbView.getBackground()).getCreatedFromResId());
        view.clearThumbnail();
        assertNull(((BitmapDrawable) holder.thumbView.getDrawable()).getBitmap());
        assertNull(holder.thumbView.getBackground());
        assertNull(holder.thumbFrame.getBackground());
    }

    @Test
    public void uploadProgressShowsOnlyForTheCurrentUpload() {
        AudioProtocol audio = new AudioProtocol(null, null, null);
        // 2000 is the upload's total size, which becomes the bar's max once this upload is the
        // current one.
        UploadManager upload = new UploadManager(audio, 2000);
        UploadProgressListener listener = new UploadProgressListener(holder, upload, audio, activity);
        upload.bytesSent = 5;
        // Before the upload is current, onStart still resets the bytes sent to 0 but leaves the
        // bar's max at 100.
        listener.onStart();
        assertEquals(0, upload.bytesSent);
        assertEquals(100, holder.progressBar.getMax());

        UploadManager.currentUpload = upload;
        listener.onStart();
        assertEquals(2000, holder.progressBar.getMax());
        // 500 of 2000 is 25 percent, shown as "25%".
        listener.onProgress(500);
        assertEquals(500, holder.progressBar.getProgress());
        assertEquals("25%", holder.progressText.getText().toString());
        // Success keeps the bar shown and failure resets progress to 0. Completion keeps progress
        // at 0 despite the 700, hides the bar and clears the current upload.
        listener.onSuccess();
        assertEquals(View.VISIBLE, holder.progressBar.getVisibility());
        listener.onFailure();
        assertEquals(0, holder.progressBar.getProgress());
        listener.onProgress(700);
        listener.onComplete();
        assertEquals(0, holder.progressBar.getProgress());
        assertEquals(View.GONE, holder.progressBar.getVisibility());
        assertNull(UploadManager.currentUpload);
        // a superseded upload leaves the row alone
        listener.onProgress(900);
        assertEquals(0, holder.progressBar.getProgress());
        assertFalse(upload.isCurrent(new AudioProtocol(null, null, null)));
    }
}
