/*
 * An Overlay built on the given map controller, adding nothing of its own.
 */
package app.cache;

public class CompassOverlay extends Overlay {
	public CompassOverlay(MapController controller) {
		super(controller);
	}
}
