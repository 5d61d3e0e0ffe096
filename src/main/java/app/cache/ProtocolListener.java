/*
 * Callback interface that hands a ProtocolEvent to onProtocolChanged.
 */
package app.cache;

public interface ProtocolListener {
    void onProtocolChanged(ProtocolEvent event);
}
