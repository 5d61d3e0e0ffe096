package app.cache;

public class ClusterOverlay extends Overlay {
	/**
	 * Adds nothing to Overlay; the controller is passed straight through.
	 */
	public ClusterOverlay(MapController controller) {
		super(controller);
	}
}
