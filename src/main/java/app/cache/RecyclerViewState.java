package app.cache;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state a RecyclerView hands to its item decorations.
 */
public class RecyclerViewState extends RecyclerView.State {
}
