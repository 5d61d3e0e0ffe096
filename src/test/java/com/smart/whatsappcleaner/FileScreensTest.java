/*
 * Drives each media screen in a simulated activity and checks the results on disk, in
 * MediaHelper's static lists and in the intents the screens start. Each test first seeds a list
 * with real files and only then builds the screen with open(). It then selects cells through
 * cell(), deletes through deleteAndPress(), and catches a delayed viewer start with
 * startedAfterDelay(). The @Before step resets the shared state that the lists and files live in.
 */
package com.smart.whatsappcleaner;

import static com.smart.whatsappcleaner.CleanerActivityTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The video, image, voice and wallpaper screens: select, select all, delete after confirm, open. */
@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {

    /**
     * Only the path is set; the tests rely on nothing else of the item.
     */
    static MediaItem item(File file) {
        MediaItem item = new MediaItem();
        item.setPath(file.getPath());
        return item;
    }

    /**
     * setup() runs create, start and resume, so the screen is live when returned. A null mediaType
     * still puts the extra, with a null value; "images" and "profile" pick which list the image
     * screen shows.
     */
    static <T extends Activity> T open(Class<T> screen, String mediaType) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("mediaType", mediaType)).setup().get();
    }

    /** The thumbnail of a grid cell, bound as the grid binds it. */
    static ImageView cell(Activity activity, int grid, int position) {
        // The adapter is asked for a fresh view (convertView null), not the one on screen. Clicks
        // and long clicks on it exercise whatever listeners the adapter binds during getView.
        GridView view = (GridView) activity.findViewById(grid);
        return (ImageView) view.getAdapter().getView(position, null, view).findViewById(R.id.imageView);
    }

    /** Taps delete, then a button of the confirm dialog. */
    static void deleteAndPress(Activity activity, int button) {
        // The delete control has the same id on every screen. Call this only once something is
        // selected: with nothing selected the screens toast instead of opening a dialog, and
        // getLatestDialog would then return an earlier one.
        activity.findViewById(R.id.imageview_delete_video).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Either button, yes or no, is expected to close the dialog.
        assertFalse(dialog.isShowing());
    }

    static Intent startedAfterDelay(Activity activity) throws InterruptedException {
        Intent started = null;
        // Polls in real time, up to 300 times at 10 ms (about 3 s), so it also catches a start
        // made from another thread or a timer. Returns null if nothing starts within that time.
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(10);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Before
    public void clearState() {
        // Delegates to the cleaner test's reset, so every test here starts from the same lists and
        // files.
        new CleanerActivityTest().clearState();
    }

    @Test
    public void videoGridSelectsDeletesAndPlays() throws Exception {
        // Two one-byte videos: b.mp4 at grid position 1 is deleted, while a.mp4 is kept and later
        // played.
        File kept = file(CleanerActivity.MEDIA + "Video/a.mp4", 1);
        File deleted = file(CleanerActivity.MEDIA + "Video/b.mp4", 1);
        for (File video : new File[]{kept, deleted}) {
            MediaThumbnailItem item = new MediaThumbnailItem();
            item.setPath(video.getPath());
            MediaHelper.videoFiles.add(item);
        }
        WhatsAppVideoActivity activity = open(WhatsAppVideoActivity.class, null);

        // With nothing selected, delete only toasts.
        activity.findViewById(R.id.imageview_delete_video).performClick();
        assertEquals("No items selected to delete", ShadowToast.getTextOfLatestToast());
        // A long press selects position 1, which is b.mp4 because the list keeps insertion order.
        cell(activity, R.id.gridview_videos, 1).performLongClick();
        assertEquals("1 selected", ((TextView) activity.findViewById(R.id.selection_count)).getText().toString());
        // "No" must leave the file; "yes" then deletes it, shrinks videoFiles from 2 to 1 and sets
        // refreshNeeded.
        deleteAndPress(activity, R.id.logout_textview_no);
        assertTrue(deleted.exists());
        deleteAndPress(activity, R.id.logout_textview_yes);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(1, MediaHelper.videoFiles.size());
        assertTrue(MediaHelper.refreshNeeded);

        // a.mp4 is now at position 0. Tapping it must start a view intent whose data is the raw
        // path and whose type is video/mp4.
        cell(activity, R.id.gridview_videos, 0).performClick();
        Intent play = startedAfterDelay(activity);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(kept.getPath(), play.getData().toString());
    }

    @Test
    public void selectAllSelectsEverythingThenClears() throws Exception {
        MediaHelper.wallPaperFiles.add(item(file("Media/WallPaper/a.png", 1)));
        MediaHelper.wallPaperFiles.add(item(file("Media/WallPaper/b.png", 1)));
        WallPaperActivity activity = open(WallPaperActivity.class, null);
        // Select all toggles: the first tap marks both items, the second clears both, and the
        // third marks them again for the delete.
        activity.findViewById(R.id.select_all).performClick();
        assertTrue(MediaHelper.wallPaperFiles.get(0).isSelected() && MediaHelper.wallPaperFiles.get(1).isSelected());
        activity.findViewById(R.id.select_all).performClick();
        assertFalse(MediaHelper.wallPaperFiles.get(0).isSelected() || MediaHelper.wallPaperFiles.get(1).isSelected());

        activity.findViewById(R.id.select_all).performClick();
        // Deleting with everything selected empties the list and removes the files under
        // CleanerActivity.BASE.
        deleteAndPress(activity, R.id.logout_textview_yes);
        assertTrue(MediaHelper.wallPaperFiles.isEmpty());
        assertFalse(new File(CleanerActivity.BASE, "Media/WallPaper/a.png").exists());
    }

    @Test
    public void imageGridLoadsTheFilesAndDeletesTheSelected() throws Exception {
        // Created empty, then overwritten with a real 4x3 PNG so the grid has a bitmap it can
        // decode; b.png stays one zero byte.
        File photo = file(CleanerActivity.MEDIA + "Images/a.png", 0);
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        MediaHelper.imageFiles.add(item(photo));
        MediaHelper.imageFiles.add(item(file(CleanerActivity.MEDIA + "Images/b.png", 1)));
        // The "images" mediaType makes the screen show imageFiles.
        WhatsAppImagesActivity activity = open(WhatsAppImagesActivity.class, "images");

        ImageView thumbnail = cell(activity, R.id.gridView, 0);
        // The thumbnail is decoded from the file, so its width of 4 matches the PNG written above.
        assertEquals(4, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());

        thumbnail.performClick();
        // The image viewer is checked at once, with no polling, unlike the video and voice
        // players.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", view.getType());
        // The long press selects the photo; deleting it leaves b.png, taking the list from 2 items
        // to 1.
        thumbnail.performLongClick();
        deleteAndPress(activity, R.id.logout_textview_yes);
        assertFalse(photo.exists());
        assertEquals(1, MediaHelper.imageFiles.size());
    }

    @Test
    public void profilePicturesAreTheOtherListOfTheImageScreen() throws Exception {
        File picture = file(CleanerActivity.MEDIA + "Profile Photos/p.jpg", 1);
        MediaHelper.profileFiles.add(item(picture));
        // The "profile" mediaType makes the same screen work on profileFiles.
        WhatsAppImagesActivity activity = open(WhatsAppImagesActivity.class, "profile");
        activity.findViewById(R.id.select_all).performClick();
        deleteAndPress(activity, R.id.logout_textview_yes);
        assertFalse(picture.exists());
        assertTrue(MediaHelper.profileFiles.isEmpty());
    }

    @Test
    public void voiceListSelectsDeletesAndPlays() throws Exception {
        // Only voiceFiles should be shown with "voice"; the audio file must survive the delete.
        File note = file(CleanerActivity.MEDIA + "Voice Notes/n.amr", 1);
        File audio = file(CleanerActivity.MEDIA + "Audio/s.mp3", 1);
        MediaHelper.voiceFiles.add(item(note));
        MediaHelper.audioFiles.add(item(audio));
        WhatsAppVoiceActivity activity = open(WhatsAppVoiceActivity.class, "voice");

        // The voice screen also uses the gridView id; row 0 is the voice note.
        ImageView row = cell(activity, R.id.gridView, 0);
        row.performClick();
        // A tap first shows the progress view, and the player intent follows later.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_view).getVisibility());
        Intent play = startedAfterDelay(activity);
        assertEquals("audio/*", play.getType());

        // Two long presses select and then unselect the note, so delete finds nothing and toasts.
        // The third press selects it again.
        row.performLongClick();
        row.performLongClick();
        activity.findViewById(R.id.imageview_delete_video).performClick();
        assertEquals("No items selected to delete", ShadowToast.getTextOfLatestToast());
        row.performLongClick();
        deleteAndPress(activity, R.id.logout_textview_yes);
        assertFalse(note.exists());
        assertTrue(audio.exists());
        // Runs the main-looper work left by playback and delete before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
