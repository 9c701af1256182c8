// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

/** Banner callbacks; each does nothing unless overridden. */
public abstract class BannerAdEventListener {

    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }
}
