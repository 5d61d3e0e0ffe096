package app.cache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one item view of a RecyclerView.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The view becomes this holder's itemView; RecyclerView rejects a null view.
     */
    public RecyclerViewHolder(View view) {
        super(view);
    }
}
