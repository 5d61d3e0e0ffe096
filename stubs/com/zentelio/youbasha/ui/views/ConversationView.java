// Stand-in for the host mod's chat list view: its FAB long-click handler, which consumes the click.
package com.zentelio.youbasha.ui.views;

import android.view.View;

public class ConversationView {

    public static boolean onFabLongClick(View v) {
        return true;
    }
}
