// Stand-in for the host app's permission request screen: it shows why the permission is asked and asks for it.
package com.zentelio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class RequestPermissionActivity extends Activity {

    public static void request(Activity activity, int requestText, int text, boolean forced, int requestCode) {
        Intent intent = new Intent(activity, RequestPermissionActivity.class)
                .putExtra("message_id", requestText)
                .putExtra("perm_denial_message_id", text)
                .putExtra("force_ui", forced)
                .putExtra("permissions", new String[] {Manifest.permission.READ_CONTACTS});
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getIntExtra("message_id", 0));
        setContentView(message);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        setResult(grantResults.length > 0 && grantResults[0] == 0 ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
