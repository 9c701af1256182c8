// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {

    public enum LogLevel {
        DEBUG
    }

    private InMobiSdk() {
    }

    public static void setLogLevel(LogLevel level) {
        // Nothing is logged by this stand-in.
    }

    public static void init(Context context, String accountId, JSONObject consent,
            SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new Error("No ad server is available here"));
        }
    }
}
