package app.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.zentelio.R;

import java.util.ArrayList;

/**
 * Static helpers that build interpreter values, map camera moves and the gallery's dialogs.
 */
public class ValueUtil {

    /**
     * An interpreter value holding an object (a list, map, string or node); equal when the held
     * objects are equal, so it can be a map key and a Match key.
     */
    public static final class ObjectValue implements Value {
        public final Object value;

        ObjectValue(Object value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            // Equal when the held objects are equal, and two null values are equal too.
            return o instanceof ObjectValue && java.util.Objects.equals(value, ((ObjectValue) o).value);
        }

        @Override
        public int hashCode() {
            // Must agree with equals. Objects.hashCode gives 0 for null.
            return java.util.Objects.hashCode(value);
        }
    }

    public static Value ofNode(ViewNode node) {
        return new ObjectValue(node);
    }

    public static Value wrap(Object value) {
        return new ObjectValue(value);
    }

    public static Object unwrap(Value value) {
        // Throws ClassCastException when value is not an ObjectValue.
        return ((ObjectValue) value).value;
    }

    /**
     * The list of an array value.
     */
    public static Object unwrapItems(Value value) {
        // The held object must be a List, or the cast throws.
        return (java.util.List) ((ObjectValue) value).value;
    }

    /** A camera move to the target at the zoom. */
    public static CameraUpdate newLatLngZoom(com.google.android.gms.maps.model.LatLng target, float zoom) {
        CameraUpdate update = new CameraUpdate();
        // Copies the coordinates into this package's LatLng, so the Maps object is not kept.
        update.center = new LatLng(target.latitude, target.longitude);
        update.zoom = zoom;
        return update;
    }

    // The gallery's dialog 19: a product of the chat can no longer be shown
    public static Dialog createDialog(Activity activity, DialogHelper dialogHelper, ProductManager productManager, LocaleStrings strings,
            MediaHelper mediaHelper, final int dialogId) {
        // Shows only a message. OK just closes the dialog.
        return new AlertDialog.Builder(activity).setMessage(strings.getString(R.string.gallery_product_unavailable))
                .setPositiveButton(android.R.string.ok, null).create();
    }

    // Asks before deleting the messages from the chat; the listener is told once they are deleted
    public static Dialog createDeleteDialog(final Activity activity, BackgroundPoster toaster, final MessageStore messageStore,
            PreferencesHolder settingsHelper, MessageSender messageSender, ContactsManager contactsManager, ChatRepository chatRepository,
            LocaleStrings strings, MediaHelper mediaHelper, final ArrayList messages, JabberId jid, final int dialogId, boolean forEveryone,
            final DeleteConfirmListener listener) {
        // The count picks the plural form and is also the format argument.
        return new AlertDialog.Builder(activity)
                .setMessage(strings.getPlural(R.plurals.gallery_delete_messages, messages.size(), messages.size()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> activity.removeDialog(dialogId))
                .setPositiveButton(R.string.gallery_delete, (dialog, which) -> {
                    // removeDialog drops the managed dialog, so the next showing is built with the
                    // current messages.
                    activity.removeDialog(dialogId);
                    for (Object message : messages) {
                        // Each message must be a Protocol, or the cast throws.
                        messageStore.deleteMessage((Protocol) message);
                    }
                    // Called only after every message has been deleted.
                    listener.onDeleted();
                }).create();
    }
}
