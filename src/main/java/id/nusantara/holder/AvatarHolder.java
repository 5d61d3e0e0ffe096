/*
 * Builds an avatar frame that inflates itself. Each constructor lets FrameLayout set up the view
 * and then calls init. init inflates a thumbnail layout into this frame, finds the photo view
 * inside it, and sizes it to a square of Avatar.contactSize dp converted to pixels with this
 * context. If the photo view is a ThumbnailButton, it also gets the Avatar border color, border
 * size and corner radius.
 */
package id.nusantara.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentelio.ThumbnailButton;

import id.nusantara.data.Avatar;
import id.nusantara.utils.Tools;

public class AvatarHolder extends FrameLayout {
    public AvatarHolder(Context context) {
        super(context);
        init(context);
    }

    public AvatarHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AvatarHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(Tools.intLayout("delta_thumbnail_view"), this);
        // The inflated layout must contain a view with this id; otherwise thumbnail is null and
        // setLayoutParams below throws.
        ImageView thumbnail = root.findViewById(Tools.intId("contactpicker_row_photo"));
        // The MATCH_PARENT values are overwritten on the next two lines, so the photo ends up a
        // fixed square; for example, a contactSize of 48 gives 48 dp on each side.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = Tools.dpToPx(context, Avatar.contactSize());
        layoutParams.width = Tools.dpToPx(context, Avatar.contactSize());
        // Any other ImageView keeps its own look but is still resized below.
        if (thumbnail instanceof ThumbnailButton) {
            ((ThumbnailButton) thumbnail).setBorderColor(Avatar.borderColor());
            ((ThumbnailButton) thumbnail).setBorderSize(Avatar.borderRadius());
            ((ThumbnailButton) thumbnail).setRadius(Avatar.roundedRadius());
        }
        thumbnail.setLayoutParams(layoutParams);
    }
}
