package app.cache;

/**
 * Where one entry's bytes lie in the flat file.
 */
public class DataPoint {
    /**
     * Byte offset from the start of the file; length is in bytes as well.
     */
    public final long offset;
    public final long length;

    public DataPoint(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }
}
