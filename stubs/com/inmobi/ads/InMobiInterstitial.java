// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

/** load() always reports that no ad could be had, so the ad is never ready. */
public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus()));
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
        // Never ready, so there is nothing to show.
    }
}
