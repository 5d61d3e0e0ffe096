package app.cache;

/**
 * A service API: its name, the builder of its client and the client's key.
 */
public final class ServiceApi {
    /**
     * All three are fixed at construction and are not checked for null.
     */
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ApiClientKey clientKey;

    public ServiceApi(String name, ClientBuilder clientBuilder, ApiClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
