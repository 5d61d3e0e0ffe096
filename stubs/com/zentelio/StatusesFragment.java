// Stand-in for the host app's StatusesFragment: an empty fragment.
package com.zentelio;

import android.app.Fragment;

public class StatusesFragment extends Fragment {
}
