// Stand-in for Play services' DataHolder: a table of rows under named columns, with a status code.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            String[] columns = parcel.createStringArray();
            int rows = parcel.readInt();
            String[][] values = new String[rows][];
            for (int i = 0; i < rows; i++) {
                values[i] = parcel.createStringArray();
            }
            return new DataHolder(columns, values, parcel.readInt());
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final String[] columns;
    public final String[][] rows;
    public final int statusCode;

    public DataHolder(String[] columns, String[][] rows, int statusCode) {
        this.columns = columns;
        this.rows = rows;
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a plain string layout; Play services parcels a DataHolder as a SafeParcelable
        // holding CursorWindows and metadata.
        parcel.writeStringArray(columns);
        parcel.writeInt(rows.length);
        for (String[] row : rows) {
            parcel.writeStringArray(row);
        }
        parcel.writeInt(statusCode);
    }
}
