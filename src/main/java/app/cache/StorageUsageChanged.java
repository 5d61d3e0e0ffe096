package app.cache;

import java.util.List;

/**
 * The chat usages that changed since the last scan; never empty.
 */
public class StorageUsageChanged {
    public final List usages;

    /**
     * Stores the given list itself, not a copy, so later changes to it show through.
     */
    public StorageUsageChanged(List usages) {
        this.usages = usages;
    }
}
