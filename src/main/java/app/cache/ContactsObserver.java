package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reloads the contacts for the change-number screens; its store holds the account's items by type (1: payment methods). */
public class ContactsObserver {

    public final ItemStore store = new ItemStore();

    public void refresh() {
        ContactsManager.getInstance().notifyContactsChanged();
    }

    public static class ItemStore {

        final Map<Integer, List<Object>> items = new HashMap<>();

        public synchronized List<Object> getItems(int type) {
            List<Object> list = items.get(type);
            // Always a new list, empty for an unknown type, so callers may change it without
            // touching the store.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }
}
