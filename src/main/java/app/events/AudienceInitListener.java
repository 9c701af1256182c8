/*
 * Logs the Audience Network SDK initialization result message under a fixed tag.
 */
package app.events;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());

    }
}
