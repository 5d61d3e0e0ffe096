package com.OM7753.Gold;

/** Whether a chat is hidden: b is 1 for a hidden chat. */
public class HideChatsOb {

    /**
     * Defaults to 0, so a new object stands for a chat that is not hidden.
     */
    public int b;
}
