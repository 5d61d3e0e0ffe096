package app.cache;

import com.zentelio.MediaGalleryFragment;

/**
 * Loads the media tab again when the messages of its chat change.
 */
public class MediaUpdateListenerImpl implements MediaUpdateListener {
    public final MediaGalleryFragment fragment;

    public MediaUpdateListenerImpl(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaChanged(JabberId chat) {
        // A null chat or another chat's change is ignored; calling equals on the chat keeps a null
        // jid from failing.
        if (chat != null && chat.equals(fragment.jid)) {
            fragment.onRefresh();
        }
    }
}
