/*
 * Carries a call participant's base state plus a device id, call id, timestamp and duration, and
 * round-trips them through an Android Parcel.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.whatsapp.jid.DeviceJid;

public class CallParticipantParcelable extends CallParticipantBase {
   public static final Parcelable.Creator CREATOR = new StateParcelCreator();
   public long timestamp;
   public long duration;
   public DeviceJid deviceJid;
   public String callId;

   public CallParticipantParcelable(CallParticipantBase base, DeviceJid deviceJid, String callId, long timestamp, long duration) {
      super(base);
      this.deviceJid = deviceJid;
      this.callId = callId;
      this.timestamp = timestamp;
      this.duration = duration;
   }

   /**
    * Reads in exactly the order writeToParcel writes: base state, device id, call id, timestamp,
    * duration; a reorder in one method must be mirrored in the other or fields come back
    * misaligned.
    */
   public CallParticipantParcelable(Parcel parcel) {
      super(parcel);
      this.deviceJid = (DeviceJid)parcel.readParcelable(DeviceJid.class.getClassLoader());
      String callId = parcel.readString();
      // The call id is checked for null before it is stored.
      Assertions.assertNotNull(callId);
      this.callId = callId;
      this.timestamp = parcel.readLong();
      this.duration = parcel.readLong();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Base state goes first because the Parcel constructor reads it first through super(parcel).
      super.writeToParcel(parcel, flags);
      parcel.writeParcelable(this.deviceJid, flags);
      parcel.writeString(this.callId);
      parcel.writeLong(this.timestamp);
      parcel.writeLong(this.duration);
   }
}
