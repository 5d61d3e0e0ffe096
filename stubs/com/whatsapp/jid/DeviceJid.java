// Stand-in for the host app's device address type (one device of a user, ...:n@s.whatsapp.net), handed over in parcels.
package com.whatsapp.jid;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.JabberId;

public class DeviceJid extends JabberId implements Parcelable {

    public static final Parcelable.Creator<DeviceJid> CREATOR = new Parcelable.Creator<DeviceJid>() {
        @Override
        public DeviceJid createFromParcel(Parcel parcel) {
            return new DeviceJid(parcel.readString());
        }

        @Override
        public DeviceJid[] newArray(int size) {
            return new DeviceJid[size];
        }
    };

    private DeviceJid(String rawString) {
        super(rawString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rawString);
    }
}
