package app.cache;

import android.view.View;

import com.zentelio.picker.search.StickerSearchDialogFragment;

/**
 * Binds a search fragment and a view. pendingAction starts out null and is the only mutable field.
 */
public class StickerSearchPendingView extends StickerSearchAnimationBase {
   public Runnable pendingAction;
   public final StickerSearchDialogFragment fragment;
   public final View view;

   public StickerSearchPendingView(StickerSearchDialogFragment fragment, View view) {
      this.fragment = fragment;
      this.view = view;
   }
}
