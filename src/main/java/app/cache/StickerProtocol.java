package app.cache;

/**
 * A sticker message: its file, and the URL it is downloaded from.
 */
public class StickerProtocol extends FileProtocol {
    public String mediaUrl;

    public StickerProtocol(JidHolder key, JabberId senderJid) {
        // The base gets no third argument; mediaUrl stays null until it is set.
        super(key, senderJid, null);
    }
}
