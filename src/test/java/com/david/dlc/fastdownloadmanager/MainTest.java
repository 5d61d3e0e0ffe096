/*
 * Drives the download manager's Main screen, its Browser and Folder activities and
 * ListDownloadAdapter under Robolectric against a local HttpServer. url() registers a
 * deterministic body in files and returns its address on the server's ephemeral port. The handler
 * records each Range header, answers ranges with 206, and changes its behaviour for paths holding
 * "whole" or "chunked" and for the one slow path. slowUrl makes a full answer stop halfway until
 * gate is counted down, which gives a steady 50% state in which to pause, cancel, queue or exit.
 * Progress is posted from other threads, so waitFor polls while idling the main looper, and rows
 * are read back from the view tree.
 */
package com.david.dlc.fastdownloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.zentelio.R;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The download manager's screen: adding URLs, downloads over HTTP from 127.0.0.1, the row menu. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private HttpServer server;
    /**
     * Bodies are looked up at each request, so a test may add or remove a path after handing its
     * URL to Main; a path missing here is answered 404.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Range header of every request in arrival order, null where none was sent; the list is locked
     * because the handler runs on several pool threads.
     */
    private final List<String> ranges = new ArrayList<>();
    /** A full (not ranged) answer for the slow path stops after half the body until the gate opens. */
    private CountDownLatch gate;
    /**
     * The one path that waits on gate; a later slowUrl replaces both this path and the latch.
     */
    private String slow;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = files.get(path);
            String range = exchange.getRequestHeaders().getFirst("Range");
            synchronized (ranges) { ranges.add(range); }
            if (body == null) {
                // a missing file on the slow path answers only once the gate opens
                if (path.equals(slow)) try { gate.await(); } catch (InterruptedException e) { }
                // Length -1 sends the status with no body at all.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // a path holding "whole" ignores the range and always sends the whole body; one holding "chunked" sends no length
            int from = range == null || path.contains("whole") ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.getResponseHeaders().add("Last-Modified", "Mon, 07 Dec 2026 10:00:00 GMT");
            // A length of 0 makes HttpServer send the body chunked with no Content-Length;
            // otherwise it announces the bytes left, e.g. 64000 - 32000 = 32000 for a resume.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, path.contains("chunked") ? 0 : body.length - from);
            OutputStream out = exchange.getResponseBody();
            // Only a full answer on the slow path is cut: a 64000-byte body sends and flushes its
            // first 32000 bytes, so the client reports 50%, while a ranged resume is sent whole.
            int stop = path.equals(slow) && from == 0 ? body.length / 2 : body.length;
            out.write(body, from, stop - from);
            out.flush();
            try {
                // If writing the rest or closing fails, for example after the client dropped the
                // connection, the catch closes the exchange so the thread ends.
                if (stop < body.length) { gate.await(); out.write(body, stop, body.length - stop); }
                out.close();
            } catch (Exception e) {
                exchange.close();
            }
        });
        // A cached pool gives each request its own thread, so an answer held on gate does not stop
        // other downloads from being served.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void stopServer() {
        // Opens the gate first so handler threads still waiting can return before the server stops
        // without delay.
        if (gate != null) gate.countDown();
        server.stop(0);
    }

    private String url(String path, int size) {
        byte[] body = new byte[size];
        // Bytes follow the index and the path length, so bodies are not all zero and a chunk
        // written at the wrong offset fails the array comparison.
        for (int i = 0; i < size; i++) body[i] = (byte) (i * 31 + path.length());
        files.put(path, body);
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private String slowUrl(String path, int size) {
        // A fresh latch for each slow URL; only the newest slow path waits on it.
        gate = new CountDownLatch(1);
        slow = path;
        return url(path, size);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s; each pass idles the main looper so results posted by download
        // threads reach the views.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a dialog shown by posted work already exists; the result is null when no
     * dialog has been shown.
     */
    private static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens Main as the host does, with an optional VIEW url, and accepts the privacy policy. */
    private static Main open(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
        if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // The first dialog Main shows is the privacy policy, and the positive button accepts it.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    private static LinearLayout rows(Main main) {
        // Row i of the download list is child i of this layout.
        return main.findViewById(R.id_2.search_input);
    }

    private static String info(Main main, int row) {
        // The row's status text, e.g. "50% [31.25 KB]", "Cannot download", "Waiting in queue" or
        // empty.
        return ((TextView) rows(main).getChildAt(row).findViewById(R.id_2.search_clear_btn)).getText().toString();
    }

    private static int button(Main main, int row) {
        ImageButton button = rows(main).getChildAt(row).findViewById(R.id_2.search_filter);
        // Answers with the drawable resource the row's button was created from, which tells a
        // paused row (selector_media_prev) from a finished one (selector_gif_favorites).
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** Clicks the row, which opens its context menu, and returns the menu's items. */
    private static List<MenuItem> menu(Main main, int row) {
        // Clicking a row shows a dialog whose list adapter holds the menu's MenuItems, read here
        // in display order.
        rows(main).getChildAt(row).performClick();
        ListAdapter adapter = dialog().getListView().getAdapter();
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add((MenuItem) adapter.getItem(i));
        return items;
    }

    private static String titles(List<MenuItem> items) {
        StringBuilder text = new StringBuilder();
        for (MenuItem item : items) text.append(text.length() > 0 ? "," : "").append(item.getTitle());
        return text.toString();
    }

    private static void choose(Main main, int row, String title) {
        List<MenuItem> items = menu(main, row);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTitle().equals(title)) {
                // Clicks position i of the open menu dialog; idling lets the chosen action run
                // before returning.
                dialog().getListView().performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists the titles offered, e.g. "Resume,Cancel,Delete".
        throw new AssertionError(title + " not in " + titles(items));
    }

    private static void addUrl(Main main, String url) {
        // The add button opens a dialog whose first EditText is found by type; accepting it either
        // adds a row or shows "The URL is not correct".
        main.findViewById(R.id_2.search_fragment_holder).performClick();
        AlertDialog add = dialog();
        findView(add.getWindow().getDecorView(), EditText.class).setText(url);
        click(add, DialogInterface.BUTTON_POSITIVE);
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        // Depth-first search in child order that returns the first view of the type, or null if
        // there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mainOpensAndAddDialogAcceptsOrRejectsUrl() throws Exception {
        Main main = open(null);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Main posts its ongoing notification under id 283 with the text "Running", and no rows
        // exist yet.
        assertEquals("Running", shadowOf(manager).getNotification(283).extras.getString("android.text"));
        assertEquals(0, rows(main).getChildCount());

        // A missing scheme, a youtube host and a localhost host are each rejected with a toast and
        // add no row.
        for (String bad : new String[] {"no-scheme.example", "http://www.youtube.com/a.mp4", "http://localhost/"}) {
            addUrl(main, bad);
            assertEquals(bad, "The URL is not correct", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(main).getChildCount());
        }
        String url = url("/song.mp3", 1000);
        addUrl(main, url);
        assertEquals(1, rows(main).getChildCount());
        // The row's name is the URL's last path segment.
        assertEquals("song.mp3", ((TextView) rows(main).getChildAt(0).findViewById(R.id_2.search_button)).getText());
        waitFor(() -> info(main, 0).startsWith("100%"));
    }

    @Test
    public void downloadOverHttpIntoUniqueName() throws Exception {
        String url = url("/data.bin", 50000);
        File taken = new File(Utils.getFolderDownload(), "data.bin");
        Files.write(taken.toPath(), new byte[] {1});
        Main main = open(url);
        // 50000 bytes show as 50000 / 1024 = 48.83 KB; since data.bin already exists, the download
        // is saved as data(1).bin and the old file keeps its single byte.
        waitFor(() -> info(main, 0).equals("100% [48.83 KB]"));
        assertArrayEquals(files.get("/data.bin"), Files.readAllBytes(new File(Utils.getFolderDownload(), "data(1).bin").toPath()));
        assertEquals(1, taken.length());
        assertEquals(R.drawable.selector_gif_favorites, button(main, 0));
    }

    @Test
    public void pauseThenResumeByRange() throws Exception {
        // 64000 bytes held at 32000, shown as 50% and 32000 / 1024 = 31.25 KB.
        String url = slowUrl("/video.mp4", 64000);
        Main main = open(url);
        waitFor(() -> info(main, 0).equals("50% [31.25 KB]"));
        assertEquals("Pause,Cancel,Delete", titles(menu(main, 0)));
        choose(main, 0, "Pause");
        // Opening the gate lets the held handler thread finish once the client has stopped; the
        // paused row then shows selector_media_prev.
        gate.countDown();
        waitFor(() -> button(main, 0) == R.drawable.selector_media_prev);
        assertEquals("Resume,Cancel,Delete", titles(menu(main, 0)));
        choose(main, 0, "Resume");
        waitFor(() -> info(main, 0).startsWith("100%"));
        // The first request has no range; the second, the resume, asks from byte 32000, the part
        // already on disk.
        assertEquals("bytes=32000-", ranges.get(1));
        assertArrayEquals(files.get("/video.mp4"), Files.readAllBytes(new File(Utils.getFolderDownload(), "video.mp4").toPath()));

        // A server that answers the resume with the whole file has it written anew from the start
        addUrl(main, slowUrl("/whole.mp4", 64000));
        waitFor(() -> info(main, 1).equals("50% [31.25 KB]"));
        choose(main, 1, "Pause");
        gate.countDown();
        waitFor(() -> button(main, 1) == R.drawable.selector_media_prev);
        choose(main, 1, "Resume");
        // Waits on the finished icon rather than on the percent text.
        waitFor(() -> button(main, 1) == R.drawable.selector_gif_favorites);
        assertArrayEquals(files.get("/whole.mp4"), Files.readAllBytes(new File(Utils.getFolderDownload(), "whole.mp4").toPath()));
    }

    @Test
    public void contextMenuActionsByStatus() throws Exception {
        Main main = open(url("/notes.txt", 3000));
        waitFor(() -> info(main, 0).startsWith("100%"));
        // A finished download offers Open and Clean; Open starts a VIEW intent typed text/plain
        // from the .txt name.
        assertEquals("Open,Clean", titles(menu(main, 0)));
        choose(main, 0, "Open");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("text/plain", opened.getType());

        // The replace requests /absent.zip, which has no body, so the server answers 404 and the
        // row shows "Cannot download"; adding the body afterwards lets Restart succeed.
        addUrl(main, url("/missing.zip", 0).replace("missing", "absent"));
        waitFor(() -> info(main, 1).equals("Cannot download"));
        assertEquals("Restart,Delete", titles(menu(main, 1)));
        files.put("/absent.zip", new byte[2000]);
        choose(main, 1, "Restart");
        waitFor(() -> info(main, 1).startsWith("100%"));

        // 20000 bytes held at half; after Cancel the row's status text is empty and the menu
        // offers Restart and Delete.
        addUrl(main, slowUrl("/big.iso", 20000));
        waitFor(() -> info(main, 2).startsWith("50%"));
        choose(main, 2, "Cancel");
        gate.countDown();
        waitFor(() -> info(main, 2).isEmpty());
        assertEquals("Restart,Delete", titles(menu(main, 2)));
        choose(main, 2, "Delete");
        // Delete leaves row 2 as an empty child instead of removing it, and removes the partial
        // file.
        assertEquals(0, ((LinearLayout) rows(main).getChildAt(2)).getChildCount());
        assertTrue(!new File(Utils.getFolderDownload(), "big.iso").exists());

        choose(main, 0, "Clean");
        // Clean likewise empties row 0 in place.
        assertEquals(0, ((LinearLayout) rows(main).getChildAt(0)).getChildCount());
    }

    @Test
    public void queueModeStartsTheNextWhenTheRunningOneEnds() throws Exception {
        // In queue mode the second download waits until the held first one finishes.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("opt_downloadmode", "queue").commit();
        Main main = open(slowUrl("/first.bin", 10000));
        waitFor(() -> info(main, 0).startsWith("50%"));
        addUrl(main, url("/second.bin", 10000));
        assertEquals("Waiting in queue", info(main, 1));
        assertEquals("Cancel,Delete", titles(menu(main, 1)));
        dialog().dismiss();
        gate.countDown();
        waitFor(() -> info(main, 1).startsWith("100%"));
        assertTrue(info(main, 0).startsWith("100%"));

        // A download that fails passes its turn on as well
        String lost = slowUrl("/lost.bin", 1);
        files.remove("/lost.bin");
        addUrl(main, lost);
        addUrl(main, url("/third.bin", 10000));
        // Row indexes: first.bin 0, second.bin 1, lost.bin 2, third.bin 3.
        assertEquals("Waiting in queue", info(main, 3));
        gate.countDown();
        waitFor(() -> info(main, 3).startsWith("100%"));
        assertEquals("Cannot download", info(main, 2));
    }

    @Test
    public void cleanEmptiesOnlyTheCheckedKinds() throws Exception {
        Main main = open(url("/done.bin", 100));
        waitFor(() -> info(main, 0).startsWith("100%"));
        // gone.bin has no body, so it fails and shows "Cannot download".
        addUrl(main, "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.bin");
        waitFor(() -> info(main, 1).equals("Cannot download"));

        main.findViewById(R.id_2.search_holder).performClick();
        AlertDialog clean = dialog();
        CheckBox completed = clean.findViewById(R.id_2.search_entry);
        assertEquals("Completed downloads", completed.getText());
        // Checking only "Completed downloads" empties finished row 0 and leaves failed row 1.
        completed.setChecked(true);
        click(clean, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, ((LinearLayout) rows(main).getChildAt(0)).getChildCount());
        assertTrue(((LinearLayout) rows(main).getChildAt(1)).getChildCount() > 0);
    }

    @Test
    public void exitAsksFirstWhileDownloadingThenCancelsNotifications() throws Exception {
        Main main = open(slowUrl("/long.bin", 10000));
        waitFor(() -> info(main, 0).startsWith("50%"));
        // With a download held at 50% the exit button asks first; accepting finishes Main and
        // cancels every notification, the "Running" one included.
        main.findViewById(R.id_2.search_icon).performClick();
        AlertDialog exit = dialog();
        assertEquals("All downloads will be cancelled. Do you want to close the app?",
                shadowOf(exit).getMessage().toString());
        click(exit, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void policyIsAskedUntilAcceptedAndRejectingCloses() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("opt_notifications", false).commit();
        Main rejected = Robolectric.buildActivity(Main.class).setup().get();
        // Rejecting the policy finishes Main.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(rejected.isFinishing());

        open(null);
        // After the policy was accepted, reset clears the recorded dialogs, so a null latest
        // dialog shows that the second Main asked nothing.
        ShadowDialog.reset();
        Robolectric.buildActivity(Main.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsOpenFolderBrowserAndOptions() {
        Main main = open(null);
        // These three buttons start Folder, Options and Browser, in that order.
        main.findViewById(R.id_2.search_go_btn).performClick();
        assertEquals(Folder.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id_2.search_holder_sheet).performClick();
        assertEquals(Options.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id_2.search_informative_text).performClick();
        assertEquals(Browser.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedOptionsAreAppliedOnResume() throws Exception {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putString("opt_downloadmode", "queue").commit();
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(slowUrl("/one.bin", 10000)))).setup();
        Main main = controller.get();
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Queue mode holds two.bin behind one.bin, whose gate is never opened in this test.
        addUrl(main, url("/two.bin", 100));
        assertEquals("Waiting in queue", info(main, 1));
        controller.pause();
        // Pausing, switching to simultaneous mode and resuming makes Main start the waiting
        // two.bin while one.bin is still held.
        preferences.edit().putString("opt_downloadmode", "simultaneous").commit();
        controller.resume();
        waitFor(() -> info(main, 1).startsWith("100%"));
        // one.bin never completes here, so it is still preparing or at half; stopServer opens its
        // gate.
        assertTrue(info(main, 0).startsWith("Preparing") || info(main, 0).startsWith("50%"));
    }

    @Test
    public void browserHandsItsDownloadsToMainAndBlockedHostsAreDropped() throws Exception {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/a.zip"))).setup();
        Main main = controller.get();
        // A VIEW intent for a google.com URL adds no row.
        assertEquals(0, rows(main).getChildCount());

        Browser browser = Robolectric.buildActivity(Browser.class).setup().get();
        WebView web = findView(browser.getWindow().getDecorView(), WebView.class);
        String url = url("/book.pdf", 500);
        // The WebView's download listener makes Browser hand the URL to Main in an intent;
        // delivering it as a new intent adds a row that downloads.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 500);
        Intent handed = shadowOf(browser).getNextStartedActivity();
        assertEquals(Main.class.getName(), handed.getComponent().getClassName());
        controller.newIntent(handed);
        assertEquals(1, rows(main).getChildCount());
        waitFor(() -> info(main, 0).startsWith("100%"));
    }

    @Test
    public void folderListsTheDownloadFolder() throws Exception {
        // A 2048-byte file and a folder: the folder lists as "albums/" with an empty size, the
        // file with 2048 / 1024 = 2.0 as the first word of its size; names are sorted so list
        // order does not matter.
        Files.write(new File(Utils.getFolderDownload(), "tune.mp3").toPath(), new byte[2048]);
        new File(Utils.getFolderDownload(), "albums").mkdir();
        Folder folder = Robolectric.buildActivity(Folder.class).setup().get();
        ListView list = findView(folder.getWindow().getDecorView(), ListView.class);
        assertEquals(2, list.getAdapter().getCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id_2.search_button)).getText() + "|"
                    + ((TextView) row.findViewById(R.id_2.search_container)).getText().toString().split(" ")[0]);
        }
        Collections.sort(names);
        assertEquals("[albums/|, tune.mp3|2.0]", names.toString());
    }

    private static String barText(View row) {
        try {
            // Reads ProgressBarText's private "text" field by reflection from the row's bar.
            Field text = ProgressBarText.class.getDeclaredField("text");
            text.setAccessible(true);
            return text.get(row.findViewById(R.id_2.search_close_btn)).toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rowAdapterDrawsADownloadOnlyOnTheRowShowingItAndShowsAFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each row is a map with name, url and destination keys; destinations sit in the app's
        // files folder, named after the URL's last segment.
        LinkedList<HashMap<String, Object>> data = new LinkedList<>();
        String missing = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.bin";
        // A normal body, a body sent without a length, and a path with no body that fails with
        // 404.
        for (String link : new String[] {url("/row.bin", 5000), url("/chunked.bin", 5000), missing}) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("name", link);
            row.put("url", link);
            row.put("destination", new File(context.getFilesDir(), Uri.parse(link).getLastPathSegment()).getPath());
            data.add(row);
        }
        ListDownloadAdapter adapter = new ListDownloadAdapter(context, data);
        ListView list = new ListView(context);
        View reused = adapter.getView(0, null, list);
        View chunked = adapter.getView(1, null, list);
        View failing = adapter.getView(2, null, list);
        // the list hands the first row's view to the third row before the first download reports
        adapter.getView(2, reused, list);
        // Waits until both files are complete and the failing row's bar shows the "cannotdownload"
        // word.
        waitFor(() -> new File(context.getFilesDir(), "row.bin").length() == 5000
                && new File(context.getFilesDir(), "chunked.bin").length() == 5000
                && barText(failing).equals(Words.get("cannotdownload")));
        shadowOf(Looper.getMainLooper()).idle();
        // The recycled view now shows row 2, so row 0's finished download must have left its
        // progress at 0.
        assertEquals(0, ((ProgressBarText) reused.findViewById(R.id_2.search_close_btn)).getProgress());
        // With no length known, the chunked row's bar text stays empty.
        assertEquals("", barText(chunked));
    }
}
