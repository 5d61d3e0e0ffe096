/*
 * An audio message built from the same key, sender and caption as any FileProtocol.
 */
package app.cache;

/**
 * An audio message.
 */
public class AudioProtocol extends FileProtocol {

    public AudioProtocol(JidHolder key, JabberId senderJid, String caption) {
        super(key, senderJid, caption);
    }
}
