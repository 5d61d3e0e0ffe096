/*
 * Builds and handles the gallery's contextual action bar for selected messages: two menu items
 * whose ids route a click to the contact picker or to the delete dialog, and a teardown that
 * disposes the activity's selection.
 */
package app.cache;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.zentelio.ContactPicker;
import com.zentelio.MediaGalleryActivity;
import com.zentelio.R;

/**
 * The gallery's selection mode: forward the selected messages (the contact picker answers request
 * 2 with the chats) or delete them (dialog 13). Ending it ends the selection.
 */
public class MediaSelectionCallback implements SelectionCallback {
    public static final int FORWARD = 1;
    public static final int DELETE = 2;
    public final MediaGalleryActivity activity;
    public final MediaGalleryListener listener;

    /**
     * Of all the dependencies passed in, only the activity and the gallery listener are kept.
     */
    public MediaSelectionCallback(MediaGalleryActivity activity, MediaGalleryListener listener, BackgroundPoster toaster, ChatManager chatManager,
            MeManager meManager, SettingsStore settingsStore, AppConfig appConfig, MessageSender messageSender, DialogHelper dialogHelper,
            ContactsManager contactsManager, PowerContext powerContext, ChatRepository chatRepository, LocaleStrings strings, FeatureFlags featureFlags,
            CatalogStore catalogStore, ThreadCache threadCache, MessageQueue messageQueue, GroupParticipantStore groupParticipantStore) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
        // These ids are the ones onActionItemClicked compares against.
        menu.add(0, FORWARD, 0, R.string.gallery_forward).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, DELETE, 0, R.string.gallery_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed, so nothing is redrawn.
        return false;
    }

    @Override
    public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
        if (item.getItemId() == FORWARD) {
            activity.startActivityForResult(new Intent(activity, ContactPicker.class).putExtra("forward", true), 2);
        } else if (item.getItemId() == DELETE) {
            activity.showDialog(13);
        } else {
            // Any other id is reported as unhandled, so the click can be handled elsewhere.
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(android.view.ActionMode mode) {
        // The null check makes a second teardown harmless; clearing actionMode records that no
        // selection mode is running.
        if (activity.selectedMessages != null) {
            activity.selectedMessages.dispose();
            activity.selectedMessages = null;
        }
        activity.actionMode = null;
    }
}
