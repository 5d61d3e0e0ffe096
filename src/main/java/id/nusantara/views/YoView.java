/*
 * Shows or hides this frame once, when it is built, based on the value of Home.home(); later
 * changes to that value have no effect on it.
 */
package id.nusantara.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import id.nusantara.presenter.Home;

public class YoView extends FrameLayout
{
    public YoView(Context context)
    {
        super(context);
        init();
    }

    public YoView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        init();
    }

    public YoView(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    void init()
    {
        int i = Home.home();

        if (i == 0) {
            // GONE, not INVISIBLE, so the hidden frame also takes no layout space; any nonzero
            // value shows it.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

}
