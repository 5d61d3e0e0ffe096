/*
 * Reading starts with readHeader, which checks the object header and returns the end position.
 * Each field is then read by its header, unknown ones are skipped by size, and finishHeader checks
 * that reading stopped exactly at that end. Writing uses beginField and endField, which leave a
 * size placeholder and patch it once the value is written; fixed-size values put their size in the
 * header instead. Every variable-size reader moves to the end its size gives, whatever the value
 * consumed.
 */
package app.cache;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes SafeParcel objects: an object header (id 20293) with its size, then fields,
 * each an int header holding the field id in its low 16 bits and the size in its high 16 bits
 * (0xFFFF there means the size follows as an int).
 */
public final class ParcelUtil {
    public static final int OBJECT_HEADER = 20293;

    public static int readSize(Parcel parcel, int header) {
        // The size sits in the high 16 bits unless they are all ones: 0x00040002 gives size 4 for
        // field 2, while 0xFFFF0002 means the next int is the size.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /**
     * Returns the end position of the object that starts here.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // A huge size wraps end below start, and one past the data would read beyond the parcel;
        // both are rejected.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // Any other position fails, whether the fields overran the end or stopped short of it.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Unknown fields are skipped by their size alone, so ids this reader does not know pass
        // through.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    /**
     * Unlike checkFieldSize, this takes a size already read rather than reading it from a header.
     */
    public static void checkNullableFixedSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // Fixed-size fields must declare exactly their width; writeInt puts 4 in the header.
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true.
        return readInt(parcel, header) != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        // Keeps only the low 8 bits of the int.
        return (byte) readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field reads as null without touching the parcel.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moving to start plus size, not staying where readString stopped, keeps the next field
        // aligned with what the writer measured.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Whatever the creator consumes, the field's size decides where the next field starts.
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * The array comes from the creator's newArray, so it has the element class.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The count comes first, as writeTypedArray writes it.
        int count = parcel.readInt();
        Object[] values = creator.newArray(count);
        // One int an item: 0 for a null item, else the item's size; the item's own object header
        // tells where it ends.
        for (int i = 0; i < count; i++) {
            if (parcel.readInt() != 0) {
                values[i] = creator.createFromParcel(parcel);
            }
        }
        parcel.setDataPosition(start + size);
        return values;
    }

    // Writing: a field header with a size to fill in, the value, then the size.

    public static int beginField(Parcel parcel, int id) {
        // The 0xFFFF marker says the size follows as its own int, written here as a 0 placeholder;
        // the returned position is just past it.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder: a field begun at 0 has its header at 0, placeholder at 4
        // and start 8; a value ending at 20 writes 12 there, and the position goes back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObject(Parcel parcel) {
        // An object is a field whose id is the object header.
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // The size goes in the header's high bits: 4 << 16 | 3 is 0x00040003 for field 3.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // Longs and doubles declare size 8, ints and floats 4.
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeDouble(value);
    }

    /**
     * A null value is left out, so the reader keeps its default.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            endField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        // As with strings, a null array, binder or Parcelable writes no field at all.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            endField(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            endField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, 0);
            endField(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values) {
        if (values != null) {
            int start = beginField(parcel, id);
            // Length first, then one size int per item, as readTypedArray expects.
            parcel.writeInt(values.length);
            for (Parcelable value : values) {
                if (value == null) {
                    parcel.writeInt(0);
                } else {
                    // The item's size placeholder is the int about to be written, so the item's
                    // data starts 4 bytes on, which is where endField measures from.
                    int elementStart = parcel.dataPosition() + 4;
                    parcel.writeInt(0);
                    value.writeToParcel(parcel, 0);
                    endField(parcel, elementStart);
                }
            }
            // Closes the whole array field after its items.
            endField(parcel, start);
        }
    }
}
