// Stand-in for the host app's call screen: it wraps itself in a CallActivityDelegate and holds the call's session and info.
package com.whatsapp.voipcalling;

import app.cache.ActivityHost3;
import app.cache.ActivityHostApi;
import app.cache.CallActivityDelegate;
import app.cache.CallSession;

public class VoipActivity extends ActivityHost3 {
    public final ActivityHostApi host = new CallActivityDelegate(this);
    public CallSession callSession = CallSession.instance;
    public CallInfo callInfo;
    public boolean ending;

    public void prepareForEnd() {
        ending = true;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
