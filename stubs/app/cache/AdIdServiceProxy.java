// Stand-in for the Play-services advertising-id service proxy.
package app.cache;

public class AdIdServiceProxy extends BaseProxy implements AdIdService {
    public AdIdServiceProxy() {
        super("AdIdService");
    }
}
