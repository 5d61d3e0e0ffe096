package app.cache;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observer of a RecyclerView adapter's data changes.
 */
public abstract class AdapterObserver extends RecyclerView.AdapterDataObserver {
}
