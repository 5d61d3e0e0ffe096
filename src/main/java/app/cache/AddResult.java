/*
 * Immutable result of an add, made of four flags saying whether it succeeded, added a chat,
 * unarchived one or hit a duplicate; toString renders them through LogUtils.
 */
package app.cache;

public final class AddResult {
    public final boolean wasSuccess;
    public final boolean chatAdded;
    public final boolean isDuplicate;
    public final boolean chatUnarchived;

    /**
     * Arguments run chatUnarchived before isDuplicate, unlike the field order, so positional
     * callers must pass them in that order.
     */
    public AddResult(boolean wasSuccess, boolean chatAdded, boolean chatUnarchived, boolean isDuplicate) {
        this.wasSuccess = wasSuccess;
        this.chatAdded = chatAdded;
        this.chatUnarchived = chatUnarchived;
        this.isDuplicate = isDuplicate;
    }

    @Override
    public String toString() {
        return LogUtils.newBuilder("AddResult{wasSuccess=")
                .append(this.wasSuccess)
                .append(", chatAdded=")
                .append(this.chatAdded)
                .append(", isDuplicate=")
                .append(this.isDuplicate)
                .append(", chatUnarchived=")
                .append(this.chatUnarchived)
                .append('}')
                .toString();
    }
}
