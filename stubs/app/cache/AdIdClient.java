// Stand-in for the Play-services advertising-id client: there is no ad service here, so it never connects.
package app.cache;

import android.content.Context;

import java.io.IOException;

public class AdIdClient {
    public final Object lock = new Object();
    public boolean connected;
    public AdIdServiceConnection connection;
    public Object binding;
    public AdIdService service;

    public AdIdClient(Context context, long timeoutMs, boolean appContextEnabled, boolean persistent) {
    }

    /**
     * Always throws here, whatever retry is; the Play services client binds to the service when
     * present.
     */
    public void connect(boolean retry) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public void onInfoFetched() {
    }

    public void close() {
        connected = false;
    }

    public static void logResult(AdIdInfo info, boolean appContextEnabled, float pingRatio, long elapsedMs, String experimentId, Throwable error) {
    }
}
