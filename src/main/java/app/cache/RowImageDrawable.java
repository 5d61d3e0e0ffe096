/*
 * Bitmap drawable that reports the row view's imageWidth and imageHeight as its intrinsic size
 * instead of the bitmap's own size. Both getters read the fields on every call, so later changes
 * to them take effect without a new drawable.
 */
package app.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zentelio.conversationrow.ConversationRowImage$RowImageView;

public class RowImageDrawable extends BitmapDrawable {
    public final ConversationRowImage$RowImageView rowView;

    public RowImageDrawable(ConversationRowImage$RowImageView rowImageView, Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        this.rowView = rowImageView;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.rowView.imageHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.rowView.imageWidth;
    }
}
