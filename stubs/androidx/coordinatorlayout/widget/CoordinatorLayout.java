// Stand-in for androidx CoordinatorLayout: its app bar above its content, stacked.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked here, while the library lays them over each other.
        setOrientation(VERTICAL);
    }
}
