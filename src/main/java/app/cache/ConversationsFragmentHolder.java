/*
 * Holds a ConversationsFragment and an Activity in public fields. The no-argument constructor
 * leaves both null.
 */
package app.cache;

import android.app.Activity;

import com.zentelio.ConversationsFragment;

public class ConversationsFragmentHolder extends FragmentBase {
	public ConversationsFragment fragment;
	public Activity activity;

	public ConversationsFragmentHolder() {
		super();
	}
	
	public ConversationsFragmentHolder(ConversationsFragment fragment, Activity activity) {
		this();
		this.fragment = fragment;
		this.activity = activity;
	}
}
