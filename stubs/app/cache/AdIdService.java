// Stand-in for the Play-services advertising-id service interface.
package app.cache;

public interface AdIdService {
}
