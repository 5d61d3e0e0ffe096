// Stand-in for the host app's fast scroller of the gallery lists: keeps the layout and app bar it scrolls with.
package com.zentelio.gallerypicker;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class RecyclerFastScroller extends View {
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;

    public RecyclerFastScroller(Context context) {
        super(context);
    }

    public void setAppBarLayout(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }
}
