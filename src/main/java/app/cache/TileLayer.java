package app.cache;

/**
 * The base tile layer. Map type 1 is the normal map, 0 shows no tiles.
 */
public class TileLayer extends Overlay {
	public final TileSource tileSource;
	/**
	 * Starts as the normal map (1). Setting 0 draws no tiles.
	 */
	public int mapType = 1;
	public boolean busy;

	public TileLayer(MapController controller, TileSource tileSource) {
		super(controller);
		this.tileSource = tileSource;
	}

	/**
	 * A busy layer is in a camera animation.
	 */
	public void setBusy(boolean busy) {
		// Set while a camera animation runs.
		this.busy = busy;
	}
}
