/*
 * Recycler view holder that remembers which node was last bound to it.
 */
package app.cache;

import android.view.View;

public class ComponentViewHolder extends ViewHolderBase {
    public BloksNode node;

    public ComponentViewHolder(View view) {
        super(view);
    }
}
