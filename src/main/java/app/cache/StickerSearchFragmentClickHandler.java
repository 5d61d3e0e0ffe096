package app.cache;

import com.zentelio.picker.search.StickerSearchDialogFragment;

/**
 * Click handler bound to one sticker search dialog fragment.
 */
public class StickerSearchFragmentClickHandler extends StickerSearchClickBase {
   public final StickerSearchDialogFragment fragment;

   public StickerSearchFragmentClickHandler(StickerSearchDialogFragment fragment) {
      this.fragment = fragment;
   }
}
