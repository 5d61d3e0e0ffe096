package app.cache;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose items are held in AbstractViewHolders.
 */
public abstract class ExploreProductAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
}
