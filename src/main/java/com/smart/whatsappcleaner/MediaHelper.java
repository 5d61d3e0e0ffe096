/*
 * Process-wide store of scanned media, shared through static fields: per-category item lists, size
 * and count totals, a refresh flag and an image loader. Screens read and assign these lists
 * directly, and clearLists empties every list and zeroes every total. scanMedia asks the system to
 * re-index external storage after files change, and initImageLoader builds, stores and returns the
 * loader.
 */
package com.smart.whatsappcleaner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

public class MediaHelper {
    public static ArrayList<MediaThumbnailItem> videoFiles = new ArrayList<MediaThumbnailItem>();
    public static  ArrayList<MediaItem> imageFiles = new ArrayList<MediaItem>();
    public static ArrayList<MediaItem> profileFiles = new ArrayList<MediaItem>();
    public static ArrayList<MediaItem> voiceFiles = new ArrayList<MediaItem>();
    public static ArrayList<MediaItem> audioFiles = new ArrayList<MediaItem>();
    public static ArrayList<MediaItem> wallPaperFiles = new ArrayList<MediaItem>();

    /**
     * Size and count totals per category; databaseSize and databaseCount have no matching list
     * here.
     */
    public static long videoSize = 0, voiceSize = 0, profileSize = 0, imageSize = 0,audioSize = 0, wallPaperSize = 0,
                        databaseSize = 0, videoCount = 0, audioCount = 0, voiceCount = 0, profileCount = 0, imageCount = 0,
                        wallPaperCount = 0, databaseCount = 0;;
    /**
     * Set to true by the delete-confirm listeners after a deletion is confirmed.
     */
    public static boolean refreshNeeded = false;
    static com.byoussefclone.a.b.g imageLoader;

    public MediaHelper() {

    }

    /**
     * Lists and totals are reset together, so the counters can't keep values from items no longer
     * listed.
     */
    public static void clearLists()
    {
        videoFiles.clear();
        imageFiles.clear();
        profileFiles.clear();
        voiceFiles.clear();
        audioFiles.clear();
        wallPaperFiles.clear();

        databaseSize = 0;
        videoSize = 0;
        audioSize = 0;
        profileSize = 0;
        imageSize = 0;
        voiceSize = 0;
        wallPaperSize = 0;
        databaseCount = 0;
        videoCount = 0;
        audioCount = 0;
        profileCount = 0;
        imageCount = 0;
        voiceCount = 0;
        wallPaperCount = 0;
    }

    public static void scanMedia(final Context context)
    {
        // From KitKat on, the external storage root is passed to MediaScannerConnection.scanFile
        // with a listener. Older versions instead broadcast ACTION_MEDIA_MOUNTED for that root.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context,
                    new String[] { Environment.getExternalStorageDirectory().toString() }, null,
                    new MediaScanListener());
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                    + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Builds display options and a configuration from the context, applies the configuration to
     * the object returned by g.a(), and keeps that object in the static imageLoader field as well
     * as returning it.
     */
    public static com.byoussefclone.a.b.g initImageLoader(Context context) {
        com.byoussefclone.a.b.c_2 options = new com.byoussefclone.a.b.e()
                .a()
                .a(com.byoussefclone.a.b.a.d_2.e)
                .a(Bitmap.Config.RGB_565)
                .b();

        com.byoussefclone.a.b.h_2 config = new com.byoussefclone.a.b.j(context)
                .a(options)
                .a(new com.byoussefclone.a.a.b.a.c_2())
                .a();

        imageLoader = com.byoussefclone.a.b.g.a();
        imageLoader.a(config);

        return imageLoader;
    }


}
