package app.cache;

/**
 * The storage a chat's messages and media take.
 */
public class ChatMemory {
    /**
     * Total size of the chat's messages and media; fixed once it is built.
     */
    public final long overallSize;

    public ChatMemory(long overallSize) {
        this.overallSize = overallSize;
    }
}
