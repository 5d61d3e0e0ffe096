package app.cache;

/** A media message: its file, size and state; its text is the caption. */
public class FileProtocol extends Protocol {

    public FileData fileData;
    public long mediaSize;
    public boolean starred;
    public boolean mediaReady;

    public FileProtocol(JidHolder key, JabberId senderJid, String caption) {
        super(key, senderJid, caption);
    }

    public String getCaption() {
        // The caption is stored as the message text, and there is no separate caption field.
        return getText();
    }
}
