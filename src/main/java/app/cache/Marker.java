package app.cache;

/**
 * A marker overlay at a point, carrying the caller's tag.
 */
public class Marker extends Overlay {
	public LatLng position;
	/**
	 * This class never reads the tag; it is held for the caller.
	 */
	public Object tag;

	public Marker(MapController controller, LatLng position) {
		super(controller);
		this.position = position;
	}
}
