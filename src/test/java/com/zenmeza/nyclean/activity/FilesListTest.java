/*
 * Fills MainActivity's static per-category file lists, opens a category screen, and drives it
 * through the row check boxes, the delete icon and the confirm dialog that MediaFolders presses.
 * Rows are the children of ll_add_child, and each row has a cb_select box. Each screen is a
 * FilesListActivity, which exposes list_files. The base path is cleared before each test.
 */
package com.zenmeza.nyclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.OM7753.GOLD;
import com.zenmeza.nyclean.MediaFolders;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The category list screens: rows of existing files, select-all, open on tap, delete after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class FilesListTest {

    @Before
    public void clearFolders() {
        MediaFolders.clear();
    }

    /**
     * Finds a row's check box by index; indexes shift once a row is deleted.
     */
    private static CheckBox rowBox(android.app.Activity screen, int row) {
        return (CheckBox) ((android.view.ViewGroup) screen.findViewById(GOLD.ll_add_child)).getChildAt(row).findViewById(GOLD.cb_select);
    }

    private static int rows(android.app.Activity screen) {
        return ((android.view.ViewGroup) screen.findViewById(GOLD.ll_add_child)).getChildCount();
    }

    @Test
    public void audioScreenListsExistingFilesAndDeletesTheCheckedOneAfterYes() throws Exception {
        File a = MediaFolders.make("Media/ISWhatsApp Audio/a.mp3", 10);
        File b = MediaFolders.make("Media/ISWhatsApp Audio/b.mp3", 10);
        // The middle path does not exist, so only the two real files get rows.
        MainActivity.list_audio = new ArrayList<>(Arrays.asList(a, new File(a.getParent(), "gone.mp3"), b));
        AudioActivity screen = Robolectric.setupActivity(AudioActivity.class);
        assertEquals(2, rows(screen));
        assertTrue(((TextView) screen.findViewById(GOLD.tv_title)).getText().toString().endsWith(" Audio"));

        // Row 1 is b.mp3, because the missing file has no row.
        rowBox(screen, 1).setChecked(true);
        screen.findViewById(GOLD.iv_delete).performClick();
        MediaFolders.pressYes();
        assertFalse(b.exists());
        assertTrue(a.exists());
        // The deleted file's row is removed from the container.
        assertEquals(1, rows(screen));
    }

    @Test
    public void eachCategoryScreenShowsItsOwnListAndDeletesThroughItsOwnListener() throws Exception {
        // Each entry holds the screen class, the name of its static list field on MainActivity
        // (also used as the folder for the test file), and the expected title.
        Object[][] screens = {
            {NotesActivity.class, "list_notes", "Voice Notes"}, {VideoActivity.class, "list_video", "Video"},
            {DocumentsActivity.class, "list_documents", "Documents"}, {BackupsActivity.class, "list_backups", "Backups"},
            {DatabasesActivity.class, "list_databases", "Databases"}, {sharedBackupsActivity.class, "list_ny_shared", "Shared Videos"},
            {sharedsplliteActivity.class, "list_ny_spllite", "Video Parts"}, {sharedteActivitynydata.class, "list_ny_data", "Backup Data"}};
        for (Object[] entry : screens) {
            File file = MediaFolders.make(entry[1] + "/x.bin", 1);
            // Set by reflection, so the public static field must have exactly this name.
            MainActivity.class.getField((String) entry[1]).set(null, new ArrayList<>(Arrays.asList(file)));
            String name = ((Class<?>) entry[0]).getSimpleName();
            // The cast holds only if every screen here extends FilesListActivity.
            FilesListActivity screen = (FilesListActivity) Robolectric.setupActivity((Class<? extends android.app.Activity>) entry[0]);
            // The screen's name labels each failing assert.
            assertEquals(name, entry[2], ((TextView) screen.findViewById(GOLD.tv_title)).getText().toString());
            assertEquals(name, 1, rows(screen));
            rowBox(screen, 0).setChecked(true);
            screen.findViewById(GOLD.iv_delete).performClick();
            MediaFolders.pressYes();
            assertFalse(name, file.exists());
            assertEquals(name, 0, rows(screen));
        }
    }

    @Test
    public void deleteWithNothingCheckedAsksForASelectionAndNoKeepsTheFiles() throws Exception {
        File a = MediaFolders.make("Backups/a.crypt", 1);
        MainActivity.list_backups = new ArrayList<>(Arrays.asList(a));
        BackupsActivity screen = Robolectric.setupActivity(BackupsActivity.class);
        screen.findViewById(GOLD.iv_delete).performClick();
        // Delete with nothing checked shows an alert with this message instead of the confirm
        // dialog.
        assertEquals("Please select at least one !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        rowBox(screen, 0).setChecked(true);
        screen.findViewById(GOLD.iv_delete).performClick();
        // The negative button keeps both the file and its row.
        MediaFolders.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.exists());
        assertEquals(1, rows(screen));
    }

    @Test
    public void selectAllChecksEveryRowAndUncheckingClearsThem() throws Exception {
        MainActivity.list_documents = new ArrayList<>(Arrays.asList(
                MediaFolders.make("Media/ISWhatsApp Documents/a.pdf", 1), MediaFolders.make("Media/ISWhatsApp Documents/b.pdf", 1)));
        DocumentsActivity screen = Robolectric.setupActivity(DocumentsActivity.class);
        CheckBox all = (CheckBox) screen.findViewById(GOLD.cb_selectAll);
        // Checking select-all must check each row's box and each backing item; unchecking it
        // clears both.
        all.setChecked(true);
        assertTrue(rowBox(screen, 0).isChecked() && rowBox(screen, 1).isChecked());
        assertTrue(screen.list_files.get(1).isChecked());
        all.setChecked(false);
        assertFalse(rowBox(screen, 0).isChecked() || screen.list_files.get(0).isChecked());
    }

    @Test
    public void rowTapOpensTheFile() throws Exception {
        File a = MediaFolders.make("Databases/msgstore.db", 1);
        MainActivity.list_databases = new ArrayList<>(Arrays.asList(a));
        DatabasesActivity screen = Robolectric.setupActivity(DatabasesActivity.class);
        ((android.view.ViewGroup) screen.findViewById(GOLD.ll_add_child)).getChildAt(0).findViewById(GOLD.ll_row).performClick();
        // Tapping a row's ll_row opens a view intent whose data is the file's URI.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(a), opened.getData());
    }

    @Test
    public void emptyListShowsNoFilesAndHidesTheDeleteIcon() {
        // The only entry does not exist, so there are no rows: the no-files message shows and the
        // delete icon is hidden.
        MainActivity.list_video = new ArrayList<>(Arrays.asList(new File("/nowhere/v.mp4")));
        VideoActivity screen = Robolectric.setupActivity(VideoActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(GOLD.tv_no_files).getVisibility());
        assertEquals(View.GONE, screen.findViewById(GOLD.iv_delete).getVisibility());
    }

    @Test
    public void secondDeleteInTheSameVisitDeletesTheFileThatIsChecked() throws Exception {
        File a = MediaFolders.make("Media/ISWhatsApp Audio/a.mp3", 1);
        File b = MediaFolders.make("Media/ISWhatsApp Audio/b.mp3", 1);
        File c = MediaFolders.make("Media/ISWhatsApp Audio/c.mp3", 1);
        MainActivity.list_audio = new ArrayList<>(Arrays.asList(a, b, c));
        AudioActivity screen = Robolectric.setupActivity(AudioActivity.class);
        // The first delete removes b at row 1. Row 1 then holds c, so the second delete must
        // remove c, not a file picked by a stale index.
        rowBox(screen, 1).setChecked(true);
        screen.findViewById(GOLD.iv_delete).performClick();
        MediaFolders.pressYes();

        rowBox(screen, 1).setChecked(true);
        screen.findViewById(GOLD.iv_delete).performClick();
        MediaFolders.pressYes();
        assertFalse(c.exists());
        assertTrue(a.exists());
        assertEquals(1, rows(screen));
    }
}
