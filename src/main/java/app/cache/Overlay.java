package app.cache;

import java.util.Comparator;

/**
 * Something drawn on the map. Overlays are kept in z-order; states 1, 2 and 4 mark a finished
 * overlay that the controller drops.
 */
public abstract class Overlay {
	private static int nextId;

	/**
	 * By z-order, then by creation order, so only the same overlay compares equal.
	 */
	public static final Comparator<Overlay> ZORDER_COMPARATOR = new Comparator<Overlay>() {
		@Override
		public int compare(Overlay a, Overlay b) {
			int order = Float.compare(a.zOrder, b.zOrder);
			// Example: two overlays both at zOrder 1.0 order by id, 3 before 7.
			return order != 0 ? order : Integer.compare(a.id, b.id);
		}
	};

	public final MapController controller;
	/**
	 * Ids follow creation order and break zOrder ties in the comparator.
	 */
	public final int id = nextId++;
	public float zOrder;
	public boolean visible = true;
	public int state;

	protected Overlay(MapController controller) {
		this.controller = controller;
	}

	public void onAdded() {
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		// Redraws the whole map view so the change shows.
		controller.mapView.invalidate();
	}
}
