package app.cache;

import java.util.ArrayList;

public class ClusterOverlay extends Overlay {
	// The markers grouped for the current tiles; updating the overlays clears them.
	public final ArrayList<Marker> clusters = new ArrayList<>();

	public ClusterOverlay(MapController controller) {
		super(controller);
	}
}
