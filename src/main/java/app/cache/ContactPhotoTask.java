/*
 * Carries the inputs for loading an added contact's photo: the user id, the photo Uri and a weak
 * reference to the result activity, plus shared singletons fetched at construction. postBitmap
 * hands a finished Bitmap to a BitmapRunnable posted on the BackgroundPoster's handler, unless the
 * task's future has been cancelled.
 */
package app.cache;

import android.graphics.Bitmap;
import android.net.Uri;

import com.zentelio.AddContactResultActivity;
import com.whatsapp.jid.UserJid;

import java.lang.ref.WeakReference;

public class ContactPhotoTask extends AsyncTaskHandle {

    public final UserJid userJid;
    public final Uri photoUri;
    public final WeakReference activityRef;
    /**
     * Field names do not match their types here: appStore is the BackgroundPoster, contactCache an
     * AppStore, mediaStore a PowerContext and photoCache a GroupParticipantStore.
     */
    public final BackgroundPoster appStore = BackgroundPoster.getInstance();
    public final MeManager meManager = MeManager.getInstance();
    public final AppStore contactCache = AppStore.getInstance();
    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final PowerContext mediaStore = PowerContext.getInstance();
    public final GroupParticipantStore photoCache = GroupParticipantStore.getInstance();

    public ContactPhotoTask(final AddContactResultActivity activity, final UserJid userJid, final Uri photoUri) {
        activityRef = new WeakReference(activity);
        this.userJid = userJid;
        this.photoUri = photoUri;
    }

    public final void postBitmap(final Bitmap bitmap) {
        // future comes from AsyncTaskHandle; once it is cancelled, the bitmap is dropped and
        // nothing is posted.
        if (!future.isCancelled()) {
            BackgroundPoster poster = appStore;
            Runnable r = new BitmapRunnable(this, bitmap);
            // Posting runs the BitmapRunnable on the handler's thread rather than the caller's.
            poster.handler.post(r);
        }
    }

}
