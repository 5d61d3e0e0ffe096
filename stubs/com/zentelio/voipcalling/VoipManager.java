// Stand-in for the host app's call manager: tells whether a video call holds the camera; calls are not rebuilt, so none runs unless one is started.
package com.zentelio.voipcalling;

public class VoipManager {
    private static final VoipManager instance = new VoipManager();

    public boolean videoCallActive;

    public static VoipManager getInstance() {
        return instance;
    }

    public boolean isInVideoCall() {
        return videoCallActive;
    }
}
