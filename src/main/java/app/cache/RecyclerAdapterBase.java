package app.cache;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose items are held in ViewHolderBases.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
