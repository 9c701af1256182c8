// Stand-in for the Audience Network ad SDK; there is no ad server here, so no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

/** Test mode is kept; the other settings are accepted and ignored. */
public final class AdSettings {

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    private static boolean testMode;

    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
