/*
 * Checks what Options writes to the default preferences the first time it opens and the summaries
 * it shows. It also checks the ListDownload rules for naming a download from its URL without
 * overwriting files in the download folder, and ListFile's size text.
 */
package com.david.dlc.fastdownloadmanager;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The options screen's first-run defaults, and the naming and size rules the downloads rest on. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void optionsDefaultsOnFirstRun() {
        Options options = Robolectric.buildActivity(Options.class).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Defaults are stored as strings, the numbers included.
        assertEquals("10", preferences.getString("opt_maximumdownloads", null));
        assertEquals("1024", preferences.getString("opt_buffersize", null));
        assertEquals("simultaneous", preferences.getString("opt_downloadmode", null));
        assertEquals("Maximum parallel downloads: 10", options.findPreference("opt_maximumdownloads").getSummary());
        assertEquals("Simultaneous", options.findPreference("opt_downloadmode").getSummary());
        assertEquals("Show a notification in the status bar", options.findPreference("opt_notifications").getSummary());
    }

    @Test
    public void fileNamesAreMadeUniqueInTheDownloadFolder() throws Exception {
        ListDownload list = new ListDownload();
        // The name is the URL's last path segment.
        assertEquals("a.jpg", list.getFilename("http://127.0.0.1/x/a.jpg"));
        Files.write(new File(Utils.getFolderDownload(), "a.jpg").toPath(), new byte[1]);
        Files.write(new File(Utils.getFolderDownload(), "a(1).jpg").toPath(), new byte[1]);
        // With a.jpg and a(1).jpg taken, the counter goes before the extension and rises to 2.
        assertEquals("a(2).jpg", list.getFilename("http://127.0.0.1/x/a.jpg"));

        // A query URL and a path ending in a slash both fall back to file.
        assertEquals("file", list.getFilename("http://127.0.0.1/get.php?id=3"));
        assertEquals("file", list.getFilename("http://127.0.0.1/x/"));
        Files.write(new File(Utils.getFolderDownload(), "file").toPath(), new byte[1]);
        // A name with no extension gets the counter appended bare, as file1.
        assertEquals("file1", list.getFilename("http://127.0.0.1/x/"));
        // The extension is the text after the last dot, lowercased. A trailing dot gives an empty
        // extension.
        assertEquals("", list.getExtension("name."));
        assertEquals("gz", list.getExtension("a.tar.GZ"));
    }

    @Test
    public void sizesAreShownInBinaryUnits() {
        // Units step by 1024: 1536/1024 = 1.5 KB and 2359296/1048576 = 2.25 MB, while 1023 stays
        // in bytes.
        assertEquals("1023 B", ListFile.convertBytes(1023));
        assertEquals("1.5 KB", ListFile.convertBytes(1536));
        assertEquals("2.25 MB", ListFile.convertBytes(2359296));
        // 3L keeps the product a long, since 3 * 1024^3 = 3221225472 is past the int range.
        assertEquals("3.0 GB", ListFile.convertBytes(3L * 1024 * 1024 * 1024));
    }
}
