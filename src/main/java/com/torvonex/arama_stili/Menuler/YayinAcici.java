/*
 * A Button that listens to its own clicks and, on each one, starts the ListMembersSelector
 * activity from the view's context.
 */
package com.torvonex.arama_stili.Menuler;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.ListMembersSelector;

public class YayinAcici extends Button implements View.OnClickListener {
    public YayinAcici(Context context) {
        super(context);
        init();
    }

    public YayinAcici(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YayinAcici(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so the button responds to clicks whether it is
     * built in code or inflated from layout XML.
     */
    public void init() {
        setOnClickListener(this);
    }

    /**
     * Any exception from startActivity is caught and dropped, so the click then has no visible
     * effect.
     */
    public static void ActionView(Class<?> c, Context context) {
        try {
            context.startActivity(new Intent(context, c));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        ActionView(ListMembersSelector.class, getContext());
    }
}
