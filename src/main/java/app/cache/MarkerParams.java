/*
 * Holds the options of one marker in immutable fields and writes them into a Parcel in
 * ParcelUtil's tagged layout: an object header, then each value under its own field id, then the
 * closing call. The reader finds values by those ids, so each field's id is the contract, not its
 * place in the class.
 */
package app.cache;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * The options a marker is made with (SafeParcelable, fields 2 to 15 in constructor order).
 */
public final class MarkerParams implements Parcelable {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final IBinder icon;
    public final float anchorU;
    public final float anchorV;
    public final boolean draggable;
    public final boolean visible;
    public final boolean flat;
    public final float rotation;
    public final float infoWindowAnchorU;
    public final float infoWindowAnchorV;
    public final float alpha;
    public final float zIndex;

    /**
     * Keeps every argument as given, with no check, so a null title, snippet or icon is stored as
     * null.
     */
    public MarkerParams(LatLng position, String title, String snippet, IBinder icon, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach endField after the last field, so every write has
        // to stay between the two calls.
        int start = ParcelUtil.beginObject(parcel);
        // Ids start at 2 and rise by one in constructor order; renumbering or reusing an id
        // changes which field the reader fills with that value.
        ParcelUtil.writeParcelable(parcel, 2, position);
        ParcelUtil.writeString(parcel, 3, title);
        ParcelUtil.writeString(parcel, 4, snippet);
        ParcelUtil.writeIBinder(parcel, 5, icon);
        ParcelUtil.writeFloat(parcel, 6, anchorU);
        ParcelUtil.writeFloat(parcel, 7, anchorV);
        ParcelUtil.writeBoolean(parcel, 8, draggable);
        ParcelUtil.writeBoolean(parcel, 9, visible);
        ParcelUtil.writeBoolean(parcel, 10, flat);
        ParcelUtil.writeFloat(parcel, 11, rotation);
        ParcelUtil.writeFloat(parcel, 12, infoWindowAnchorU);
        ParcelUtil.writeFloat(parcel, 13, infoWindowAnchorV);
        ParcelUtil.writeFloat(parcel, 14, alpha);
        ParcelUtil.writeFloat(parcel, 15, zIndex);
        ParcelUtil.endField(parcel, start);
    }
}
