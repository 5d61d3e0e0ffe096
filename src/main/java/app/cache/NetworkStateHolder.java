package app.cache;

/**
 * Holds the source of the current network type.
 */
public class NetworkStateHolder {
    public final NetworkTypeProvider networkTypeProvider;

    public NetworkStateHolder(NetworkTypeProvider networkTypeProvider) {
        // Keeps the provider as given; the network type is read through it.
        this.networkTypeProvider = networkTypeProvider;
    }
}
