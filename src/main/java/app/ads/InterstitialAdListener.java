/*
 * Logs each overridden InMobi interstitial lifecycle event under the drawings activity's log tag
 * and takes no other action, so showing or retrying the ad is left to callers. The fetch-failure
 * callback is the only one that also passes the event on to the base listener. A successful load
 * also checks whether the ad can be shown yet, and logs when it cannot.
 */
package app.ads;

import android.util.Log;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import paint.draw.sketchpad.color.free.MyDrawings.MyDrawingsActivities;

public class InterstitialAdListener extends InterstitialAdEventListener {
    /**
     * Used only for its log tag.
     */
    public final MyDrawingsActivities activity;

    public InterstitialAdListener(MyDrawingsActivities activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map map) {
        // Logs only the number of entries in the click parameters map, not their contents.
        Log.d(activity.logTag, "onAdClicked " + map.size());
    }

    @Override
    public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        Log.d(activity.logTag, "onAdDismissed");
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        Log.d(activity.logTag, "onAdDisplayFailed");
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Log.d(activity.logTag, "onAdDisplayed");
    }

    @Override
    public void onAdFetchFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Log.d(activity.logTag, "inMobiInterstitial failed" + inMobiAdRequestStatus);
        // The base handling runs after the log line, so the failure is recorded even if the base
        // call throws.
        super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
    }

    @Override
    public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) {
        Log.d(activity.logTag, "onAdFetchSuccessful with bid " + info.getBid());
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // The message is read from the status object, so a null status would throw here.
        Log.d(activity.logTag, "Unable to load interstitial ad (error message: " + inMobiAdRequestStatus.getMessage());
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Log.d(activity.logTag, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
        // A successful load does not by itself mean the ad can be shown; isReady reports that
        // separately.
        if (!inMobiInterstitial.isReady()) {
            // The ad was loaded successfully, but is not ready.
            Log.d(activity.logTag, "onAdLoadSuccessful inMobiInterstitial not ready");
        }
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
        Log.d(activity.logTag, "onAdWillDisplay");
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object,Object> map) {
        // Logs the whole reward map through its string form.
        Log.d(activity.logTag, "onRewardsUnlocked " + map);
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
        Log.d(activity.logTag, "onUserWillLeaveApplication");
    }

}
