// Stand-in for androidx's DialogFragment: the framework's DialogFragment shows and dismisses it.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
