package app.cache;

import android.util.Patterns;

/** Tests on messages. */
public class ProtocolUtils {

    // A text message that carries a link the reader can open
    public static boolean isInteractiveMessage(Protocol protocol) {
        String text = protocol.getText();
        // mediaType 0 is plain text, and a link anywhere in it counts.
        return protocol.mediaType == 0 && text != null && Patterns.WEB_URL.matcher(text).find();
    }

    // The media file has reached the server
    public static boolean isUploaded(FileProtocol protocol) {
        // No file data counts as not uploaded.
        return protocol.fileData != null && protocol.fileData.transferred;
    }
}
