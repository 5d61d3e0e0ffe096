/*
 * Shows a toast if a video call is in progress, then switches the contact QR pager to the page for
 * index 0 when the host is a ContactQrActivity.
 */
package app.cache;

import com.zentelio.R;
import com.zentelio.qrcode.contactqr.ContactQrActivity;

public final class CameraVideoCallRunnable implements Runnable {
   private final ScanFragmentHolder holder;

   public CameraVideoCallRunnable(ScanFragmentHolder holder) {
      this.holder = holder;
   }

   public final void run() {
      ScanFragmentHolder holder = this.holder;
      if(holder.fragment.voipManager.isInVideoCall()) {
         holder.fragment.uiPoster.showToast(R.string.error_camera_disabled_during_video_call, 1);
      }

      // The page switch below does not depend on the video-call check, so it runs in both cases.
      HostActivity host = holder.fragment.getHostActivity();
      if(host instanceof ContactQrActivity) {
         ContactQrActivity activity = (ContactQrActivity)host;
         activity.viewPager.selectPage(activity.getPageIndex(0), true);
      }

   }
}
