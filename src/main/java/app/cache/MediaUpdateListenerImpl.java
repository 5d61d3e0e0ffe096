package app.cache;

import com.zentelio.MediaGalleryFragment;

/**
 * Loads the media tab again when the messages of its chat change, while the tab is on a screen.
 */
public class MediaUpdateListenerImpl implements MediaUpdateListener {
    public final MediaGalleryFragment fragment;

    public MediaUpdateListenerImpl(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaChanged(JabberId chat) {
        if (fragment.isAdded() && chat != null && chat.equals(fragment.jid)) {
            fragment.onRefresh();
        }
    }
}
