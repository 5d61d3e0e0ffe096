// Stand-in for the host mod's chat lock: the set of locked chats, kept in memory.
package com.zentelio.youbasha.ui.lockV2;

import java.util.HashSet;
import java.util.Set;

public class LockUtils {

    public static final Set<String> lockedJids = new HashSet<>();

    public static boolean isJIDLocked(String jid) {
        return lockedJids.contains(jid);
    }
}
