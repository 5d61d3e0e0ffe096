package app.cache;

/** A message row of a chat; it reads group admins from the participant store. */
public class MessageRow {

    /**
     * Each row makes its own store rather than sharing one.
     */
    public GroupParticipantStore participantStore = new GroupParticipantStore();
}
