/*
 * The constructor seeds lastLocation from GPS, falling back to the network provider.
 * onLocationChanged keeps the fix current and passes it to the listener. setEnabled registers for
 * updates from each enabled provider, or removes them.
 */
package app.cache;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Location fixes from the system's location manager, handed to the listener while enabled. The
 * last known fix is kept; the provider is ready when the system has one.
 */
public class LocationProvider implements LocationListener {
	public final LocationManager locationManager;
	public LocationUpdateListener listener;
	public Location lastLocation;
	public boolean ready;
	public boolean enabled;

	public LocationProvider(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Without location permission a SecurityException is thrown, which is treated as having no
		// fix, so ready starts false.
		try {
			lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (lastLocation == null) {
				lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			lastLocation = null;
		}
		ready = lastLocation != null;
	}

	public void setEnabled(boolean enabled) {
		// A call with the current value does nothing, so the same providers are not registered
		// twice.
		if (enabled == this.enabled) {
			return;
		}
		this.enabled = enabled;
		try {
			if (enabled) {
				for (String provider : locationManager.getProviders(true)) {
					// Asks for fixes about every second, with no minimum distance, delivered on
					// the main looper.
					locationManager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
				}
			} else {
				locationManager.removeUpdates(this);
			}
		} catch (SecurityException e) {
			// Without permission the flag goes back to false, so a later enable tries again.
			this.enabled = false;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		lastLocation = location;
		ready = true;
		if (listener != null) {
			listener.onLocationChanged(location);
		}
	}
}
