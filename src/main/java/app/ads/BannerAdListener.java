/*
 * Reports InMobi banner outcomes for the drawings screen. Each callback first runs the base
 * listener's handling, then logs under the activity's log tag and shows a short toast, with the
 * activity as the toast context.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import paint.draw.sketchpad.color.free.MyDrawings.MyDrawingsActivities;

public class BannerAdListener extends BannerAdEventListener {
    /**
     * Supplies both the log tag and the toast context, so it must be non-null before any callback
     * fires.
     */
    public final MyDrawingsActivities activity;

    public BannerAdListener(MyDrawingsActivities activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
        super.onAdFetchSuccessful(ad, info);
        Log.d(activity.logTag, "onAdLoadSucceeded with bid " + info.getBid());
        Toast.makeText(activity, "InMobi loaded success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
        super.onAdLoadFailed(ad, status);
        Log.d(activity.logTag, "Banner ad failed to load with error: " + status.getMessage());
        Toast.makeText(activity, "InMobi load failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
        // Logs and toasts the same text as a fetch success, so if the SDK reports both a fetch and
        // a load for one banner, the toast appears twice.
        super.onAdLoadSucceeded(ad, info);
        Log.d(activity.logTag, "onAdLoadSucceeded with bid " + info.getBid());
        Toast.makeText(activity, "InMobi loaded success", Toast.LENGTH_SHORT).show();
    }

}
