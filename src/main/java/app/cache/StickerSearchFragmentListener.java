package app.cache;

import com.zentelio.picker.search.StickerSearchDialogFragment;

/**
 * Listener bound to one sticker search dialog fragment.
 */
public class StickerSearchFragmentListener extends StickerSearchClickBase {
   public final StickerSearchDialogFragment fragment;

   public StickerSearchFragmentListener(StickerSearchDialogFragment fragment) {
      this.fragment = fragment;
   }
}
