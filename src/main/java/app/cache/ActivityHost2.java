package app.cache;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

/**
 * Fragment base of the host's screens; keeps the fragment's view.
 */
public class ActivityHost2 extends Fragment {
    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until onViewCreated runs; nothing here clears it afterwards.
        rootView = view;
    }
}
