// Stand-in for the Audience Network ad SDK; there is no ad server here, so no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Instead of initializing the library, the listener is called at once with a failure
         * message, and isInitialized stays false.
         */
        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult("Not initialized: no ad server is available here"));
            }
        }
    }

    private AudienceNetworkAds() {
    }

    /** Initialization never succeeds here. */
    public static boolean isInitialized(Context context) {
        return false;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
