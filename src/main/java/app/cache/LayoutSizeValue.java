/*
 * Props type used for the LayoutProps width and height specs; it declares no members.
 */
package app.cache;

public interface LayoutSizeValue extends NodeProps {
}
