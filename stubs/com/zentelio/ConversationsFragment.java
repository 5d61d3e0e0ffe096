// Stand-in for the host app's ConversationsFragment: an empty fragment.
package com.zentelio;

import android.app.Fragment;

public class ConversationsFragment extends Fragment {
}
