/*
 * Reacts to camera motion on the group live-location map, clearing the activity's animatingCamera
 * flag when a move starts and again when the camera settles. On idle it removes finished overlays
 * and then takes at most one action. If a selection is pending, it centres on the current camera
 * target. If nothing is selected, it fits all markers once. Otherwise it animates toward the
 * selected marker when that marker falls outside the controller's bounds and the user is not
 * moving the map.
 */
package app.cache;

import com.google.android.gms.maps.model.LatLng;
import com.zentelio.location.GroupChatLiveLocationsActivity2;

public class GroupLiveLocationCameraListener implements CameraIdleListener {
    public final GroupChatLiveLocationsActivity2 activity;

    public GroupLiveLocationCameraListener(GroupChatLiveLocationsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMoveStarted() {
        this.activity.animatingCamera = false;
        Assertions.checkNotNull(this.activity.mapController);
    }

    @Override
    public void onCameraIdle() {
        this.activity.animatingCamera = false;
        Assertions.checkNotNull(this.activity.mapController);
        this.activity.mapController.removeFinishedOverlays();
        LiveLocationMapPresenter liveLocationMapPresenter = this.activity.presenter;
        // A pending selection wins: the presenter is re-centred on where the camera now points,
        // and no fit or follow happens on this idle.
        if (liveLocationMapPresenter.pendingSelection != null) {
            liveLocationMapPresenter.centerOn(this.activity.mapController.getCameraPosition().target);
            return;
        }
        LocationMarkerData locationMarkerData = liveLocationMapPresenter.selectedMarkerData;
        if (locationMarkerData == null) {
            if (!liveLocationMapPresenter.myLocationShown && this.activity.fitPending) {
                // The flag is cleared before fitting, so one request gives one fit and later idles
                // do not fit again.
                this.activity.fitPending = false;
                this.activity.fitAllMarkers(true);
                return;
            }
            return;
        }
        LatLng position = locationMarkerData.getLatLng();
        if (!this.activity.mapController.getPivotX().getCameraPosition().bounds.contains(position)) {
            if (!this.activity.presenter.userMovingMap) {
                this.activity.animatingCamera = true;
                // The zoom is double the activity's zoomLevel, capped at 16: a level of 5 gives
                // 10, and 9 gives 16 rather than 18.
                this.activity.mapController.animateCamera(ValueUtil.newLatLngZoom(position, Math.min(this.activity.zoomLevel * 2.0f, 16.0f)), this);
            }
        }
    }
}
