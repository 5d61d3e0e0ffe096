/*
 * Inflates the same thumbnail layout as AvatarHolder but looks up contact_photo instead of
 * contactpicker_row_photo, then sizes and styles that view the same way. Each constructor defers
 * to init after FrameLayout setup. The photo becomes a square of Avatar.contactSize dp converted
 * with this context. A ThumbnailButton also gets the Avatar border color, border size and corner
 * radius.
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

public class ThumbnailHolder extends FrameLayout {
    public ThumbnailHolder(Context context) {
        super(context);
        init(context);
    }

    public ThumbnailHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThumbnailHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(Tools.intLayout("delta_thumbnail_view"), this);
        // If the layout lacks contact_photo, thumbnail is null and setLayoutParams below throws.
        ImageView thumbnail = root.findViewById(Tools.intId("contact_photo"));
        // Width and height are replaced right below, so the square follows the Avatar size rather
        // than the parent's.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = Tools.dpToPx(context, Avatar.contactSize());
        layoutParams.width = Tools.dpToPx(context, Avatar.contactSize());
        // Styling applies only to a ThumbnailButton; any other ImageView keeps its own look but is
        // still resized on the next line.
        if (thumbnail instanceof ThumbnailButton) {
            ((ThumbnailButton) thumbnail).setBorderColor(Avatar.borderColor());
            ((ThumbnailButton) thumbnail).setBorderSize(Avatar.borderRadius());
            ((ThumbnailButton) thumbnail).setRadius(Avatar.roundedRadius());
        }
        thumbnail.setLayoutParams(layoutParams);
    }
}
