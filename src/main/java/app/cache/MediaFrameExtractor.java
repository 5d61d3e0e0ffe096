package app.cache;

import android.media.MediaMetadataRetriever;

/**
 * Reads frames, metadata and the embedded picture of a media file: the platform's retriever.
 */
public class MediaFrameExtractor extends MediaMetadataRetriever {
}
