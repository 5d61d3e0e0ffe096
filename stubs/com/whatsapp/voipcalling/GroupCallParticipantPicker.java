// Stand-in for the host app's group call participant picker (an empty screen opened by its intent).
package com.whatsapp.voipcalling;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class GroupCallParticipantPicker extends Activity {

    public static Intent create(Activity activity, ArrayList<String> selected, String callId, int origin, int maxParticipants) {
        return new Intent(activity, GroupCallParticipantPicker.class).putStringArrayListExtra("selected", selected)
                .putExtra("call_id", callId).putExtra("origin", origin).putExtra("max", maxParticipants);
    }
}
