/*
 * Encodes optional values for binder calls: a Parcelable as a presence int followed by its fields,
 * and an interface as its binder.
 */
package app.cache;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder-call values: a Parcelable behind a presence int, and interfaces as strong binders.
 */
public final class ParcelCodecs {
    public static Object createParcelable(Parcel parcel, Parcelable.Creator creator) {
        // 0 means null, matching the 0 that writeParcelable writes; any other value means the
        // object follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
