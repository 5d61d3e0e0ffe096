package app.cache;

/** The answer to a group-photo request. */
public interface GroupJoinResponseData {

    void onPhotoError(int errorCode);

    /**
     * On failure, onPhotoError is called with the error code instead.
     */
    void onPhotoLoaded(GroupJid groupJid, String iq, String url, String directPath, byte[] thumbnail);
}
