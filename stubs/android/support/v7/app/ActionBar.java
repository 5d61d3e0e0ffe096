package android.support.v7.app;

/** Stand-in for the support library's action bar; the host activity hands in its own. */
public abstract class ActionBar {

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);
}
