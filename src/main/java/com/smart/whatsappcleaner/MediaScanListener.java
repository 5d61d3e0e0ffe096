package com.smart.whatsappcleaner;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Completion callback for the storage scan; results are not used.
 */
class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // nothing to do once the scan has finished
    }
}
