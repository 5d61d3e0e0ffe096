/*
 * Gives chat screens support-style names over the platform Activity API: fragment manager, action
 * bar and action modes. It also keeps the shown chat and a preferences holder created in onCreate.
 * Platform action modes are wrapped in the app's ActionMode before the no-op hooks that subclasses
 * override see them.
 */
package app.cache;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zentelio.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the host's chat screens: the chat shown, the toolbar as action bar, selection modes and
 * the services the screens hand on.
 */
public class BaseActivity extends DialogToastActivity {
    public final DialogHelper dialogHelper = DialogHelper.getInstance();
    public final MediaHelper mediaHelper = MediaHelper.getInstance();
    public PreferencesHolder settingsHelper;
    public ContactInfo chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the same file as the app's default shared preferences, which is named after the
        // package plus "_preferences" in private mode.
        settingsHelper = new PreferencesHolder(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
    }

    public void setChat(ContactInfo chat) {
        this.chat = chat;
    }

    // After a forward to several chats, the chats list shows
    public void forwardToChats(List jids) {
        // CLEAR_TOP brings an existing HomeActivity forward and removes the screens above it, and
        // finish closes this one even if it was not among them.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public List<ActivityHost2> getFragments() {
        List<ActivityHost2> fragments = new ArrayList<>();
        // Only fragments that are ActivityHost2 are kept; any other fragment is skipped.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof ActivityHost2) {
                fragments.add((ActivityHost2) fragment);
            }
        }
        return fragments;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Remembers the toolbar and then makes it the platform action bar, which is what
        // getSupportActionBar later reads.
        this.toolbar = toolbar;
        setActionBar(toolbar);
    }

    public ActionBarCompat getSupportActionBar() {
        final android.app.ActionBar actionBar = getActionBar();
        // Null when the window has no action bar; otherwise a new wrapper that forwards the call
        // on each use.
        return actionBar == null ? null : new ActionBarCompat() {
            @Override
            public void setDisplayHomeAsUpEnabled(boolean enabled) {
                actionBar.setDisplayHomeAsUpEnabled(enabled);
            }
        };
    }

    public ActionMode startActionMode(SelectionCallback callback) {
        // The cast throws ClassCastException unless the callback also implements the platform
        // ActionMode.Callback.
        return wrap(startActionMode((android.view.ActionMode.Callback) callback));
    }

    @Override
    public void onActionModeStarted(android.view.ActionMode mode) {
        super.onActionModeStarted(mode);
        // The platform handling runs first, then the subclass hook receives the wrapped mode.
        onActionModeStarted(wrap(mode));
    }

    @Override
    public void onActionModeFinished(android.view.ActionMode mode) {
        super.onActionModeFinished(mode);
        onActionModeFinished(wrap(mode));
    }

    public void onActionModeStarted(ActionMode mode) {
    }

    public void onActionModeFinished(ActionMode mode) {
    }

    private static ActionMode wrap(final android.view.ActionMode mode) {
        // A null mode stays null. Each call makes a new wrapper, so two wrappers of the same mode
        // are different objects.
        return mode == null ? null : new ActionMode() {
            @Override
            public void finish() {
                mode.finish();
            }

            @Override
            public void invalidate() {
                mode.invalidate();
            }
        };
    }
}
