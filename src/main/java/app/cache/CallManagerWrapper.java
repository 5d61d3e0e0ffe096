package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The participants of the current call, in the order they were added.
 */
public class CallManagerWrapper {
    public final List<CallParticipantBase> participants = new ArrayList<>();

    /**
     * Locks this object; code that reads participants directly should hold the same lock.
     */
    public synchronized void addParticipant(CallParticipantBase participant) {
        participants.add(participant);
    }
}
