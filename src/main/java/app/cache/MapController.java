/*
 * Owns the camera and overlay state of a MapView. The constructor picks a tile size from screen
 * density, installs the tile layer and location feed, and applies MapOptions. moveCamera turns a
 * CameraUpdate into a target zoom, centre and rotation. It then either applies them at once or
 * runs up to four MapAnimator instances, whose updates, ends and cancels come back through the
 * listener methods below. moveCamera and those callbacks share the anchor, pending callback and
 * animator fields. The last animator to end or cancel fires the callback and the camera-change
 * dispatch. Overlays are held in a list kept sorted by z-order.
 */
package app.cache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.location.Location;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MapController implements MapGestureListener, MapChangeListener, MapAnimationListener {
	public final TileLayer tileLayer;
	public final Projection projection;
	public final ViewportHelper viewportHelper;
	public final LocationProvider locationProvider;
	public MapView mapView;
	public final Context context;
	/**
	 * True from moveCamera until the last animator ends or is cancelled; onAnimationCancel only
	 * reports completion while it is set.
	 */
	public boolean animating;
	/**
	 * Scratch vector that getCameraPosition and moveCamera overwrite, so its contents are only
	 * valid within one call.
	 */
	public final float[] tmpPoint = new float[2];
	public final Matrix transformMatrix = new Matrix();
	public final ArrayList<CameraChangeListener> cameraListeners = new ArrayList<>();
	public float minZoom = 2;
	public float maxZoom = 19;
	public final int tileSize;
	/**
	 * Each animator drives one camera component and is null when idle; all four being null
	 * together is what marks an animated move as complete.
	 */
	public MapAnimator longitudeAnimator;
	public MapAnimator latitudeAnimator;
	public MapAnimator zoomAnimator;
	public MapAnimator rotationAnimator;
	/**
	 * Screen point the zoom pivots about, set by moveCamera and read on each zoom animation frame.
	 */
	public float anchorX;
	public float anchorY;
	public CameraCallback pendingCallback;
	public OverlayLayer overlayLayer;
	/**
	 * Kept sorted by Overlay.ZORDER_COMPARATOR, which the binary search in addOverlay depends on.
	 */
	public final List<Overlay> overlays = new ArrayList<>();
	public LocationOverlay locationOverlay;
	public CompassOverlay compassOverlay;
	public Overlay overlay;
	public SelectedItem selectedItem;
	public TapListener tapListener;
	public LongPressListener longPressListener;
	public DragListener dragListener;
	public RotateListener rotateListener;
	public ScrollListener scrollListener;
	public ZoomListener zoomListener;
	public MapEventListener mapEventListener;
	/**
	 * Insets in pixels; the camera pivot is the centre of the area inside them.
	 */
	public int paddingLeft;
	public int paddingTop;
	public int paddingRight;
	public int paddingBottom;
	public boolean locationPermissionGranted;
	public CameraChangeListener cameraChangeListener;

	public MapController(MapView view, MapOptions options) {
		mapView = view;
		context = mapView.getContext().getApplicationContext();
		projection = new Projection(this);
		viewportHelper = new ViewportHelper(this);
		// These are static fields, so the most recently built controller sets them for every user
		// of DisplayDensity.
		DisplayDensity.appContext = context.getApplicationContext();
		DisplayDensity.density = DisplayDensity.appContext.getResources().getDisplayMetrics().density;
		float density = context.getResources().getDisplayMetrics().densityDpi;
		// DENSITY_XHIGH is 320 dpi, so a 480 dpi screen gets 512 pixel tiles and a 240 dpi screen
		// gets 256.
		tileSize = density >= DisplayMetrics.DENSITY_XHIGH ? 512 : 256;
		TileSource tileSource = new TileSource(context, tileSize, tileSize);
		TileLayer layer = new TileLayer(this, tileSource);
		addOverlay(layer);
		this.tileLayer = layer;
		locationProvider = new LocationProvider(view.getContext());
		LocationUpdateListener updateListener = new LocationUpdateListener(this);
		locationProvider.listener = updateListener;
		Location location = locationProvider.lastLocation;
		// A fix the provider already holds is pushed through the listener now, so the map does not
		// wait for the next update.
		if (location != null && locationProvider.ready) {
			updateListener.onLocationChanged(location);
		}
		if (options != null) {
			viewportHelper.setBounds(options.bounds);
			viewportHelper.minX = options.minX;
			viewportHelper.maxX = options.maxX;
			viewportHelper.setLimit(options.limit);
			viewportHelper.scale = options.scale;

			maxZoom = Math.min(Math.max(19, minZoom), 19);
			minZoom = Math.min(Math.max(2, minZoom), 19);
			int mapType = options.mapType;
			// Only a change of map type touches the layer. Type 0 hides it; any other type shows
			// it and picks the layer name, with 5, 6 and 7 naming their own layers and the rest
			// clearing the name.
			if (mapType != layer.mapType) {
				layer.mapType = mapType;
				if (mapType != 0) {
					if (!((Overlay) layer).visible) {
						layer.setVisible(true);
					}
					TileSource source = layer.tileSource;
					if (mapType == 5) {
						source.layerName = "live_maps";
					} else if (mapType == 6) {
						source.layerName = "crowdsourcing_osm";
					} else if (mapType == 7) {
						source.layerName = "indoor_osm";
					} else {
						source.layerName = null;
					}
					((Overlay) layer).controller.updateOverlays();
					((Overlay) layer).controller.mapView.invalidate();
				} else {
					layer.setVisible(false);
				}
			}
		}
	}

	public final float getPivotX() {
		// Centre of the padded area; for example, width 1080 with left padding 100 and right
		// padding 0 gives 980 / 2 + 100 = 590.
		return (mapView.width - paddingLeft - paddingRight) / 2f + paddingLeft;
	}

	public final float getPivotY() {
		return (mapView.height - paddingTop - paddingBottom) / 2f + paddingTop;
	}

	public final CameraPosition getCameraPosition() {
		// The scroll position's screen offset from the pivot is rotated and scaled back through
		// the screen matrix, then divided by pixelScale to get world units. World x maps linearly
		// to longitude, so centerX 0.5 with no offset is longitude 0. Tilt is always reported as
		// 0.
		tmpPoint[0] = mapView.scrollX - getPivotX();
		tmpPoint[1] = mapView.scrollY - getPivotY();
		mapView.screenMatrix.mapVectors(tmpPoint);
		MapView mapView = this.mapView;
		LatLng center = new LatLng(Projection.yToLatitude(
				mapView.centerY - tmpPoint[1] / mapView.pixelScale)
				, (mapView.centerX - tmpPoint[0] / mapView.pixelScale) * 360f - 180f);
		return new CameraPosition(center, mapView.getZoom(), 0, mapView.rotation);
	}

	public void updateOverlays() {
		// AnimatedOverlay instances are advanced and ClusterOverlay instances have their clusters
		// cleared; other overlays are left untouched.
		for (int i = 0, n = overlays.size(); i < n; i++) {
			Overlay overlay = overlays.get(i);
			if (overlay instanceof AnimatedOverlay) {
				((AnimatedOverlay) overlay).advance();
			} else if (overlay instanceof ClusterOverlay) {
				((ClusterOverlay) overlay).clusters.clear();
			}
		}
	}

	public void dispatchCameraChange() {
		// The camera position is only computed when at least one listener exists; the single
		// listener is told before the list.
		if (cameraChangeListener != null || !cameraListeners.isEmpty()) {
			CameraPosition position = getCameraPosition();
			if (cameraChangeListener != null) {
				cameraChangeListener.onCameraChange(position);
			}
			if (!cameraListeners.isEmpty()) {
				for (CameraChangeListener listener : cameraListeners) {
					listener.onCameraChange(position);
				}
			}
		}
	}

	public final void removeFinishedOverlays() {
		// Removing through the iterator avoids a ConcurrentModificationException while walking the
		// list; overlays in state 1, 2 or 4 are dropped.
		for (Iterator<Overlay> it = overlays.iterator(); it.hasNext(); ) {
			Overlay overlay = it.next();
			if (overlay.state == 1 || overlay.state == 2 || overlay.state == 4) {
				it.remove();
			}
		}
		mapView.invalidate();
	}

	public final void cancelAnimators() {
		if (longitudeAnimator != null) {
			longitudeAnimator.cancel();
		}
		if (latitudeAnimator != null) {
			latitudeAnimator.cancel();
		}
		if (zoomAnimator != null) {
			zoomAnimator.cancel();
		}
		if (rotationAnimator != null) {
			rotationAnimator.cancel();
		}
	}

	public final void setPadding(int left, int top, int right, int bottom) {
		MapView map = this.mapView;
		// The centre shifts by half the change in left-right (and top-bottom) imbalance, in world
		// units. Going from no padding to left 200 moves centerX by -200 / (2 * pixelScale). This
		// step reads the old padding fields, so it runs before they are overwritten.
		map.setCenter(map.centerX + ((paddingLeft - paddingRight) -
						(left - right)) / (map.pixelScale * 2),
				map.centerY + ((paddingTop - paddingBottom) - (top - bottom)) /
						(map.pixelScale * 2));
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
		map.requestLayout();
		mapView.invalidate();
	}

	public final void moveCamera(CameraUpdate update, int duration, CameraCallback callback) {
		// A locked map ignores the update entirely, and the callback is never invoked.
		if (mapView.locked) {
			return;
		}
		if (duration != 0) {
			tileLayer.setBusy(true);
		}
		// Any earlier move is stopped before new animators are assigned to the shared fields.
		cancelAnimators();
		animating = true;

		float pivotX = getPivotX();
		float pivotY = getPivotY();
		MapView map = this.mapView;
		float zoom = map.getZoom();
		anchorX = pivotX;
		anchorY = pivotY;

		// Integer.MIN_VALUE marks a value the update leaves unset
		if (update.zoom != Integer.MIN_VALUE) {
			zoom = update.zoom;
		} else {
			// An absolute zoom wins over zoomBy, which wins over fitting bounds; only zoomBy can
			// move the anchor away from the pivot.
			if (update.zoomBy != Integer.MIN_VALUE) {
				zoom += update.zoomBy;
				if (update.pivotX != Integer.MIN_VALUE || update.pivotY != Integer.MIN_VALUE) {
					anchorX = update.pivotX;
					anchorY = update.pivotY;
				}
			} else {
				if (update.bounds != null) {
					// An explicit size from the update is used, otherwise the padded map size. If
					// both dimensions are zero, layout has not happened yet.
					int width = update.boundsWidth > 0 ? update.boundsWidth :
							map.width - paddingLeft - paddingRight;
					int height = update.boundsHeight > 0 ? update.boundsHeight :
							map.height - paddingTop - paddingBottom;
					if (width == 0 && height == 0) {
						throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view.  Either wait until layout has occurred or use newLatLngBounds(LatLngBounds, int, int, int) which allows you to specify the map's dimensions.");
					}
					// boundsPadding applies to each side, so twice its value is taken from any
					// dimension that would not fit; negative results are floored at 0.
					int padding = update.boundsPadding * 2;
					if (width + padding > map.width - paddingLeft - paddingRight) {
						width = map.width - paddingLeft - paddingRight - padding;
					}
					if (height + padding > map.height - paddingTop - paddingBottom) {
						height = map.height - paddingTop - paddingBottom - padding;
					}
					width = Math.max(0, width);
					height = Math.max(0, height);
					LatLngBounds bounds = update.bounds;
					float bx = Math.abs(Projection.lngToX(bounds.southWest.longitude) -
							Projection.lngToX(bounds.northEast.longitude));
					float by = Math.abs(Projection.latToY(bounds.northEast.latitude) -
							Projection.latToY(bounds.southWest.latitude));
					// bx and by are the bounds' extent in world units, and the smaller zoom of the
					// two axes is taken so both fit. For example, width 512, bx 0.25 and tileSize
					// 256 give log(8) / MapView.ZOOM_LOG_SCALE.
					zoom = (float) Math.min(Math.log(width / bx / tileSize) / MapView.ZOOM_LOG_SCALE,
							Math.log(height / by / tileSize) / MapView.ZOOM_LOG_SCALE);
				}
			}
		}

		// Every branch, including an unchanged zoom, ends clamped to minZoom..maxZoom.
		zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
		double lng = map.centerX;
		double lat = map.centerY;

		if (update.center != null || update.bounds != null) {
			LatLng center = update.center != null ? update.center : update.bounds.center();
			lng = Projection.lngToX(center.longitude);
			lat = Projection.latToY(center.latitude);
			tmpPoint[0] = map.scrollX - pivotX;
			tmpPoint[1] = map.scrollY - pivotY;
			// When the pivot is off the scroll position, the screen offset goes through the
			// inverse of scale and rotation and is divided by the world size at the integer zoom,
			// so the target centre lands under the pivot. Zoom 3.5 with tiles of 256 gives scale 8
			// * 256 = 2048 and newScale 1.5.
			if (tmpPoint[0] != 0 || tmpPoint[1] != 0) {
				int scale = (1 << (int) zoom) * tileSize;
				float newScale = 1 + zoom % 1;
				transformMatrix.setScale(newScale, newScale);
				transformMatrix.postRotate(mapView.rotation);
				transformMatrix.invert(transformMatrix);
				transformMatrix.mapVectors(tmpPoint);
				lng += tmpPoint[0] / scale;
				lat += tmpPoint[1] / scale;
			}
		}

		float rot = map.rotation;
		if (update.bearing != Integer.MIN_VALUE) {
			// The target bearing is moved by 360 so rotation takes the short way: from 350 to
			// bearing 10, 350 - 10 = 340 > 180, so rot becomes 370. Java % keeps a negative sign.
			float bearing = update.bearing % 360;
			if (rot - bearing > 180) {
				rot = bearing + 360;
			} else if (bearing - rot > 180) {
				rot = bearing - 360;
			} else {
				rot = bearing;
			}
		}
		lng = MapView.wrapCenterX(lng);
		// Latitude is clamped against the world size at the target zoom, not the current one.
		lat = map.clampCenterY(lat, (1 << (int) zoom) * tileSize);
		if (duration <= 0) {
			// Compared before the zoom moves the centre about the anchor, so a zoomBy keeps its pivot.
			boolean centerChanged = lng != map.centerX || lat != map.centerY;
			if (zoom != map.getZoom()) {
				// Zoom is applied first, about the anchor, then the centre, then rotation about
				// the pivot; listeners are told once all three are applied.
				map.setZoomAt(zoom, anchorX, anchorY);
			}
			if (centerChanged) {
				map.setCenter(lng, lat);
			}
			if (rot != map.rotation) {
				map.setRotationAt(rot, pivotX, pivotY);
			}
			map.invalidate();
			dispatchCameraChange();
		} else {
			// Held until the last animator ends or is cancelled.
			pendingCallback = callback;
			if (zoom != map.getZoom()) {
				zoomAnimator = MapAnimator.create(map.getZoom(), zoom);
				zoomAnimator.setAnimationListener(this);
				zoomAnimator.setUpdateListener(this);
				zoomAnimator.start(duration);
			}
			if (lng != mapView.centerX) {
				double delta = lng - mapView.centerX;
				// A longitude jump of more than half the world goes through the seam instead: from
				// centerX 0.9 to 0.1 the delta is -0.8, so the animation runs to 1.1.
				if (delta > .5) {
					lng -= 1;
				} else if (delta < -.5) {
					lng += 1;
				}
				longitudeAnimator = MapAnimator.create((float) mapView.centerX, (float) lng);
				longitudeAnimator.setAnimationListener(this);
				longitudeAnimator.setUpdateListener(this);
				longitudeAnimator.start(duration);
			}
			if (lat != mapView.centerY) {
				latitudeAnimator = MapAnimator.create((float) mapView.centerY, (float) lat);
				latitudeAnimator.setAnimationListener(this);
				latitudeAnimator.setUpdateListener(this);
				latitudeAnimator.start(duration);
			}
			if (rot != mapView.rotation) {
				rotationAnimator = MapAnimator.create(mapView.rotation, rot);
				rotationAnimator.setAnimationListener(this);
				rotationAnimator.setUpdateListener(this);
				rotationAnimator.start(duration);
			}
			// All animators are created and started before any of them plays, so they begin
			// together.
			if (longitudeAnimator != null) {
				longitudeAnimator.play();
			}
			if (latitudeAnimator != null) {
				latitudeAnimator.play();
			}
			if (zoomAnimator != null) {
				zoomAnimator.play();
			}
			if (rotationAnimator != null) {
				rotationAnimator.play();
			}
		}
		// With nothing to animate, which includes every immediate move, the callback gets onCancel
		// at once rather than onFinish.
		if (longitudeAnimator == null && latitudeAnimator == null && zoomAnimator == null &&
				rotationAnimator == null && callback != null) {
			pendingCallback = null;
			callback.onCancel();
		}
	}

	public final void addOverlay(Overlay overlay) {
		// A negative index is the insertion point that keeps the list sorted. An overlay the
		// comparator finds equal to one already present is not added, and onAdded is not called.
		int index = Collections.binarySearch(overlays, overlay, Overlay.ZORDER_COMPARATOR);
		if (index < 0) {
			overlays.add(-1 - index, overlay);
			overlay.onAdded();
			mapView.invalidate();
		}
	}

	public final void removeOverlay(Overlay overlay) {
		// Removal is by equals, and the view is invalidated even if nothing was removed.
		overlays.remove(overlay);
		mapView.invalidate();
	}

	public final void setMyLocationEnabled(boolean enabled) {
		// Either coarse or fine location permission is enough; without one, a request to enable
		// becomes a disable.
		boolean permission = ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
						PackageManager.PERMISSION_GRANTED;
		locationPermissionGranted = permission;
		enabled &= permission;
		locationProvider.setEnabled(enabled);
		// An overlay is only created when location is enabled and none exists, and only torn down
		// when disabled and one exists; the viewport is updated in every case.
		if (!enabled || locationOverlay != null) {
			if (!enabled && locationOverlay != null) {
				locationOverlay.animator.cancel();
				locationOverlay.detach();
				removeOverlay(locationOverlay);
				locationOverlay = null;
			}
		} else {
			locationOverlay = new LocationOverlay(this);
			addOverlay(locationOverlay);
			if (!locationOverlay.animator.running) {
				locationOverlay.animator.play();
			}
		}
		viewportHelper.update();
	}

	@Override
	public boolean onScroll(Marker marker) {
		return false;
	}

	@Override
	public boolean onTap(Marker marker) {
		// A tap is consumed whenever a listener is set, whatever the listener does; a long press
		// is consumed only when its listener returns true.
		if (tapListener != null) {
			tapListener.onTap(marker);
			return true;
		}
		return false;
	}

	@Override
	public boolean onLongPress(Marker marker) {
		if (longPressListener != null && longPressListener.onLongPress(marker)) {
			return true;
		}
		return false;
	}

	@Override
	public void reorderOverlay(Marker marker) {
		removeOverlay(marker);
		addOverlay(marker);
	}

	@Override
	public void onAnimationUpdate(MapAnimator animator) {
		// Each frame applies one component: zoom pivots on the anchor set by moveCamera, and
		// rotation on the current padding pivot.
		if (animator == longitudeAnimator) {
			mapView.setCenter(animator.value, mapView.centerY);
			mapView.invalidate();
		} else if (animator == latitudeAnimator) {
			mapView.setCenter(mapView.centerX, animator.value);
			mapView.invalidate();
		} else if (animator == zoomAnimator) {
			mapView.setZoomAtPivot(animator.value, anchorX, anchorY);
			mapView.invalidate();
		} else if (animator == rotationAnimator) {
			mapView.setRotationAt(animator.value, getPivotX(), getPivotY());
			mapView.invalidate();
		}
	}

	@Override
	public void onAnimationCancel(MapAnimator animator) {
		if (animator == longitudeAnimator) {
			longitudeAnimator = null;
		} else if (animator == latitudeAnimator) {
			latitudeAnimator = null;
		} else if (animator == zoomAnimator) {
			zoomAnimator = null;
		} else if (animator == rotationAnimator) {
			rotationAnimator = null;
		}
		// The callback and camera change fire only when the last animator is cleared, and only
		// while a move is marked as animating.
		animator.dispose();
		if (animating && longitudeAnimator == null && latitudeAnimator == null &&
				zoomAnimator == null && rotationAnimator == null) {
			animating = false;
			if (pendingCallback != null) {
				CameraCallback callback = pendingCallback;
				pendingCallback = null;
				callback.onCancel();
			}
			dispatchCameraChange();
		}
	}

	@Override
	public void onAnimationEnd(MapAnimator animator) {
		if (animator == longitudeAnimator) {
			longitudeAnimator = null;
		} else if (animator == latitudeAnimator) {
			latitudeAnimator = null;
		} else if (animator == zoomAnimator) {
			zoomAnimator = null;
		} else if (animator == rotationAnimator) {
			rotationAnimator = null;
		}
		animator.dispose();
		// Unlike cancellation, this does not check animating, and it reports onFinish; whichever
		// animator clears last decides which result the callback gets.
		if (longitudeAnimator == null && latitudeAnimator == null && zoomAnimator == null &&
				rotationAnimator == null) {
			animating = false;
			if (pendingCallback != null) {
				CameraCallback callback = pendingCallback;
				pendingCallback = null;
				callback.onFinish();
			}
			dispatchCameraChange();
		}
	}

	@Override
	public void onAnimationStart(MapAnimator animator) {

	}

	@Override
	public void onAnimationRepeat(MapAnimator animator) {

	}
}
