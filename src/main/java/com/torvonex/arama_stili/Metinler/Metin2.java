/*
 * A WaTextView whose text color comes from yo.iOSGrupYayinRenk(), set in every constructor.
 */
package com.torvonex.arama_stili.Metinler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zentelio.WaTextView;
import com.zentelio.yo.yo;

public class Metin2 extends WaTextView {
    public Metin2(Context context) {
        super(context);
        init();
    }

    public Metin2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Metin2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The color is read once, at construction, and this class never sets it again afterwards.
     */
    private void init() {
        setTextColor(yo.iOSGrupYayinRenk());
    }
}
