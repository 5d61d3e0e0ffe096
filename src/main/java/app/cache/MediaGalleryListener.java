/*
 * Gives the gallery's list code one object for reading and changing the screen's state: which
 * messages are selected and whether one may be, where a message or key sits among the items shown,
 * and callbacks for when a target, message, key or index changes.
 */
package app.cache;

import android.view.View;

import java.util.ArrayList;

/**
 * The gallery screen as its lists see it: the selection of messages and the messages shown.
 */
public interface MediaGalleryListener {
    void onTargetAdded(JidHolder target);

    void onTargetRemoved(JidHolder target);

    void onMessageChanged(Protocol protocol);

    ItemFilter getItemFilter();

    int getItemCount();

    MediaObserver getMediaObserver();

    int getKeyIndex(MessageKey key);

    ArrayList getMediaItems();

    int getMessageIndex(Protocol protocol);

    boolean isSelectionActive();

    boolean isSelected(Protocol protocol);

    boolean canSelect(Protocol protocol);

    void onMessageIndexChanged(Protocol protocol, int index);

    boolean isReplyAllowed(JidHolder target);

    void selectMessage(Protocol protocol);

    boolean toggleSelection(Protocol protocol);

    void onMessageKeyChanged(MessageKey key, long value);

    void onMessageRemoved(Protocol protocol);

    void animateStar(View view);
}
