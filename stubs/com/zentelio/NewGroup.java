// Stand-in for the host app's new group screen: an empty activity, started with its entry point.
package com.zentelio;

import android.app.Activity;
import android.content.Intent;

public class NewGroup extends Activity {

    public static void start(Activity activity, int entryPoint, Intent extras) {
        Intent intent = new Intent(activity, NewGroup.class).putExtra("entry_point", entryPoint);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
