package com.OM7753.Gold;

/** The row id of a chat's first message (t) and the one the chat opens at (tt). */
public class obj {

    /**
     * Both are message row ids; 0 until set.
     */
    public long t;
    public long tt;
}
