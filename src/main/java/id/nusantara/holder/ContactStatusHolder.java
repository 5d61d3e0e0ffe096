/*
 * Builds a frame for a contact photo with a status ring. Each constructor calls init after
 * FrameLayout setup. init inflates a status layout into this frame, finds its photo view and sizes
 * it from Avatar.contactSize. If the view is a ContactStatusThumbnail, it also passes it the seen
 * and unseen colors from Stories. Unlike the plain thumbnail holders, it converts sizes with the
 * dpToPx overload that takes no context.
 */
package id.nusantara.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentelio.ContactStatusThumbnail;

import id.nusantara.data.Avatar;
import id.nusantara.utils.Tools;
import id.nusantara.value.Stories;

public class ContactStatusHolder extends FrameLayout {
    public ContactStatusHolder(Context context) {
        super(context);
        init(context);
    }

    public ContactStatusHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContactStatusHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(Tools.intLayout("delta_contact_status_view"), this);
        ImageView thumbnail = root.findViewById(Tools.intId("contact_photo"));
        // Both MATCH_PARENT values are overwritten below with a square 3 dp larger than the
        // contact size; with a contactSize of 50, the view is 53 dp wide and tall.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = Tools.dpToPx(Avatar.contactSize() + 3);
        layoutParams.width = Tools.dpToPx(Avatar.contactSize() + 3);
        // Only a ContactStatusThumbnail gets the Stories colors. A null lookup skips this branch
        // but fails at setLayoutParams, so the layout must contain contact_photo.
        if (thumbnail instanceof ContactStatusThumbnail) {
            ((ContactStatusThumbnail) thumbnail).ASC(Stories.seenColor());
            ((ContactStatusThumbnail) thumbnail).AUC(Stories.unseenColor());
        }
        thumbnail.setLayoutParams(layoutParams);
    }
}
