package app.cache;

import com.zentelio.picker.search.StickerSearchDialogFragment;

/**
 * Keeps the search dialog fragment it was built with, for its subclass.
 */
public class StickerSearchFragmentHolder extends StickerSearchFragmentBase {
   public final StickerSearchDialogFragment fragment;

   public StickerSearchFragmentHolder(StickerSearchDialogFragment fragment) {
      this.fragment = fragment;
   }
}
