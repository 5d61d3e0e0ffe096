package app.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The groups this account created or joined, with their participants. */
public class GroupStore {

    /**
     * The map is keyed by group jid, and a put for a known group replaces its participants.
     */
    final Map<GroupJid, List> groups = new HashMap<>();
}
