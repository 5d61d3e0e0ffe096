package app.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The type of the active network, as ConnectivityManager numbers it (0 mobile, 1 wifi); -1 when
 * none is active, or, when connected is asked for, none is connected.
 */
public class NetworkTypeProvider {
    public final Context context;

    public NetworkTypeProvider(Context context) {
        this.context = context;
    }

    public int getNetworkType(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so a missing manager counts as no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With connected false, an active but unconnected network still gives its type.
        if (info == null || (connected && !info.isConnected())) {
            return -1;
        }
        return info.getType();
    }
}
