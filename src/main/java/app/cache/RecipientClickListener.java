package app.cache;

import android.view.View;

/**
 * A tap on a recipient lists all its receipt times with labels, and a second tap folds them
 * again.
 */
public class RecipientClickListener implements View.OnClickListener {
    public final RecipientListAdapter adapter;
    public final View rowView;
    public final int position;

    public RecipientClickListener(RecipientListAdapter adapter, View rowView, int position) {
        this.adapter = adapter;
        this.rowView = rowView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecipientRow row = (RecipientRow) adapter.activity.recipientRows.get(position);
        // Tapping the open row folds it and tapping any other opens it, so at most one row is
        // open.
        boolean expand = !row.jid.equals(adapter.ownJid);
        // ownJid records the open row's jid, or null once it is folded.
        adapter.ownJid = expand ? row.jid : null;
        adapter.animateTimestamps(position, rowView, expand);
    }
}
