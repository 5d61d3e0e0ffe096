/*
 * Writes a package's posted file data into a Parcel as one length-framed object of numbered
 * fields. It also reports whether the parcel carries a file descriptor.
 */
package app.cache;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

/**
 * File data posted by a package (SafeParcelable: 2 package, 3 DataHolder, 4 file descriptor,
 * 5 size, 6 headers). Not the media FileData.
 */
public final class FileDataParcel implements Parcelable {
    public final String packageName;
    public final DataHolder dataHolder;
    public final ParcelFileDescriptor fileDescriptor;
    public final long size;
    public final byte[] headers;

    public FileDataParcel(String packageName, DataHolder dataHolder, ParcelFileDescriptor fileDescriptor, long size, byte[] headers) {
        this.packageName = packageName;
        this.dataHolder = dataHolder;
        this.fileDescriptor = fileDescriptor;
        this.size = size;
        this.headers = headers;
    }

    @Override
    public int describeContents() {
        // Returns CONTENTS_FILE_DESCRIPTOR only when a descriptor is held, so a parcel without one
        // is not flagged as carrying one.
        return fileDescriptor != null ? CONTENTS_FILE_DESCRIPTOR : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object begins, and endField closes the object at that mark. Every
        // field write must sit between the two calls, and endField must come last.
        int start = ParcelUtil.beginObject(parcel);
        ParcelUtil.writeString(parcel, 2, packageName);
        ParcelUtil.writeParcelable(parcel, 3, dataHolder);
        ParcelUtil.writeParcelable(parcel, 4, fileDescriptor);
        ParcelUtil.writeLong(parcel, 5, size);
        ParcelUtil.writeByteArray(parcel, 6, headers);
        ParcelUtil.endField(parcel, start);
    }
}
