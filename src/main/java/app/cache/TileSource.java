package app.cache;

import android.content.Context;

/**
 * Where the tiles come from: tile size and the named layer. The tile server is not part of this
 * code, so no tile is fetched.
 */
public class TileSource {
	public final Context context;
	public final int tileWidth;
	public final int tileHeight;
	/**
	 * Not set by the constructor, so it stays null until assigned.
	 */
	public String layerName;

	public TileSource(Context context, int tileWidth, int tileHeight) {
		this.context = context;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}
}
