package app.cache;

import android.content.Context;

import com.zentelio.R;

/**
 * A message row with the style its selected state is drawn in.
 */
public class MessageRowView extends RowsAdapterContext {
    public SelectionStyle selectionStyle;

    public MessageRowView(Context context, RowsContainer rowsContainer) {
        super(context, rowsContainer);
        // The colour is read once here, so the row keeps it for its life.
        this.selectionStyle = new SelectionStyle(context.getColor(R.color.conversation_row_selection));
    }
}
