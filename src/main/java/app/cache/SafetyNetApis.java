/*
 * Builds the static SafetyNet.API ServiceApi from the client key and builder declared above it.
 */
package app.cache;

public final class SafetyNetApis
{

    public static final ApiClientKey clientKey = new ApiClientKey();
    public static final ClientBuilder clientBuilder = new SafetyNetClientBuilder();
    public static final ServiceApi safetyNetApi = new ServiceApi("SafetyNet.API", clientBuilder, clientKey);

}
