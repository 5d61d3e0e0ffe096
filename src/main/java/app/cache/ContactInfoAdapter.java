/*
 * Backs a list view with plain text rows that show contact display names.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The contact screen's list of chats in common: ten rows, then a row that shows the rest, until showAll. */
public class ContactInfoAdapter extends BaseAdapter {

    public List contacts = new ArrayList();
    public boolean showAll;

    @Override
    public int getCount() {
        // With showAll off and more than ten contacts, the count is capped at eleven, ten contacts
        // plus a summary row; 25 contacts give 11 rows.
        return showAll || contacts.size() <= 10 ? contacts.size() : 11;
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // While the list is collapsed, row 10 is the summary of how many are hidden, so 25
        // contacts show "+15".
        row.setText(showAll || position != 10 ? ((ContactInfo) contacts.get(position)).displayName : "+" + (contacts.size() - 10));
        return row;
    }
}
