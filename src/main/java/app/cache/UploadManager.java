package app.cache;

/**
 * The upload of one audio message: its size and the bytes sent so far. One upload is current at a
 * time; a newer one supersedes it.
 */
public class UploadManager {
    /**
     * The one upload that is current. A newer upload replaces it here.
     */
    public static UploadManager currentUpload;

    public final AudioProtocol audio;
    public final int totalBytes;
    public int bytesSent;

    public UploadManager(AudioProtocol audio, int totalBytes) {
        this.audio = audio;
        this.totalBytes = totalBytes;
    }

    public boolean isCurrent(AudioProtocol audio) {
        // Both the static current upload and the audio must match, so a superseded upload answers
        // false.
        return currentUpload == this && this.audio == audio;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }
}
