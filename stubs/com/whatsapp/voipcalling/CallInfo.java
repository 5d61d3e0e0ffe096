// Stand-in for the host app's call info: the state of the current call.
package com.whatsapp.voipcalling;

public class CallInfo {
    public Voip.CallState callState = Voip.CallState.NONE;
}
