// Stand-in for the Audience Network ad SDK; there is no ad server here, so no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

/** Settings are accepted and ignored. */
public final class AdSettings {

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
