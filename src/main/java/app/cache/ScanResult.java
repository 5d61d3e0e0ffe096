package app.cache;

/**
 * A scanned payment code.
 */
public class ScanResult {
    /**
     * Stored as scanned; it is not parsed or checked here.
     */
    public final String uri;

    public ScanResult(String uri) {
        this.uri = uri;
    }
}
