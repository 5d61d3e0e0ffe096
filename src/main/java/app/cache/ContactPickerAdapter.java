/*
 * Turns the picker fragment's contact items into text rows, each showing the name the fragment's
 * formatter gives for that item's contact. The list reference is kept as passed, so later changes
 * to it show up at the next count and row requests.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentelio.ContactPickerFragment;

import java.util.List;

/** The contact picker's rows, one a contact item. */
public class ContactPickerAdapter extends BaseAdapter {

    public final ContactPickerFragment host;
    public final List contactItems;

    public ContactPickerAdapter(ContactPickerFragment host, List contactItems) {
        this.host = host;
        this.contactItems = contactItems;
    }

    @Override
    public int getCount() {
        return contactItems.size();
    }

    @Override
    public Object getItem(int position) {
        return contactItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is created.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Each list element must be a ContactListItem, or this cast throws.
        row.setText(host.nameFormatter.getDisplayName(((ContactListItem) contactItems.get(position)).getContact()));
        return row;
    }
}
