/*
 * Builds a startup log line through the coordinator's provider and writes it at info level. It
 * then resets the connection manager with fixed flags and adds the given participant to the call
 * manager, in that order.
 */
package app.cache;

import android.app.Application;

import com.whatsapp.util.Log;

public final class StartupLogTask implements Runnable {
    private final Coordinator owner;
    private final CallParticipantBase payload;

    public StartupLogTask(Coordinator coordinator, CallParticipantBase participant) {
        this.owner = coordinator;
        this.payload = participant;
    }

    @Override
    public final void run() {
        Coordinator coordinator = this.owner;
        CallParticipantBase participant = this.payload;

        BackgroundBase providerFactory = coordinator.logFactory;
        Application application = coordinator.appHolder.application;
        // The provider is cast to BaseProvider, and the message is built with the application, an
        // empty string, a true flag, two -1 values and the "NotCalculated" label.
        String logMsg = ((BaseProvider) providerFactory.provider).buildMessage(application, "", null, null, true, -1L, -1L, "NotCalculated", false, null);

        Log.i(logMsg);

        ConnectionManager connManager = coordinator.connectionManager;
        connManager.reset(false, true, true, false, false, null, null, null);

        CallManagerWrapper callMgr = coordinator.callManager;
        // The participant is added only after the log line and the connection reset.
        callMgr.addParticipant(participant);
    }
}
