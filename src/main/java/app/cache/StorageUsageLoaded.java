package app.cache;

import java.util.ArrayList;

/**
 * The storage scan's full list of chat usages.
 */
public class StorageUsageLoaded {
    public final ArrayList usages;

    /**
     * Stores the given list itself, not a copy, so later changes to it show through.
     */
    public StorageUsageLoaded(ArrayList usages) {
        this.usages = usages;
    }
}
