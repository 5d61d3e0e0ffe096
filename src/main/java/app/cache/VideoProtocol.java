package app.cache;

/**
 * A video message.
 */
public class VideoProtocol extends FileProtocol {

    /**
     * Key, sender and caption go to FileProtocol as they are; this type adds no state of its own.
     */
    public VideoProtocol(JidHolder key, JabberId senderJid, String caption) {
        super(key, senderJid, caption);
    }
}
