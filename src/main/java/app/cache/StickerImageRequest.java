package app.cache;

import java.io.File;

/**
 * What a sticker thumbnail is decoded from: the sticker's file while it is on disk, else no
 * source.
 */
public class StickerImageRequest {
    public final File source;

    public StickerImageRequest(File source) {
        this.source = source;
    }

    public static StickerImageRequest from(StickerProtocol stickerProtocol) {
        FileData fileData = stickerProtocol.fileData;
        File file = fileData == null ? null : fileData.file;
        // A missing file is treated like absent file data: source is null in both cases, and
        // existence is checked only at this moment.
        return new StickerImageRequest(file != null && file.exists() ? file : null);
    }
}
