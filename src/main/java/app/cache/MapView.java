package app.cache;

import android.content.Context;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The map's view: its size, the world point at its centre (x and y from 0 to 1), zoom and rotation.
 * The world is tileSize * 2^zoom pixels wide. It draws no map (a map renderer is not part of this
 * code); the camera state is what the controller moves.
 */
public class MapView extends View {
	/**
	 * Zoom is the base-2 logarithm of the world size in tiles.
	 */
	public static final double ZOOM_LOG_SCALE = Math.log(2);

	public final int tileSize;
	public int width;
	public int height;
	/**
	 * The screen point at which the centre is drawn: the middle of the view.
	 */
	public int scrollX;
	public int scrollY;
	/**
	 * Maps screen vectors to unrotated world vectors (the inverse of the rotation).
	 */
	public final Matrix screenMatrix = new Matrix();
	public double centerX = 0.5;
	public double centerY = 0.5;
	public float pixelScale;
	public float rotation;
	public boolean locked;
	private float zoom;

	public MapView(Context context) {
		super(context);
		// Screens of extra-high density and above get 512-pixel tiles, the rest 256; pixelScale
		// starts at one tile, which is zoom 0.
		tileSize = context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XHIGH ? 512 : 256;
		pixelScale = tileSize;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		// Screen points are measured from here, so the offsets in setZoomAt and setRotationAt
		// start at the middle of the view.
		scrollX = w / 2;
		scrollY = h / 2;
	}

	public float getZoom() {
		return zoom;
	}

	public void setCenter(double x, double y) {
		centerX = x;
		centerY = y;
	}

	/**
	 * Sets the zoom so that the world point under the screen point (x, y) stays under it.
	 */
	public void setZoomAt(float newZoom, float x, float y) {
		// The world point under (x, y) is found with the old scale, so it must come before the
		// zoom changes.
		float[] v = {x - scrollX, y - scrollY};
		screenMatrix.mapVectors(v);
		double worldX = centerX + v[0] / pixelScale;
		double worldY = centerY + v[1] / pixelScale;
		zoom = newZoom;
		// Whole zoom levels double the scale and the fraction scales it linearly, e.g. zoom 2.5
		// with 256-pixel tiles gives 4 * 256 * 1.5 = 1536.
		pixelScale = (1 << (int) newZoom) * tileSize * (1 + newZoom % 1);
		setCenter(worldX - v[0] / pixelScale, worldY - v[1] / pixelScale);
	}

	/**
	 * An animation step of the zoom, about the anchor.
	 */
	public void setZoomAtPivot(float newZoom, float x, float y) {
		// The same as setZoomAt here.
		setZoomAt(newZoom, x, y);
	}

	/**
	 * Sets the rotation so that the world point under the screen point (x, y) stays under it.
	 */
	public void setRotationAt(float degrees, float x, float y) {
		float[] v = {x - scrollX, y - scrollY};
		// This uses the old rotation; the same screen offset is mapped again after setRotate to
		// place the centre.
		screenMatrix.mapVectors(v);
		double worldX = centerX + v[0] / pixelScale;
		double worldY = centerY + v[1] / pixelScale;
		rotation = degrees;
		screenMatrix.setRotate(-degrees);
		v[0] = x - scrollX;
		v[1] = y - scrollY;
		screenMatrix.mapVectors(v);
		setCenter(worldX - v[0] / pixelScale, worldY - v[1] / pixelScale);
	}

	/**
	 * Keeps the view's half height inside a world of worldSize pixels; a world lower than the view
	 * is centred.
	 */
	public double clampCenterY(double y, int worldSize) {
		// For example, a height of 1000 in a 4096-pixel world gives 0.122, so y stays within 0.122
		// to 0.878.
		double half = height / 2.0 / worldSize;
		if (half >= 0.5) {
			return 0.5;
		}
		return Math.max(half, Math.min(1 - half, y));
	}

	/**
	 * This keeps x in [0, 1), e.g. -0.25 becomes 0.75 and 1.25 becomes 0.25.
	 */
	public static double wrapCenterX(double x) {
		return x - Math.floor(x);
	}
}
