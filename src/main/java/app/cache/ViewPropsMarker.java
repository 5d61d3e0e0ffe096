package app.cache;

/**
 * Node property type that holds no state of its own.
 */
public final class ViewPropsMarker implements NodeProps {
}
