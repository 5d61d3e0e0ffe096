package app.cache;

/**
 * The actions of a selection mode: its menu and what its items do.
 */
public interface SelectionCallback extends android.view.ActionMode.Callback {
}
