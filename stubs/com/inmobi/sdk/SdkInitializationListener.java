// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.sdk;

public interface SdkInitializationListener {

    /** error is null on success; here it never is. */
    void onInitializationComplete(Error error);
}
