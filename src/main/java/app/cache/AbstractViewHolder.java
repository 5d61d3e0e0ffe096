package app.cache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one item view of a RecyclerView.
 */
public class AbstractViewHolder extends RecyclerView.ViewHolder {

    /**
     * The view is kept as itemView and reused across bindings.
     */
    public AbstractViewHolder(View view) {
        super(view);
    }
}
