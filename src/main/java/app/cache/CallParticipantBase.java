package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/** A receipt from a participant: who sent it, for which chat, and of which type; the base of a call participant's parcel. */
public class CallParticipantBase implements Parcelable {

    public JabberId from;
    public String type;
    public JabberId participant;

    /**
     * Empty instance; all fields stay null until they are set.
     */
    public CallParticipantBase() {
    }

    /**
     * Copies the references, so the jids are shared with base rather than duplicated.
     */
    public CallParticipantBase(CallParticipantBase base) {
        this.from = base.from;
        this.type = base.type;
        this.participant = base.participant;
    }

    // Reads the fields in the order writeToParcel writes them
    public CallParticipantBase(Parcel parcel) {
        this.from = JabberId.fromString(parcel.readString());
        this.type = parcel.readString();
        this.participant = JabberId.fromString(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must stay from, type, participant. Any change must also be made in the
        // Parcel constructor.
        parcel.writeString(JidUtils.toRawString(from));
        parcel.writeString(type);
        parcel.writeString(JidUtils.toRawString(participant));
    }

    @Override
    public String toString() {
        return "receipt[from=" + from + " type=" + type + " participant=" + participant + "]";
    }
}
