// Stand-in for the Play-services advertising-id service connection: never bound.
package app.cache;

public class AdIdServiceConnection {
    public boolean bound;
}
