/*
 * Computes a medium code and a minimum MTU and passes both to Voip.updateNetworkMedium. The medium
 * comes from the current network type. For media 2 and 1, the MTU is the smallest among matching
 * interfaces that are up, non-loopback and non-virtual. Zero is sent when none match or the medium
 * is 3.
 */
package app.cache;

import com.whatsapp.util.Log;
import com.whatsapp.voipcalling.Voip;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class NetworkMediumUpdater implements Runnable {
    private final NetworkStateHolder networkHolder;

    public NetworkMediumUpdater(NetworkStateHolder holder) {
        networkHolder = holder;
    }

    @Override
    public final void run() {
        NetworkTypeProvider networkTypeProvider = networkHolder.networkTypeProvider;
        int networkType = networkTypeProvider.getNetworkType(true);
        int medium;
        // Example: type 0 gives medium 3, type 1 gives 2, and any other value gives 1.
        if (networkType == 0) {
            medium = 3;
        } else if (networkType == 1) {
            medium = 2;
        } else {
            medium = 1;
        }
        // MAX_VALUE marks that no interface has matched yet, so Math.min takes the first real MTU.
        int minMtu = Integer.MAX_VALUE;
        try {
            ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            if (medium != 3) {
                // Smallest MTU of the active interfaces that match the medium: wlan* for 2, all others for 1.
                for (NetworkInterface netInterface : interfaces) {
                    if (netInterface.isUp() && !netInterface.isLoopback()) {
                        if (!netInterface.isVirtual() && netInterface.getName() != null) {
                            String name = netInterface.getName();
                            boolean isWifi = name.toLowerCase(Locale.US).startsWith("wlan");
                            if ((isWifi && medium == 2) || (!isWifi && medium == 1)) {
                                minMtu = Math.min(minMtu, netInterface.getMTU());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        if (minMtu == Integer.MAX_VALUE) {
            minMtu = 0;
        }
        Voip.updateNetworkMedium(medium, minMtu);
    }
}
