/*
 * Sets up the app process: it installs MultiDex before anything else runs, then in onCreate starts
 * the Audience Network SDK once per process. It then sets test mode and the integration error mode
 * according to whether the build is debuggable.
 */
package paint.draw.sketchpad.color.free;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.events.AudienceInitListener;

import androidx.multidex.MultiDex;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class Drawaapaplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, in attachBaseContext, lets classes in secondary dex files load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's own build type: only a debuggable build turns on the SDK debugger and test ads.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        // Skips a second initialization when the SDK is already running in this process.
        if (!AudienceNetworkAds.isInitialized(this)) {

            if (debug) {
                AdSettings.turnOnSDKDebugger(this);
            }
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AudienceInitListener())
                    .initialize();
        }

        // Test mode and the error mode are set on every onCreate, even when initialization was
        // skipped above.
        AdSettings.setTestMode(debug);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
    }
}
