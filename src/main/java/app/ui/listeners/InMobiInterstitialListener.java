/*
 * Receives interstitial ad lifecycle events from the InMobi SDK and only writes each one to the
 * debug log under the main activity's tag. No callback shows, reloads or otherwise acts on the ad,
 * and none calls the superclass handler.
 */
package app.ui.listeners;

import android.util.Log;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import paint.draw.sketchpad.color.free.MainActivity;

public class InMobiInterstitialListener extends InterstitialAdEventListener {

    /**
     * The activity parameter is not stored, so this listener keeps no reference to any screen.
     */
    public InMobiInterstitialListener(MainActivity activity) {
        /* no additional setup needed */
    }

    @Override
    public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // Only the number of entries in the click map is logged, not its contents; a null map
        // would throw here.
        Log.d(MainActivity.logTag, "onAdClicked " + map.size());
    }

    @Override
    public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        Log.d(MainActivity.logTag, "onAdDismissed");
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        Log.d(MainActivity.logTag, "onAdDisplayFailed");
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Log.d(MainActivity.logTag, "onAdDisplayed");
    }

    @Override
    public void onAdFetchSuccessful(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        Log.d(MainActivity.logTag, "onAdFetchSuccessful with bid " + adMetaInfo.getBid());
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Log.d(MainActivity.logTag, "Unable to load interstitial ad (error message: " + inMobiAdRequestStatus.getMessage());
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        // The log text says onAdLoadSuccessful, so search logs for that spelling rather than the
        // method name.
        Log.d(MainActivity.logTag, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
        // Readiness is reported only when false; a ready ad produces no extra line and is not
        // displayed from here.
        if (!inMobiInterstitial.isReady()) {
            Log.d(MainActivity.logTag, "onAdLoadSuccessful inMobiInterstitial not ready");
        }
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
        Log.d(MainActivity.logTag, "onAdWillDisplay");
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // The map is concatenated, so its entries appear through its toString(), and a null map
        // logs as null.
        Log.d(MainActivity.logTag, "onRewardsUnlocked " + map);
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
        // Logged under the label onUserWillLeaveApplication rather than the method name.
        Log.d(MainActivity.logTag, "onUserWillLeaveApplication");
    }
}
