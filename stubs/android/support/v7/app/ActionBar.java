// Stand-in for the support library's action bar; the host activity hands in its own.
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);
}
