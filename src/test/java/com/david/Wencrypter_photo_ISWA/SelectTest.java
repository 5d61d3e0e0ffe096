/*
 * Drives the select activity under Robolectric against Docs, an in-process documents provider
 * whose document ids are paths under the app's files/docs folder. Each test writes source files
 * and starts select with a key, a mode (0 encrypts, 1 decrypts) and served document URIs. It then
 * answers the create-document or folder-tree request that select starts, and waits for select's
 * worker thread to post its notification. Round trips compare the decrypted bytes with the
 * original; other tests check target names, deletion of the source, unknown sizes and error
 * reporting. setUp registers Docs before each test, and answer() clears notifications so each
 * count starts from zero.
 */
package com.david.Wencrypter_photo_ISWA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.OpenableColumns;
import android.preference.PreferenceManager;
import com.zentelio.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The file encrypter: select on documents of a documents provider over the app's files. */
@RunWith(RobolectricTestRunner.class)
public class SelectTest {
    /**
     * Authority that setUp registers Docs under; doc() and the folder answers build every document
     * and tree URI from it, so resolver calls on them reach Docs.
     */
    static final String AUTHORITY = "test.documents";

    /**
     * A documents provider over files/docs, as Robolectric's resolver reaches one: it calls the query form
     * that DocumentsProvider refuses, and streams come from serve(), as closing a provider's file
     * descriptor fails on Java 17 under Robolectric. A document id is the path below docs.
     */
    public static class Docs extends ContentProvider {
        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getFilesDir(), "docs/" + DocumentsContract.getDocumentId(uri));
        }

        /**
         * Registers stream suppliers for this exact URI on the shadow resolver, so opening it for
         * reading or writing goes straight to the mapped file. Each open makes a fresh stream, a
         * write stream replaces the file's contents, and reading a missing file throws
         * IllegalStateException around the FileNotFoundException. Returns the URI unchanged so
         * callers can chain it.
         */
        static Uri serve(Uri uri) {
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file(uri));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            resolver.registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(file(uri));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return uri;
        }

        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Answers every query with one row holding the mapped file's display name and byte size,
         * whatever the projection or selection; a name starting with "unsized" gets a null size,
         * so select sees a document whose length it cannot learn.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file(uri).getName(), file(uri).getName().startsWith("unsized") ? null : file(uri).length()});
            return cursor;
        }

        /**
         * DocumentsContract's helpers reach the provider through call() with the target in the
         * "uri" extra. deleteDocument removes the mapped file; createDocument forms the child id
         * "<parent id>/<display name>", serves the new URI and returns it under "uri". The file
         * itself appears only when a stream is opened for writing, and any other method gets an
         * empty bundle.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Uri uri = extras.getParcelable("uri");
            Bundle out = new Bundle();
            if (method.equals("android:deleteDocument")) {
                file(uri).delete();
            } else if (method.equals("android:createDocument")) {
                String id = DocumentsContract.getDocumentId(uri) + "/" + extras.getString(Document.COLUMN_DISPLAY_NAME);
                out.putParcelable("uri", serve(DocumentsContract.buildDocumentUriUsingTree(uri, id)));
            }
            return out;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    /**
     * Root of every document id: doc(), read() and the tests' new File(docs, ...) resolve the same
     * relative path, so "out/a.bin.ENC" names both a document and a file.
     */
    File docs = new File(app.getFilesDir(), "docs");

    @Before
    public void setUp() {
        // Files.write does not create parent folders, so docs must exist before a test writes its
        // sources.
        docs.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        // Registers Docs under AUTHORITY with the resolver, so query and call on test.documents
        // URIs run Docs' methods.
        Robolectric.buildContentProvider(Docs.class).create(info);
    }

    static Uri doc(String id) {
        // The id doubles as a path under docs; serving it registers the streams before select
        // opens them.
        return Docs.serve(DocumentsContract.buildDocumentUri(AUTHORITY, id));
    }

    /** Starts select as the encrypter's screen does: key "999", mode "888", document URIs "open". */
    select start(String key, int mode, String... ids) {
        // Each id becomes a served document URI string; setup() runs the activity through resume,
        // so select has already started its save request when this returns.
        String[] open = new String[ids.length];
        for (int i = 0; i != ids.length; i++) open[i] = doc(ids[i]).toString();
        Intent intent = new Intent(app, select.class).putExtra("999", key).putExtra("888", mode).putExtra("open", open);
        return Robolectric.buildActivity(select.class, intent).setup().get();
    }

    /** Answers select's request with `result` and waits until it has posted `count` notifications. */
    Notification answer(select activity, Intent result, int count) throws InterruptedException {
        // Drops notifications from earlier steps so that count covers only the ones this answer
        // produces.
        notifications.cancelAll();
        // Takes the pending request off the queue; receiveResult needs that same intent to route
        // the result back to select.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
        // Polls every 10 ms, at most 1000 times (about 10 s), because select posts from a worker
        // thread; on timeout the assertion below fails instead of the test hanging.
        for (int wait = 0; shadowOf(notifications).size() < count && wait < 1000; wait++) Thread.sleep(10);
        assertEquals(count, shadowOf(notifications).size());
        // Checks the notification at position count - 1, e.g. index 1 when a folder answer for two
        // documents waits for 2.
        Notification last = shadowOf(notifications).getAllNotifications().get(count - 1);
        assertEquals(R.drawable.balloon_media_botshade, last.getSmallIcon().getResId());
        return last;
    }

    /** One document: select asks where to save it under the name `out`, and gets that new document. */
    Notification one(String key, int mode, String in, String out) throws Exception {
        select activity = start(key, mode, in);
        // Peeks rather than takes, so answer() can still take this same request afterwards.
        Intent asked = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.getAction());
        assertEquals("application/octet-stream", asked.getType());
        assertEquals(out, asked.getStringExtra(Intent.EXTRA_TITLE));
        // The chosen document exists, empty, before select writes it, as a created document would;
        // the served output stream then overwrites it.
        new File(docs, out).createNewFile();
        return answer(activity, new Intent().setData(doc(out)), 1);
    }

    static byte[] data(int size) {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the bytes repeatable per size: every data(1000) call returns
        // the same array, while data(300) and data(5000) differ.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    byte[] read(String id) throws IOException {
        return Files.readAllBytes(new File(docs, id).toPath());
    }

    /** Encrypts then decrypts one document with the key; the bytes come back and the notifications tell which. */
    void roundTrip(String key, int size) throws Exception {
        byte[] plain = data(size);
        Files.write(new File(docs, "p.dat").toPath(), plain);
        Notification done = one(key, 0, "p.dat", "p.dat.ENC");
        assertEquals(app.getString(R.string.lawnalzer), done.extras.getString(Notification.EXTRA_TITLE));
        byte[] encrypted = read("p.dat.ENC");
        // The ciphertext is exactly as long as the plaintext, 1000 bytes in and 1000 out, so no
        // header or padding is added.
        assertEquals(size, encrypted.length);
        assertFalse(Arrays.equals(plain, encrypted));
        // Removing the source first proves the p.dat read at the end was written by decryption and
        // not left over.
        new File(docs, "p.dat").delete();
        // Mode 1 decrypts, and the suggested target name drops the .ENC suffix.
        done = one(key, 1, "p.dat.ENC", "p.dat");
        assertEquals(app.getString(R.string.decryptc), done.extras.getString(Notification.EXTRA_TITLE));
        assertArrayEquals(plain, read("p.dat"));
    }

    // The variant follows the key: one word below 2^32 (int register), one word (long), then 2, 3, 4, and more words.
    @Test public void intRegisterKeyRoundTrips() throws Exception { roundTrip("999", 1000); }
    @Test public void oneWordKeyRoundTrips() throws Exception { roundTrip("1099511627777", 1000); }
    @Test public void twoWordKeyRoundTrips() throws Exception { roundTrip("12345678901234567890123", 1000); }
    @Test public void threeWordKeyRoundTrips() throws Exception { roundTrip("1000000000000000000000000000000000000000000001", 1000); }
    @Test public void fourWordKeyRoundTrips() throws Exception { roundTrip("1" + "0".repeat(69) + "7", 1000); }
    @Test public void manyWordKeyRoundTrips() throws Exception { roundTrip("3" + "0".repeat(89) + "1", 1000); }
    @Test public void documentLargerThanOneBufferRoundTrips() throws Exception { roundTrip("999", 70000); }

    /** Answers the folder dialog of several documents with the tree of folder `out`. */
    void intoFolder(select activity, String out) throws Exception {
        // The folder must exist before select writes into it, since opening an output stream on a
        // file whose parent folder is missing fails.
        new File(docs, out).mkdirs();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.setdir), shadowOf(dialog).getMessage());
        // The neutral button starts the folder-tree request; idling runs the click's posted work
        // so the started activity is recorded.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
        // The tree of "out" has document id "out", so documents created in it land under
        // files/docs/out.
        answer(activity, new Intent().setData(DocumentsContract.buildTreeDocumentUri(AUTHORITY, out)), 2);
    }

    @Test
    public void severalDocumentsGoIntoTheChosenFolder() throws Exception {
        byte[] a = data(300), b = data(5000);
        Files.write(new File(docs, "a.bin").toPath(), a);
        Files.write(new File(docs, "b.txt").toPath(), b);
        // Encrypting into out gives out/a.bin.ENC and out/b.txt.ENC; decrypting those into back
        // drops .ENC, so back/a.bin and back/b.txt must equal the sources.
        intoFolder(start("999", 0, "a.bin", "b.txt"), "out");
        intoFolder(start("999", 1, "out/a.bin.ENC", "out/b.txt.ENC"), "back");
        assertArrayEquals(a, read("back/a.bin"));
        assertArrayEquals(b, read("back/b.txt"));
    }

    @Test
    public void save1DeletesTheSourceAfterEncryptingAndTheNotificationOpensMyActivity() throws Exception {
        // With save1 set to 1, encrypting deletes the source document once the encrypted copy is
        // written, while the decryption below keeps its .ENC source.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("save1", 1).commit();
        Files.write(new File(docs, "p.dat").toPath(), data(100));
        Notification done = one("999", 0, "p.dat", "p.dat.ENC");
        assertFalse(new File(docs, "p.dat").exists());
        // The notification's PendingIntent is read through its shadow to get the intent it would
        // start.
        Intent opens = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(MyActivity.class.getName(), opens.getComponent().getClassName());
        done = one("999", 1, "p.dat.ENC", "p.dat");
        assertTrue(new File(docs, "p.dat.ENC").exists());
    }

    @Test
    public void decryptingANameWithoutEncSuggestsDec() throws Exception {
        Files.write(new File(docs, "x.bin").toPath(), data(10));
        select activity = start("999", 1, "x.bin");
        // The name does not end in .ENC, so the suggested title appends .DEC instead of stripping
        // a suffix.
        assertEquals("x.bin.DEC", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void aDocumentOfUnknownSizeIsEncryptedWhole() throws Exception {
        byte[] plain = data(70000);
        // The "unsized" prefix makes Docs report a null size, and the 70000 bytes check that the
        // whole document is still processed.
        Files.write(new File(docs, "unsized.dat").toPath(), plain);
        one("999", 0, "unsized.dat", "unsized.dat.ENC");
        new File(docs, "unsized.dat").delete();
        one("999", 1, "unsized.dat.ENC", "unsized.dat");
        assertArrayEquals(plain, read("unsized.dat"));
    }

    /** Waits for the error that select reports from its worker thread. */
    String reported() throws InterruptedException {
        // Idles the main looper on each pass because the toast is posted there from the worker
        // thread; returns null after about 10 s so the assertEquals shows that nothing was
        // reported.
        for (int wait = 0; wait < 1000; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ShadowToast.getTextOfLatestToast();
            if (text != null && text.startsWith("Something bad happened")) return text;
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void anErrorWhileEncryptingIsReportedAndNotNotifiedAsDone() throws Exception {
        Files.write(new File(docs, "p.dat").toPath(), data(100));
        select activity = start("999", 0, "p.dat");
        // Registered after doc(), so this supplier takes the place of the file one for p.dat.ENC;
        // the stream accepts every byte and fails only on close, so the error comes at the very
        // end of writing.
        Uri out = doc("p.dat.ENC");
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(out, () -> new ByteArrayOutputStream() {
            @Override public void close() throws IOException {
                throw new IOException("disk full");
            }
        });
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(out));
        // The reported text ends with the IOException's message.
        assertEquals("Something bad happened test(1): disk full", reported());
        // A failed run posts no notification; this test never calls answer(), and the count starts
        // at zero in each test's fresh application.
        assertEquals(0, shadowOf(notifications).size());
    }
}
