package paint.draw.sketchpad.color.free;

import android.app.Application;
import android.content.Context;

import app.events.AudienceInitListener;

import androidx.multidex.MultiDex;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;

public class Drawaapaplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Starts the Audience Network SDK only if this process hasn't already initialized it.
        if (!AudienceNetworkAds.isInitialized(this)) {

            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
            }
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AudienceInitListener())
                    .initialize();
        }

        // These settings run on every launch, whether or not initialization was started above.
        AdSettings.setTestMode(true);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
    }
}
