package app.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * The state of a chat's message list that its rows read: the selected messages, and the stickers
 * whose animation has played already.
 */
public class RowsContainer {
    // The selection mode lasts while a message is selected
    public final Set<JidHolder> selectedKeys = new HashSet<>();
    /**
     * A sticker's key is added once it has played, so canPlay then turns false.
     */
    public final Set<JidHolder> playedStickers = new HashSet<>();

    public boolean isInSelectionMode() {
        return !selectedKeys.isEmpty();
    }

    public boolean isSelected(FileProtocol fileProtocol) {
        // The lookup is by the message's key, not by the FileProtocol object.
        return selectedKeys.contains(fileProtocol.key);
    }

    public boolean canPlay(FileProtocol fileProtocol) {
        return !playedStickers.contains(fileProtocol.key);
    }
}
