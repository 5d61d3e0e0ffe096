// Stand-in for the host app's native call engine: it keeps the values it is handed.
package com.whatsapp.voipcalling;

public class Voip {

    public enum CallState {
        NONE, CALLING, ACTIVE
    }

    public static int networkMedium;
    public static int networkMtu;
    public static String lastEndedPeer;

    public static synchronized void updateNetworkMedium(int medium, int mtu) {
        networkMedium = medium;
        networkMtu = mtu;
    }

    public static synchronized void endCall(String peerJid) {
        lastEndedPeer = peerJid;
    }
}
