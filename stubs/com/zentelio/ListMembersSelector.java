// Stand-in for the host app's ListMembersSelector screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class ListMembersSelector extends Activity {
}
