/*
 * Runs the media picker fragment against a content provider registered under the "media"
 * authority, which serves rows from a shared MatrixCursor, and checks the grid the fragment
 * builds. Setup writes one real PNG and lists it beside a video row whose file does not exist. One
 * cell therefore gets a decoded thumbnail and the other the missing-thumbnail icon. The cursor
 * arrives asynchronously and thumbnails are decoded on the loader's executor, so setup idles the
 * main looper around a wait on that executor before any test reads the cells.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;
import com.zentelio.gallerypicker.MediaGalleryFragmentBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The media picker's grid over the MediaStore files: count, cell binding, thumbnails, taps. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerGridTest {
    /**
     * Rows served by the provider; the field is static so the provider instance Robolectric
     * creates can read what setup fills in.
     */
    static MatrixCursor rows;

    /** The device's MediaStore as the test fills it. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A URI ending in digits asks for one item by _id, and any other URI gets the whole
            // cursor.
            if (!uri.getLastPathSegment().matches("\\d+")) {
                return rows;
            }
            MatrixCursor row = new MatrixCursor(rows.getColumnNames());
            // Scans the shared cursor and copies the matching row's four columns, as strings, into
            // a new cursor.
            for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
                if (uri.getLastPathSegment().equals(rows.getString(0))) {
                    row.addRow(new Object[]{rows.getString(0), rows.getString(1), rows.getString(2), rows.getString(3)});
                }
            }
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Activity activity;
    MediaPickerFragment fragment;
    RecyclerView grid;

    @Before
    public void openPicker() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A real 400 by 300 PNG, so the thumbnail loader has a file to decode.
        File picture = new File(activity.getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "media_type"});
        // Ids 7 and 8 become the last path segments of the items' content URIs.
        rows.addRow(new Object[]{7, picture.getPath(), "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
        rows.addRow(new Object[]{8, "/sdcard/gone.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        fragment = new MediaPickerFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        grid = (RecyclerView) fragment.getView();
        // Nothing is loaded before the looper runs.
        assertNull(fragment.adapter.cursor);
        // The first idle delivers the cursor. The wait on an empty task gives queued decodes time
        // to finish, and the second idle applies their results on the main thread.
        ShadowLooper.idleMainLooper();
        fragment.thumbnailLoader.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The grid's children are the cells themselves, in adapter order.
     */
    GridMediaImageView cell(int position) {
        return (GridMediaImageView) grid.getChildAt(position);
    }

    @Test
    public void gridShowsTheMediaStoreItemsAfterThePendingOnes() {
        // Pending items count only while showPendingItems is set, and they come before the cursor
        // rows: 1 pending + 2 rows = 3.
        assertTrue(fragment.adapter.hasStableIds);
        assertEquals(2, fragment.adapter.getItemCount());
        MediaItem pending = new MediaItemList.Item(Uri.parse("file:///sdcard/new.jpg"), "/sdcard/new.jpg", "image/jpeg", 0);
        fragment.pendingItems.add(pending);
        assertEquals(2, fragment.adapter.getItemCount());
        fragment.showPendingItems = true;
        assertEquals(3, fragment.adapter.getItemCount());
        assertSame(pending, fragment.adapter.getItem(0));
        // Position 2 is the second cursor row, id 8.
        assertEquals(Uri.parse("content://media/external/file/8"), fragment.adapter.getItem(2).getUri());
        // With no cursor and pending items hidden, there is nothing to show.
        fragment.adapter.cursor = null;
        fragment.showPendingItems = false;
        assertEquals(0, fragment.adapter.getItemCount());
    }

    @Test
    public void cellShowsTheThumbnailOrTheTypeIconOfAMissingOne() {
        GridMediaImageView picture = cell(0);
        // A bound cell carries its content URI as its transition name and a MediaThumbnailSource
        // as its tag.
        assertEquals("content://media/external/file/7", picture.getTransitionName());
        assertEquals(R.id_2.thumb, picture.getId());
        MediaThumbnailSource source = (MediaThumbnailSource) picture.getTag();
        assertEquals(activity.getFilesDir() + "/beach.png", source.getFilePath());
        int size = activity.getResources().getDimensionPixelSize(R.dimen.camera_thumb_size);
        // The decoded bitmap is scaled to camera_thumb_size wide and faded in through a
        // TransitionDrawable.
        assertEquals(size, picture.bitmap.getWidth());
        assertTrue(picture.getDrawable() instanceof TransitionDrawable);
        assertFalse(picture.checked);

        GridMediaImageView video = cell(1);
        // The video file is missing, so the cell gets no bitmap, the video placeholder icon and
        // the camera_thumb background.
        assertNull(video.bitmap);
        assertEquals(R.drawable.ic_missing_thumbnail_video, shadowOf(video.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.camera_thumb), ((ColorDrawable) video.getBackground()).getColor());

        // rebinding shows a cached thumbnail at once, checked from the selection
        fragment.selectedUris.add(picture.getUri());
        // notifyChanged rebinds every cell, so each cell reads the selection set again.
        fragment.adapter.observable.notifyChanged();
        assertTrue(cell(0).checked);
        // The rebound cell shows its bitmap in a plain BitmapDrawable, with no fade.
        assertSame(cell(0).bitmap, ((android.graphics.drawable.BitmapDrawable) cell(0).getDrawable()).getBitmap());
    }

    @Test
    public void staleThumbnailsAreDroppedAndTheMissingMarkerPicksTheTypeIcon() {
        GridMediaImageView view = cell(0);
        MediaThumbnailSource old = (MediaThumbnailSource) view.getTag();
        // A target built for the old source and used after the view's tag has been cleared.
        MediaThumbnailTarget target = new MediaThumbnailTarget(fragment.adapter, view, old, old.mediaItem);
        view.setTag(null);
        assertNull(old.getThumbnail());
        // The view no longer carries that source, so the 5-pixel bitmap is not applied.
        target.showBitmap(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888), true);
        assertNotSameBitmap(view, 5);
        view.setTag(old);
        // Each pair is a media type and the icon expected when its thumbnail is missing. Type 3
        // also gets the music_scrubber background, and the others get camera_thumb.
        int[][] icons = {{0, R.drawable.ic_missing_thumbnail_picture}, {2, R.drawable.ic_missing_thumbnail_video},
                {3, R.drawable.gallery_audio_item}, {4, R.drawable.fdm_icon_text}};
        for (int[] icon : icons) {
            MediaItem item = new MediaItemList.Item(Uri.parse("file:///x"), null, "text/plain", icon[0]);
            new MediaThumbnailTarget(fragment.adapter, view, old, item).showBitmap(MediaGalleryFragmentBase.missingThumbnail, false);
            assertEquals(icon[1], shadowOf(view.getDrawable()).getCreatedFromResId());
            assertEquals(activity.getColor(icon[0] == 3 ? R.color.music_scrubber : R.color.camera_thumb), ((ColorDrawable) view.getBackground()).getColor());
        }
        // Media type 9, which is not in the table, leaves the view with no drawable.
        new MediaThumbnailTarget(fragment.adapter, view, old, new MediaItemList.Item(null, null, null, 9)).showBitmap(MediaGalleryFragmentBase.missingThumbnail, false);
        assertNull(view.getDrawable());
    }

    /**
     * Passes when the view has no bitmap or one of a different width, meaning the given bitmap was
     * not shown.
     */
    private static void assertNotSameBitmap(GridMediaImageView view, int width) {
        assertTrue(view.bitmap == null || view.bitmap.getWidth() != width);
    }

    @Test
    public void tapOpensOrTogglesAndLongPressToggles() {
        GridMediaImageView picture = cell(0);
        // With nothing selected, a tap opens the item with ACTION_VIEW on its URI.
        picture.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(picture.getUri(), opened.getData());
        // taps wait while the opened item shows, and while the list reloads
        assertTrue(picture.performLongClick());
        assertTrue(fragment.selectedUris.isEmpty());
        // Resuming ends the wait for the opened item. The delayed message queued on the fragment's
        // handler keeps taps waiting until that message is handled.
        fragment.onResume();
        fragment.handler.sendEmptyMessageDelayed(0, 1000);
        picture.performClick();
        assertTrue(fragment.selectedUris.isEmpty());
        // Advancing the looper one second handles that message, so taps take effect again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        // A long press selects the cell, and once something is selected, taps toggle selection
        // instead of opening an item.
        assertTrue(cell(0).performLongClick());
        assertTrue(fragment.selectedUris.contains(cell(0).getUri()));
        cell(1).performClick();
        assertEquals(2, fragment.selectedUris.size());
        cell(0).performClick();
        assertFalse(fragment.selectedUris.contains(cell(0).getUri()));
        // None of these taps started another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingItemGivesABlankUncheckedCell() {
        // A null pending item takes position 0.
        fragment.pendingItems.add(null);
        fragment.showPendingItems = true;
        // The selected URI belongs to the cursor item, not to the null one, so the blank cell
        // stays unchecked.
        fragment.selectedUris.add(Uri.parse("content://media/external/file/7"));
        fragment.adapter.observable.notifyChanged();
        GridMediaImageView blank = cell(0);
        assertNull(blank.getDrawable());
        assertNull(blank.getTransitionName());
        assertFalse(blank.checked);
        // The blank cell shows only the adapter's placeholder color.
        assertEquals(fragment.adapter.placeholderColor, ((ColorDrawable) blank.getBackground()).getColor());
    }
}
