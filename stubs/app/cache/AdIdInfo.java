// Stand-in for the Play-services advertising-id info.
package app.cache;

public class AdIdInfo {
    public final String adId;
    public final boolean limitTracking;

    public AdIdInfo(String adId, boolean limitTracking) {
        this.adId = adId;
        this.limitTracking = limitTracking;
    }
}
