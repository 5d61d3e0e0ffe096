package app.cache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one item view of a RecyclerView.
 */
public class ViewHolderBase extends RecyclerView.ViewHolder {

    /**
     * The item view passed here stays the holder's view for its whole life.
     */
    public ViewHolderBase(View view) {
        super(view);
    }
}
