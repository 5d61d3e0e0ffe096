package app.cache;

/**
 * A marker on the map, with the tag its owner gave it.
 */
public class Marker {
    public Object tag;
}
