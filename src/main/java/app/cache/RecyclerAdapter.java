package app.cache;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose items are held in RecyclerViewHolders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
