/*
 * Carries a view's text, label, enabled flag and text size through a Parcel alongside the
 * superclass state. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor, so both orders must change
 * together.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class DoodleSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    public final String text;

    public final float textSize;

    public final String label;
    public final boolean enabled;

    public DoodleSavedState(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.label = parcel.readString();
        // The boolean travels as an int, written as 1 or 0. Any value other than 1 reads back as
        // false.
        this.enabled = parcel.readInt() == 1;
        this.textSize = parcel.readFloat();
    }

    public DoodleSavedState(Parcelable parcelable, String str, String str2, boolean z, float f) {
        super(parcelable);
        this.text = str;
        this.label = str2;
        this.enabled = z;
        this.textSize = f;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
        parcel.writeString(this.label);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeFloat(this.textSize);
    }
}
