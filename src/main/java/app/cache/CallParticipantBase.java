package app.cache;

/** A receipt from a participant: who sent it, for which chat, and of which type. */
public class CallParticipantBase {

    public JabberId from;
    public String type;
    public JabberId participant;

    @Override
    public String toString() {
        return "receipt[from=" + from + " type=" + type + " participant=" + participant + "]";
    }
}
