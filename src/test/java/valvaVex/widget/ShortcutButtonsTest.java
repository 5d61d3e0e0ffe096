/*
 * Inflates the home layout against a bare Robolectric activity, clicks each listed view in order
 * and checks that the activity then started is the class paired with it.
 */
package valvaVex.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zentelio.ArchivedConversationsActivity;
import com.zentelio.ListMembersSelector;
import com.zentelio.NewGroup;
import com.zentelio.R;
import com.zentelio.Settings;
import com.zentelio.StarredMessagesActivity;
import com.zentelio.WebSessionsActivity;
import com.zentelio.camera.CameraActivity;
import com.zentelio.profile.ProfileInfoActivity;
import com.zentelio.youbasha.ui.YoSettings.AllSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each shortcut button of the home layout opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutButtonsTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // No parent is given; the views use the plain activity as context, so the screens they
        // start are recorded by its shadow.
        View home = LayoutInflater.from(activity).inflate(R.layout.home, null);
        // Each row is a view id and the activity class its click must start.
        Object[][] buttons = {
                {R.id.RcBottomArchived, ArchivedConversationsActivity.class},
                {R.id.RcBottomNewGroup, NewGroup.class},
                {R.id.GrupAcici, NewGroup.class},
                {R.id.RcBottomStar, StarredMessagesActivity.class},
                {R.id.RcBottomWebSesion, WebSessionsActivity.class},
                {R.id.BottomNavlgationView, Settings.class},
                {R.id.BottomNavigatlonView, AllSettings.class},
                {R.id.BottomNaivgationView, CameraActivity.class},
                {R.id.BottomNavigatioiView, ProfileInfoActivity.class},
                {R.id.YayinAcici, ListMembersSelector.class}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the oldest recorded intent, so rows are checked in
            // click order; a click that starts nothing yields null and a NullPointerException.
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
