/*
 * Drives the change-number screens under Robolectric. Confirming the ChangeNumber dialog writes
 * the current Me to the serialized file me_old, and the test polls for that file because the write
 * completes later. ChangeNumberOverview takes its three body paragraphs from one of two string
 * sets, depending on whether the static sharedObserver's store holds payment-method entries.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.zentelio.Me;
import com.zentelio.R;
import com.zentelio.registration.ChangeNumber;
import com.zentelio.registration.ChangeNumberOverview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

/** Change number: the confirm dialog saves the old account record; the overview's paragraphs. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    /**
     * This reads the three body TextViews in order, so comparing lists checks each paragraph and
     * its position.
     */
    static List<String> paragraphs(ChangeNumberOverview screen) {
        return List.of(((TextView) screen.findViewById(R.id.change_number_overview_body_one)).getText().toString(),
                ((TextView) screen.findViewById(R.id.change_number_overview_body_two)).getText().toString(),
                ((TextView) screen.findViewById(R.id.change_number_overview_body_three)).getText().toString());
    }

    @Test
    public void confirmingSavesTheOldMe() throws Exception {
        Me me = new Me();
        me.cc = "49";
        // The screen saves whatever MeManager holds, so cc "49" is the marker looked for in the
        // file.
        MeManager.getInstance().me = me;
        ChangeNumber screen = Robolectric.setupActivity(ChangeNumber.class);
        File saved = new File(screen.getFilesDir(), "me_old");
        screen.confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Me old = null;
        // The loop tries up to 250 times, 20 ms apart, about 5 s in all. An IOException means the
        // file is missing or incomplete, so it tries again. If the file never appears, old stays
        // null and the final assertion throws a NullPointerException.
        for (int i = 0; i < 250 && old == null; i++) {
            Thread.sleep(20);
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved))) {
                old = (Me) in.readObject();
            } catch (IOException notYetWritten) {
            }
        }
        assertEquals("49", old.cc);
    }

    @Test
    public void overviewShowsThePaymentsWordingOnlyWithPaymentMethods() {
        ChangeNumberOverview plain = Robolectric.setupActivity(ChangeNumberOverview.class);
        assertEquals(List.of(plain.getString(R.string.change_number_overview_one), plain.getString(R.string.change_number_overview_two),
                plain.getString(R.string.change_number_overview_three)), paragraphs(plain));
        // sharedObserver is static, so this entry is visible to the next activity, and it is
        // cleared at the end so later tests start empty.
        ChangeNumberOverview.sharedObserver.store.items.put(1, List.of("card"));
        ChangeNumberOverview payments = Robolectric.setupActivity(ChangeNumberOverview.class);
        // Posted main-looper work runs here before the payments paragraphs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(plain.getString(R.string.change_number_overview_payments_one), plain.getString(R.string.change_number_overview_payments_two),
                plain.getString(R.string.change_number_overview_payments_three)), paragraphs(payments));
        ChangeNumberOverview.sharedObserver.store.items.clear();
    }
}
