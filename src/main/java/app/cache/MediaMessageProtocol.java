package app.cache;

/**
 * A message with media whose transfer state is tracked.
 */
public class MediaMessageProtocol extends Protocol {
    public MediaStatus mediaStatus;

    public MediaMessageProtocol(JidHolder key, JabberId senderJid, String text) {
        super(key, senderJid, text);
    }
}
