package app.cache;

/**
 * Static helpers that build interpreter values, map camera moves and the gallery's dialogs.
 */
public class ValueUtil {

    /**
     * An interpreter value holding an object (a list, map, string or node); equal when the held
     * objects are equal, so it can be a map key and a Match key.
     */
    public static final class ObjectValue implements Value {
        public final Object value;

        ObjectValue(Object value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ObjectValue && java.util.Objects.equals(value, ((ObjectValue) o).value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }
    }

    public static Value ofNode(ViewNode node) {
        return new ObjectValue(node);
    }

    public static Value wrap(Object value) {
        return new ObjectValue(value);
    }

    public static Object unwrap(Value value) {
        return ((ObjectValue) value).value;
    }

    /**
     * The list of an array value.
     */
    public static Object unwrapItems(Value value) {
        return (java.util.List) ((ObjectValue) value).value;
    }

    /** A camera move to the target at the zoom. */
    public static CameraUpdate newLatLngZoom(com.google.android.gms.maps.model.LatLng target, float zoom) {
        CameraUpdate update = new CameraUpdate();
        update.center = new LatLng(target.latitude, target.longitude);
        update.zoom = zoom;
        return update;
    }
}
