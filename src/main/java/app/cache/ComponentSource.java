/*
 * Props interface that declares no members of its own.
 */
package app.cache;

public interface ComponentSource extends NodeProps {
}
