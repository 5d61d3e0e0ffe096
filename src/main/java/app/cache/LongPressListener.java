/*
 * Receives a long press on a marker and answers with a boolean.
 */
package app.cache;

public interface LongPressListener {
	boolean onLongPress(Marker marker);
}
