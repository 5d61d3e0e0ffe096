/*
 * Keeps the MyRowViewHolder it was built for in a BaseClickListener subclass with no overrides
 * here.
 */
package app.cache;

public class LiveLocationMyRowClickListener extends BaseClickListener {
    public final MyRowViewHolder holder;

    public LiveLocationMyRowClickListener(MyRowViewHolder myRowViewHolder) {
        this.holder = myRowViewHolder;
    }
}
