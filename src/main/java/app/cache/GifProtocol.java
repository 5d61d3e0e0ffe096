package app.cache;

/**
 * A GIF message: a short video played as an animation.
 */
public class GifProtocol extends VideoProtocol {

    public GifProtocol(JidHolder key, JabberId senderJid, String caption) {
        // This adds no state: the key, sender and caption all go to VideoProtocol.
        super(key, senderJid, caption);
    }
}
