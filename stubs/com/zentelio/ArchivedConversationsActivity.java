// Stand-in for the host app's archived chats screen: an empty activity.
package com.zentelio;

import android.app.Activity;

public class ArchivedConversationsActivity extends Activity {
}
