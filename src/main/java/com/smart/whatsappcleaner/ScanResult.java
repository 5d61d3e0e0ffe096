package com.smart.whatsappcleaner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inventory of owned purchases by SKU.
 */
public class ScanResult {
    /**
     * Keyed by SKU, so each SKU holds at most one purchase, and a later put replaces the earlier
     * one.
     */
    final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    /** A new, mutable list of the owned purchases. */
    public List getItems() {
        return new ArrayList<Purchase>(purchases.values());
    }

    public boolean hasItem(String sku) {
        return purchases.containsKey(sku);
    }

    /**
     * Returns null for an SKU that is not owned; check hasItem first.
     */
    public Object getItem(String sku) {
        return purchases.get(sku);
    }
}
