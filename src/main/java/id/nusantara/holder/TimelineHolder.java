/*
 * Builds a small, fixed-size contact thumbnail. Each constructor calls init after FrameLayout
 * setup. init inflates the shared thumbnail layout, finds contact_photo and pins it to 30 dp on
 * each side. Unlike the other holders, the size ignores Avatar.contactSize. The border color,
 * border size and corner radius still come from Avatar when the view is a ThumbnailButton.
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

public class TimelineHolder extends FrameLayout {
    public TimelineHolder(Context context) {
        super(context);
        init(context);
    }

    public TimelineHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimelineHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(Tools.intLayout("delta_thumbnail_view"), this);
        // The layout must hold contact_photo; a missing id leaves thumbnail null, which skips the
        // styling branch and fails at setLayoutParams.
        ImageView thumbnail = root.findViewById(Tools.intId("contact_photo"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // A fixed 30 dp, converted to pixels without a context argument, so changing
        // Avatar.contactSize does not resize this view.
        layoutParams.height = Tools.dpToPx(30.0F);
        layoutParams.width = Tools.dpToPx(30.0F);
        if (thumbnail instanceof ThumbnailButton) {
            ((ThumbnailButton) thumbnail).setBorderColor(Avatar.borderColor());
            ((ThumbnailButton) thumbnail).setBorderSize(Avatar.borderRadius());
            ((ThumbnailButton) thumbnail).setRadius(Avatar.roundedRadius());
        }
        thumbnail.setLayoutParams(layoutParams);
    }
}
