// Stand-in for the IDE's debug runtime that sends logcat to the IDE: no IDE is attached, so it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

    public static void onContext(Context context, String debugPackage) {
    }
}
