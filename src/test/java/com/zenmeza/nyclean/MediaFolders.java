/*
 * Shared helpers for the cleaner tests. clear() wipes the whole base_path tree, make() writes
 * zero-filled files under it, and press() taps a button of the most recent AlertDialog. press()
 * then drains the main looper so the click's work is done before the caller asserts.
 */
package com.zenmeza.nyclean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.zenmeza.nyclean.Constans.Constanst;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test files under Constanst.base_path (Robolectric's external storage), and the latest dialog's buttons. */
public final class MediaFolders {

    public static void clear() {
        delete(new File(Constanst.base_path));
    }

    /**
     * Depth first, because File.delete fails on a folder that still has entries. For a plain file,
     * listFiles returns null and the file is simply deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }

    /** A file of the given size at base_path/relativePath. */
    public static File make(String relativePath, int size) throws IOException {
        File file = new File(Constanst.base_path, relativePath);
        // Creates any missing folders on the way; the content is size zero bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    public static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pressYes() {
        press(DialogInterface.BUTTON_POSITIVE);
    }
}
