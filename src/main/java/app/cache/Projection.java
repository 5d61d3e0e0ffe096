package app.cache;

/**
 * Spherical Mercator between degrees and world units: x and y run from 0 to 1, x 0.5 is longitude
 * 0 and y 0.5 the equator.
 */
public class Projection {
	public final MapController controller;

	public Projection(MapController controller) {
		this.controller = controller;
	}

	public static float lngToX(double longitude) {
		return (float) ((longitude + 180) / 360);
	}

	public static float latToY(double latitude) {
		double sin = Math.sin(Math.toRadians(latitude));
		// North maps to smaller y, and at plus or minus 90 degrees y is infinite.
		return (float) (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI));
	}

	public static double yToLatitude(double y) {
		// This is the inverse of latToY: 0.5 gives 0, and 0 gives about 85.05.
		return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
	}
}
