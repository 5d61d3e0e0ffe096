package app.cache;

import android.content.Context;

/**
 * The application context and screen density, set by the map engine.
 */
public final class DisplayDensity {
	public static Context appContext;
	/**
	 * Stays 1 until the map engine sets it, so sizes stay unscaled until then.
	 */
	public static float density = 1;
}
