/*
 * Runs the home screen's folder scan, row navigation, install prompt and permission flow on Home,
 * a subclass that builds its own view tree. MediaFolders makes the files and presses the dialog
 * buttons. Each test starts from an empty base path with write permission granted, and one test
 * denies it again. The scan fills MainActivity's static lists and the size labels on create and
 * again on onResume. The cleaner dashboard is then checked against the same folders.
 */
package com.zenmeza.nyclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.OM7753.GOLD;
import com.smart.whatsappcleaner.CleanerActivityTest;
import com.smart.whatsappcleaner.MediaHelper;
import com.zentelio.R;
import com.zenmeza.nyclean.MediaFolders;
import com.zenmeza.nyclean.Utils.FilesSizes;
import com.zenmeza.nyclean.awesomeTextview.AwesomeTextView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home screen. Its layout name is hidden in the code and no layout carries it, so it cannot
 * inflate; the other tests give it, in place of that layout, the views its code looks up by id.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The home screen with a view for each id its code looks up, since its own layout cannot be had. */
    public static class Home extends MainActivity {
        @Override
        public void setContentView(int layoutResID) {
            // Every id name the screen's code looks up, in a single space-separated string.
            List<String> names = new ArrayList<>(Arrays.asList("tv_profile_size tv_images_sizes tv_total_size tv_wallpaper_sizes tv_audio_sizes tv_video_sizes tv_document_sizes tv_notes_sizes tv_backups_sizes tv_databases_sizes ny_activity_NY_story_video_sizes ny_activity_NY_spllite_video_sizes ny_activity_NY_data_video_sizes ll_documents ll_notes ll_backups ll_databases ll_video ll_audio ll_images ll_profile ll_wallpaper activity_main remaining ny_activity_NY_story_video ny_activity_NY_spllite_video ny_activity_NY_data_video adView awesomeTextView".split(" ")));
            // Adds three numbered families of 13 names each, 39 views in all.
            for (int i = 1; i <= 13; i++) {
                names.add("samplecreator_pinz_" + i);
                names.add("samplecreator_m3alem_" + i);
                names.add("samplecreator_m3alemcreator_" + i);
            }
            LinearLayout root = new LinearLayout(this);
            for (String name : names) {
                // Names ending in "size" or "sizes" become TextViews. Names starting with ll_, ny_
                // or activity, and "remaining", become LinearLayouts. adView becomes an AdView,
                // and every other name an AwesomeTextView.
                View view = name.equals("adView") ? new com.google.android.gms.ads.AdView(this, null)
                        : name.endsWith("size") || name.endsWith("sizes") ? new TextView(this)
                        : name.startsWith("ll_") || name.startsWith("ny_") || name.startsWith("activity") || name.equals("remaining")
                        ? new LinearLayout(this) : new AwesomeTextView(this);
                // Looks the id up by name in the app's resources so it equals the R.id constant
                // the code uses; a name with no id resource gets 0.
                view.setId(getResources().getIdentifier(name, "id", getPackageName()));
                root.addView(view);
            }
            // This call takes a View, so it reaches the View overload and does not recurse into
            // this int override.
            setContentView(root);
        }
    }

    @Before
    public void clearFolders() {
        MediaFolders.clear();
        // Granted by default; the permission test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String text(Home home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenFailsToInflateItsHiddenLayout() {
        try {
            // Plain MainActivity asks for its own layout, which throws NotFoundException during
            // create.
            Robolectric.buildActivity(MainActivity.class).create();
            fail();
        } catch (Resources.NotFoundException expected) {
        }
    }

    @Test
    public void resumeScansTheFoldersIntoLabelsTotalAndLists() throws Exception {
        // Audio adds 1024 + 512 = 1536 across a subfolder. Backup/d.crypt feeds the NY_data label,
        // NY2Videos the story label and NYVideoParts list_ny_spllite. The total is 6 files and
        // 15684 bytes.
        MediaFolders.make("Media/ISWhatsApp Audio/a.mp3", 1024);
        MediaFolders.make("Media/ISWhatsApp Audio/Sent/b.mp3", 512);
        File image = MediaFolders.make("Media/ISWhatsApp Images/i.jpg", 2048);
        MediaFolders.make("Backup/d.crypt", 100);
        MediaFolders.make("NY2Videos/s.mp4", 5000);
        MediaFolders.make("Media/NYVideoParts/p.mp4", 7000);
        Home home = Robolectric.setupActivity(Home.class);

        assertEquals("Files: 2 / Size: " + FilesSizes.readableFileSize(1536), text(home, R.id.tv_audio_sizes));
        // No video files were made, so this label reads zero.
        assertEquals("Files: 0 / Size: 0", text(home, R.id.tv_video_sizes));
        assertEquals("Files: 1 / Size: " + FilesSizes.readableFileSize(100), text(home, R.id.ny_activity_NY_data_video_sizes));
        assertEquals("Files: 1 / Size: " + FilesSizes.readableFileSize(5000), text(home, R.id.ny_activity_NY_story_video_sizes));
        assertEquals("Total: Files: 6 / Size: " + FilesSizes.readableFileSize(1536 + 2048 + 100 + 5000 + 7000), text(home, R.id.tv_total_size));
        assertEquals(2, MainActivity.list_audio.size());
        assertEquals(image, MainActivity.list_images.get(0));
        assertEquals(1, MainActivity.list_ny_spllite.size());
        assertTrue(MainActivity.list_notes.isEmpty());

        // Deleting the image and resuming rescans: list_images empties and the total drops to 5
        // files and 13636 bytes.
        new File(image.getPath()).delete();
        home.onResume();
        assertTrue(MainActivity.list_images.isEmpty());
        assertEquals("Total: Files: 5 / Size: " + FilesSizes.readableFileSize(1536 + 100 + 5000 + 7000), text(home, R.id.tv_total_size));

        // The Smart cleaner, which the video row opens, reads the same folders.
        MediaHelper.clearLists();
        // MediaHelper's lists are cleared first. The dashboard must then count the same 2 audio
        // files and show 1 KB.
        assertEquals("Files: 2 / 1 KB", ((TextView) CleanerActivityTest.openDashboard().findViewById(R.id.textview_audio_size)).getText().toString());
    }

    @Test
    public void rowTapsOpenTheirScreens() {
        Home home = Robolectric.setupActivity(Home.class);
        // Pairs each row's id with the screen it must start; the video row opens the cleaner's
        // CleanerActivity.
        Object[][] rows = {{GOLD.ll_profile, ProfilePictureActivity.class}, {GOLD.ll_images, ImagesActivity.class},
            {GOLD.ll_wallpaper, WallpaperActivity.class}, {GOLD.ll_audio, AudioActivity.class},
            {GOLD.ll_video, com.smart.whatsappcleaner.CleanerActivity.class}, {GOLD.ll_documents, DocumentsActivity.class},
            {GOLD.ll_notes, NotesActivity.class}, {GOLD.ll_backups, BackupsActivity.class}, {GOLD.ll_databases, DatabasesActivity.class},
            {GOLD.ny_activity_NY_story_video, sharedBackupsActivity.class}, {GOLD.ny_activity_NY_spllite_video, sharedsplliteActivity.class},
            {GOLD.ny_activity_NY_data_video, sharedteActivitynydata.class}};
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity consumes the intent, so each check sees only the start made
            // by its own row.
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Two public handlers, called directly with a view, must open the images screen and the
        // shared-videos screen.
        home.youssefstickeernyautoclean22(home.findViewById(GOLD.ll_images));
        assertEquals(ImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.youssefstickeernyautoclean33(home.findViewById(GOLD.ll_images));
        assertEquals(sharedBackupsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheAppFolderAFixedDialogOpensTheStoreAndWithItNoDialog() {
        Home home = Robolectric.setupActivity(Home.class);
        // Without the expected folder on storage, create shows a dialog that cannot be cancelled,
        // and "yes" opens a store details link.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please install NYWhatsApp ", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        MediaFolders.pressYes();
        assertEquals("market://details?id=com.whatsapp", shadowOf(home).getNextStartedActivity().getDataString());

        // Reset so a leftover dialog is not taken for a new one.
        ShadowAlertDialog.reset();
        // Once that folder exists at the storage root, a new home screen shows no dialog.
        new File(Environment.getExternalStorageDirectory(), "ISWhatsApp").mkdirs();
        Robolectric.setupActivity(Home.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutStoragePermissionItAsksAndRescansWhenGranted() throws Exception {
        // With the permission denied before setup, the screen must request write access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // The file is made after the first scan, which had no permission. A denied result leaves
        // the label at zero, and a granted one rescans and counts the file.
        MediaFolders.make("Databases/msgstore.db", 10);
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Files: 0 / Size: 0", text(home, R.id.tv_databases_sizes));
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Files: 1 / Size: " + FilesSizes.readableFileSize(10), text(home, R.id.tv_databases_sizes));
    }
}
