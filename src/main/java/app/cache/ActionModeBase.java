package app.cache;

import android.view.MenuItem;

import java.util.Map;

/**
 * Base of the message selection action modes: the selection the screen hands in, and the
 * services the modes share (none of which is called here). Items no mode handles are left
 * unhandled.
 */
public abstract class ActionModeBase {
    // The selected messages by key, handed in by the screen that starts the mode
    public Map<?, Protocol> selection;

    /**
     * Takes the shared services but keeps none of them here.
     */
    public ActionModeBase(ConversationCache cache, BackgroundPoster poster, ProtocolManager manager, MeManager meManager,
            ChatSettings chatSettings, AppConfig config, MessageSender sender, MediaManager mediaManager,
            ContactsManager contactsManager, PowerContext powerContext, GroupManager groupManager,
            AbPropsProvider propsProvider, JidHelper jidHelper, MessageStore messageStore, ReceiptManager receiptManager,
            SyncManager syncManager, GroupParticipantStore participantStore) {
    }

    /**
     * Returning false leaves the item for other handlers.
     */
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    public void onDestroyActionMode(ActionMode mode) {
    }

    // The first selected message
    public Protocol getSelectedProtocol() {
        // Needs a non-null, non-empty selection; an empty one throws NoSuchElementException. First
        // means first in the map's iteration order.
        return selection.values().iterator().next();
    }

    public void clearSelection() {
        // Clears the screen's own map, because the field holds that map rather than a copy.
        selection.clear();
    }
}
