// Stand-in for the host app's permission checks.
package com.zentelio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionsHelper {
    private final Context context;

    public PermissionsHelper(Context context) {
        this.context = context;
    }

    public boolean hasContactsPermission() {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
