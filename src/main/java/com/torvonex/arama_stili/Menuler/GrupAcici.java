/*
 * A Button that registers itself as its own click listener when constructed and, on each click,
 * starts the NewGroup activity from the view's context.
 */
package com.torvonex.arama_stili.Menuler;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.NewGroup;

public class GrupAcici extends Button implements View.OnClickListener {
    public GrupAcici(Context context) {
        super(context);
        init();
    }

    public GrupAcici(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrupAcici(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so the button responds to clicks whether it is created in code
     * or inflated from XML.
     */
    public void init() {
        setOnClickListener(this);
    }

    /**
     * Any exception from startActivity is caught and dropped, so a click that cannot open the
     * activity does nothing.
     */
    public static void ActionView(Class<?> c, Context context) {
        try {
            context.startActivity(new Intent(context, c));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        ActionView(NewGroup.class, getContext());
    }
}
