package app.cache;

/**
 * One chat's storage; lists of them are sorted biggest first.
 */
public class ChatStorageUsage implements Comparable<ChatStorageUsage> {
    private final JabberId jid;
    public ChatMemory chatMemory;

    public ChatStorageUsage(JabberId jid, ChatMemory chatMemory) {
        this.jid = jid;
        this.chatMemory = chatMemory;
    }

    public JabberId getJid() {
        return jid;
    }

    // Below 0 when this chat takes more storage than the other
    public int compareSize(ChatStorageUsage other) {
        // The operands are reversed for descending order. With this at 10 and other at 30 the
        // result is 1, so the bigger chat comes first.
        return Long.compare(other.chatMemory.overallSize, chatMemory.overallSize);
    }

    @Override
    public int compareTo(ChatStorageUsage other) {
        return compareSize(other);
    }
}
