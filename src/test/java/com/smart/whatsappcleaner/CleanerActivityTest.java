/*
 * Runs the cleaner dashboard against real files written under CleanerActivity.BASE. It covers the
 * splash hand-off, the scan that fills each category's count and size, clearing one category
 * through its dialog, rescanning on resume, the exit and feedback dialog, the extension filters
 * and the remove-ads purchase flow. MediaHelper keeps the scanned lists and the refresh flag in
 * static fields, so clearState empties them and the folder before each test. The helpers wait out
 * the scan by polling its progress dialog, and they idle the main looper so posted work runs.
 */
package com.smart.whatsappcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zentelio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The cleaner dashboard: scan, clear a category, exit and feedback, the "remove ads" purchase. */
@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {

    /** Makes a file of the given size under the host app's folder on external storage. */
    static File file(String path, int kb) throws IOException {
        // Writes kb * 1024 zero bytes and creates any missing parent folders. file(..., 2) makes a
        // 2048-byte file, shown as 2 KB.
        File file = new File(CleanerActivity.BASE, path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[kb * 1024]);
        out.close();
        return file;
    }

    /** Opens the dashboard and waits for its scan to finish. */
    public static CleanerActivity openDashboard() throws InterruptedException {
        CleanerActivity activity = Robolectric.setupActivity(CleanerActivity.class);
        waitForScan(activity);
        return activity;
    }

    static void waitForScan(CleanerActivity activity) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round.
        // It stops early once the progress dialog closes, and returns silently if the dialog never
        // closes.
        for (int i = 0; i < 500 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(CleanerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button of the latest dialog. */
    static void press(int button) {
        // Idling afterwards lets the click's posted work run before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts each test with no scanned lists and no files. */
    @Before
    public void clearState() {
        // The lists and the flag are static, so without this reset one test's scan would carry
        // into the next test.
        MediaHelper.clearLists();
        MediaHelper.refreshNeeded = false;
        delete(new File(CleanerActivity.BASE));
    }

    /**
     * Deletes depth-first. listFiles is null for a plain file or a missing path, which ends the
     * recursion, and a failed delete is ignored.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    @Test
    public void splashTimerOpensTheDashboardAndCloses() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent started = null;
        // Polls about three seconds without idling the looper, because the splash starts the
        // dashboard from its timer thread.
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(10);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(CleanerActivity.class.getName(), started.getComponent().getClassName());
        // The timer thread finishes the splash right after starting the dashboard.
        for (int i = 0; i < 300 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void scanShowsCountsAndSizesOfEachCategory() throws Exception {
        // Images show 2 / 5 KB: a.jpg at 2 KB plus Sent/b.png at 3 KB. So the Sent subfolder is
        // scanned, while c.JPG, with its upper-case extension, is not counted.
        file(CleanerActivity.MEDIA + "Images/a.jpg", 2);
        file(CleanerActivity.MEDIA + "Images/Sent/b.png", 3);
        file(CleanerActivity.MEDIA + "Images/c.JPG", 1);
        // 2048 KB is shown as 2 MB.
        file(CleanerActivity.MEDIA + "Video/v.mp4", 2048);
        file(CleanerActivity.MEDIA + "Audio/s.mp3", 4);
        // Only one of the two voice notes is counted, giving 1 / 1 KB.
        file(CleanerActivity.MEDIA + "Voice Notes/n.amr", 1);
        file(CleanerActivity.MEDIA + "Voice Notes/n.mp3", 1);
        file(CleanerActivity.MEDIA + "Profile Photos/p.jpg", 1);
        file("Media/WallPaper/w.png", 5);
        file("Databases/msgstore.db.crypt8", 7);
        CleanerActivity activity = openDashboard();

        assertEquals("Files: 2 / 5 KB", text(activity, R.id.textview_image_size));
        assertEquals("Files: 1 / 2 MB", text(activity, R.id.textview_video_size));
        assertEquals("Files: 1 / 4 KB", text(activity, R.id.textview_audio_size));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.textview_voice_size));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.textview_profile_size));
        assertEquals("Files: 1 / 5 KB", text(activity, R.id.textview_wallpaper_size));
        assertEquals("Files: 1 / 7 KB", text(activity, R.id.textview_database_size));
        assertEquals(2, MediaHelper.imageFiles.size());
    }

    @Test
    public void clearDialogDeletesOnlyItsCategory() throws Exception {
        File wallpaper = file("Media/WallPaper/w.png", 5);
        File profile = file(CleanerActivity.MEDIA + "Profile Photos/p.jpg", 1);
        File database = file("Databases/msgstore.db.crypt8", 7);
        CleanerActivity activity = openDashboard();

        activity.findViewById(R.id.clear_wallpaper).performClick();
        // The positive button deletes the wallpaper file, empties its list and redraws its label,
        // and leaves profile photos alone.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(wallpaper.exists());
        assertTrue(profile.exists());
        assertTrue(MediaHelper.wallPaperFiles.isEmpty());
        assertEquals("Files: 0 / 0 KB", text(activity, R.id.textview_wallpaper_size));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.textview_profile_size));

        activity.findViewById(R.id.clear_database).performClick();
        // The negative button keeps the file.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(database.exists());
        activity.findViewById(R.id.clear_database).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(database.exists());
        assertTrue(activity.databaseFileList.isEmpty());
    }

    @Test
    public void returningAfterADeletionRescans() throws Exception {
        File image = file(CleanerActivity.MEDIA + "Images/a.jpg", 2);
        CleanerActivity activity = openDashboard();
        image.delete();
        // A set refreshNeeded makes onResume rescan, and the rescan clears the flag.
        MediaHelper.refreshNeeded = true;
        activity.onResume();
        waitForScan(activity);
        assertEquals("Files: 0 / 0 KB", text(activity, R.id.textview_image_size));
        assertTrue(activity.imageFileList.isEmpty());
        assertFalse(MediaHelper.refreshNeeded);
    }

    @Test
    public void aCategoryNameThatMatchesNoneDeletesNothing() throws Exception {
        File wallpaper = file("Media/WallPaper/w.png", 5);
        CleanerActivity activity = openDashboard();
        // A category name the listener does not match deletes nothing. The listener runs here with
        // a null dialog.
        new ClearCategoryListener(activity, "Wallpapers").onClick(null, 0);
        assertTrue(wallpaper.exists());
    }

    @Test
    public void exitDialogFinishesAndFeedbackSendsMail() throws Exception {
        CleanerActivity activity = openDashboard();
        activity.onBackPressed();
        // The neutral button sends feedback as an ACTION_SEND mail with subject improvement and
        // sets feedback_sent in the smart_cleaner preferences.
        press(DialogInterface.BUTTON_NEUTRAL);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@cleaner.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("improvement", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(activity.getSharedPreferences("smart_cleaner", 0).getBoolean("feedback_sent", false));

        activity.onBackPressed();
        // The positive button closes the dialog and finishes the activity.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filtersMatchTheCaseSensitiveTextAfterTheLastDot() {
        // The activity is only created, not set up; the filters receive it as their argument.
        CleanerActivity activity = Robolectric.buildActivity(CleanerActivity.class).get();
        // Matching uses the case-sensitive text after the last dot. a.b.mkv passes on mkv and
        // a.MP4 fails, while a name with no dot, such as mp3, is matched whole.
        assertTrue(new VideoFileFilter(activity).accept(new File("a.b.mkv")));
        assertFalse(new VideoFileFilter(activity).accept(new File("a.MP4")));
        assertTrue(new AudioFileFilter(activity).accept(new File("mp3")));
        // AudioFileFilter2 rejects mp3, and EncryptedDbFileFilter rejects crypt12 even though
        // crypt8 was counted in the scan.
        assertFalse(new AudioFileFilter2(activity).accept(new File("a.mp3")));
        assertFalse(new EncryptedDbFileFilter(activity).accept(new File("a.crypt12")));
        assertTrue(new PictureFileFilter(activity).accept(new File("a.gif")));
    }

    @Test
    public void billingAnswersUnpaidSoRemoveAdsBuysNothing() throws Exception {
        CleanerActivity activity = openDashboard();
        // Before billing setup reports back, remove ads only shows a toast.
        assertFalse(activity.billingAvailable);
        activity.findViewById(R.id.remove_ads).performClick();
        assertEquals("Purchases are not available", ShadowToast.getTextOfLatestToast());

        // A setup result code of 0 makes billing available. With nothing owned, a later tap still
        // marks nothing purchased and the ad stays visible.
        new BillingSetupListener(activity).onSetupFinished(new PurchaseResult(0, "ok"));
        assertTrue(activity.billingAvailable);
        assertFalse(activity.purchased);
        assertFalse(activity.hasItems);
        activity.findViewById(R.id.remove_ads).performClick();
        assertFalse(activity.purchaseStore.isPurchased());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void ownedProductInTheInventoryMarksPurchased() throws Exception {
        CleanerActivity activity = openDashboard();
        ScanResult inventory = new ScanResult();
        inventory.purchases.put(activity.productId, new Purchase(activity.productId, "x"));

        // The inventory is ignored while billingReady is false or the result code is not 0 (6
        // here). Only ready billing, code 0 and an owned product set purchased, hasItems and the
        // store flag.
        activity.billingReady = false;
        activity.inventoryListener.onScanResult(new PurchaseResult(0, "ok"), inventory);
        assertFalse(activity.purchased);
        activity.billingReady = true;
        activity.inventoryListener.onScanResult(new PurchaseResult(6, "error"), inventory);
        assertFalse(activity.purchased);
        activity.inventoryListener.onScanResult(new PurchaseResult(0, "ok"), inventory);
        assertTrue(activity.purchased);
        assertTrue(activity.hasItems);
        assertTrue(activity.purchaseStore.isPurchased());
    }

    @Test
    public void onlyAVerifiedPurchaseOfTheItemRemovesAds() throws Exception {
        CleanerActivity activity = openDashboard();
        PurchaseFinishedListener listener = new PurchaseFinishedListener(activity);
        PurchaseResult ok = new PurchaseResult(0, "ok");

        // A purchase counts only when both the SKU and the payload match. A wrong payload shows
        // the verification error toast, and a wrong SKU is dropped.
        listener.onPurchaseFinished(ok, new Purchase(activity.itemSku, "forged"));
        assertEquals("Error purchasing. Authenticity verification failed.", ShadowToast.getTextOfLatestToast());
        listener.onPurchaseFinished(ok, new Purchase("other", activity.payload));
        assertFalse(activity.appPreferences.isPurchased());

        listener.onPurchaseFinished(ok, new Purchase(activity.itemSku, activity.payload));
        // Idling lets posted work run before the flag and the ad visibility are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.appPreferences.isPurchased());
        assertEquals(View.GONE, activity.adView.getVisibility());
    }
}
