// Stand-in for the image view of the host app's image message row (ConversationRowImage.RowImageView, under the name its users import): a plain view with the size the row gives its image.
package com.zentelio.conversationrow;

import android.content.Context;
import android.view.View;

public class ConversationRowImage$RowImageView extends View {

    public int imageWidth;
    public int imageHeight;

    public ConversationRowImage$RowImageView(Context context) {
        super(context);
    }
}
