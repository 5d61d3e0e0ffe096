/*
 * Carries a single string across a parcel; the constructor reads exactly the one string that
 * writeToParcel writes, so the two must stay in step.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item carried as a plain parcel string.
 */
public final class ItemParcelable implements Parcelable {
    public final String item;

    public ItemParcelable(Parcel parcel) {
        item = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(item);
    }
}
