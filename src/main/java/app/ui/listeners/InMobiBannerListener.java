/*
 * Reacts to banner ad events from the InMobi SDK by logging each result and showing a short toast
 * on the main activity. Fetch success and load success write the same log text and toast, while a
 * failed load logs the error message and the status code as separate lines.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import paint.draw.sketchpad.color.free.MainActivity;

public class InMobiBannerListener extends BannerAdEventListener {
    public final MainActivity activity;

    /**
     * The activity is kept as the context for the toasts.
     */
    public InMobiBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
        // The superclass handler runs first, then the bid is logged; getBid() is read without a
        // check, so a null adMetaInfo would throw here.
        super.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
        Log.d(MainActivity.logTag, "onAdLoadSucceeded with bid " + adMetaInfo.getBid());
        Toast.makeText(activity, "InMobi loaded success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
        Log.d(MainActivity.logTag, "Banner ad failed to load with error: " + inMobiAdRequestStatus.getMessage());
        Log.d(MainActivity.logTag, "Banner ad failed to load with error: " + inMobiAdRequestStatus.getStatusCode());
        Toast.makeText(activity,"InMobi load failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
        // Same order as the fetch callback: superclass first, then the bid log and the toast.
        super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
        Log.d(MainActivity.logTag, "onAdLoadSucceeded with bid " + adMetaInfo.getBid());
        Toast.makeText(activity, "InMobi loaded success", Toast.LENGTH_SHORT).show();
    }
}
