/*
 * Drives the app under Robolectric from system properties. start builds the first intent, and open
 * turns an intent into an activity that has gone through create, start and resume. print then
 * writes out the visible texts of that activity, of the latest dialog if it is still showing, and
 * of the latest toast. After each click the main looper is idled so that posted work runs. If the
 * click started an activity that names a component, that activity replaces the current one, so
 * later clicks look up their ids on the new screen.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host app's part and no more. Opens the activity named by -Dactivity= (default:
 * the manifest's launcher activity) with the text extras named by -Dextras= (name=value, comma separated),
 * performs the clicks named by -Dclick= (view id names, comma separated), follows an activity that a click
 * starts, and prints the texts on screen after each step.
 * Run: mvn -q test -Dtest=Launch -Dactivity=... -Dextras=... -Dclick=...
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        // An empty or absent -Dactivity falls back to the launcher intent that the package manager
        // resolves for the app's own package.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("No launcher activity is declared; name one with -Dactivity=");
                return;
            }
            // The launcher entry may be an alias that cannot be loaded as a class, and its
            // targetActivity is the real class name that open later loads with Class.forName.
            ActivityInfo info = context.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.targetActivity != null) intent.setClassName(context, info.targetActivity); // an activity-alias
        } else {
            intent = new Intent().setClassName(context, name);
        }
        // Splitting an absent property gives one empty string, which has no '=' and is skipped.
        // For "a=b=c" the value "b=c" goes under "a", and "=x" has eq 0, so it is dropped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) intent.putExtra(extra.substring(0, eq).trim(), extra.substring(eq + 1).trim());
        }
        Activity activity = open(intent);
        print("start " + activity.getClass().getName(), activity);
        for (String click : System.getProperty("click", "").split(",")) {
            click = click.trim();
            if (click.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name. If both lookups give 0, the run ends
            // with a message instead of clicking a null view.
            int id = activity.getResources().getIdentifier(click, "id", context.getPackageName());
            if (id == 0) id = activity.getResources().getIdentifier(click, "id_2", context.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                System.out.println("No view with id " + click + " on " + activity.getClass().getName());
                return;
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the recorded intent, so each click sees only what it
            // started itself. An intent with no component, such as an implicit view intent, leaves
            // the current activity in place.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = open(next);
            }
            print("click " + click + " -> " + activity.getClass().getName(), activity);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The idle after setup runs whatever the lifecycle callbacks posted, so the texts printed
        // next already reflect it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(String step, Activity activity) {
        System.out.println("== " + step);
        texts(activity.getWindow().getDecorView());
        // The latest dialog may already have been dismissed, so only one that is still showing is
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            texts(dialog.getWindow().getDecorView());
        }
        // This reads the last toast shown in the whole run, so the same toast text can appear
        // again under later steps.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void texts(View view) {
        // A view that is not visible prunes its whole subtree. Children are visited in index
        // order, depth first, so the output follows layout order, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }
}
