/*
 * Drives the three image-grid screens under Robolectric, seeding the static file lists on
 * MainActivity with real PNG files made through MediaFolders before each screen is set up. Each
 * test reads cells straight from the grid's adapter and acts on a checkbox, the delete icon or a
 * cell click. It answers dialogs through MediaFolders helpers, then checks the files on disk and
 * the adapter count. MediaFolders.clear runs before every test, so each one starts from the state
 * that call resets.
 */
package com.zenmeza.nyclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import com.OM7753.GOLD;
import com.zentelio.R;
import com.zenmeza.nyclean.MediaFolders;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The image grids: thumbnails through ImagesAdapter, checkboxes bound to the files, delete after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class ImagesGridTest {

    @Before
    public void clearFolders() {
        MediaFolders.clear();
    }

    /**
     * Creates the file through MediaFolders.make and writes a 4x4 PNG into it whatever the
     * extension, so even a.txt holds decodable image bytes and its empty thumbnail below comes
     * from its name, not its content.
     */
    static File image(String relativePath) throws Exception {
        File file = MediaFolders.make(relativePath, 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View cell(GridView grid, int position) {
        // Passing a null convertView builds and binds a fresh cell on every call, so clicks and
        // checkbox changes go to that new view rather than one the grid laid out.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void eachGridShowsItsListAndDeletesTheCheckedImagesAfterYes() throws Exception {
        // Each row pairs a screen class with the name of the public static list field on
        // MainActivity that it shows; the same name is used as the folder the files are made in.
        Object[][] screens = {{ImagesActivity.class, "list_images"}, {ProfilePictureActivity.class, "list_profiles"},
            {WallpaperActivity.class, "list_wallpapers"}};
        for (Object[] entry : screens) {
            File keep = image(entry[1] + "/keep.jpg");
            File drop = image(entry[1] + "/drop.PNG");
            // The static field is set by reflection before setup, because the adapter count of 2
            // is checked right after setup; keep sits at position 0 and drop at position 1.
            MainActivity.class.getField((String) entry[1]).set(null, new ArrayList<>(Arrays.asList(keep, drop)));
            ImagesGridActivity screen = (ImagesGridActivity) Robolectric.setupActivity((Class<? extends android.app.Activity>) entry[0]);
            GridView grid = (GridView) screen.findViewById(GOLD.gridView);
            assertEquals(2, grid.getAdapter().getCount());

            ((CheckBox) cell(grid, 1).findViewById(GOLD.cb_select)).setChecked(true);
            // Checking the box on the freshly built cell writes through to the screen's list_files
            // entry at position 1.
            assertTrue(screen.list_files.get(1).isChecked());
            screen.findViewById(GOLD.iv_delete).performClick();
            // Delete only asks; the file is removed once the confirm dialog's positive button is
            // pressed.
            MediaFolders.pressYes();
            assertFalse(drop.exists());
            assertTrue(keep.exists());
            // The grid is looked up again, and its adapter now counts only keep.
            assertEquals(1, ((GridView) screen.findViewById(GOLD.gridView)).getAdapter().getCount());
        }
    }

    @Test
    public void cellShowsAThumbnailOnlyForAnImageFileAndItsTapOpensTheFile() throws Exception {
        // An upper-case extension such as .JPEG still counts as an image.
        File photo = image("Media/ISWhatsApp Images/a.JPEG");
        File notImage = image("Media/ISWhatsApp Images/a.txt");
        MainActivity.list_images = new ArrayList<>(Arrays.asList(photo, notImage));
        ImagesActivity screen = Robolectric.setupActivity(ImagesActivity.class);
        GridView grid = screen.gridView;
        // Cell 0, the photo, gets a thumbnail drawable, while cell 1 gets none.
        assertNotNull(((ImageView) cell(grid, 0).findViewById(R.id_2.color_hsv_hue)).getDrawable());
        assertNull(((ImageView) cell(grid, 1).findViewById(R.id_2.color_hsv_hue)).getDrawable());

        cell(grid, 0).performClick();
        // Tapping the cell starts an activity whose data is the file's Uri.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.fromFile(photo), opened.getData());
    }

    @Test
    public void deleteWithNothingCheckedAsksForASelectionAndNoKeepsTheImage() throws Exception {
        File photo = image("Media/WallPaper/w.png");
        MainActivity.list_wallpapers = new ArrayList<>(Arrays.asList(photo));
        WallpaperActivity screen = Robolectric.setupActivity(WallpaperActivity.class);
        // With no box checked, delete shows an alert asking for a selection instead of the confirm
        // prompt.
        screen.findViewById(GOLD.iv_delete).performClick();
        assertEquals("Please select at least one !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        screen.list_files.get(0).setChecked(true);
        screen.findViewById(GOLD.iv_delete).performClick();
        // Answering the confirm prompt with the negative button leaves the file on disk.
        MediaFolders.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(photo.exists());
    }
}
