// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {

    public enum StatusCode {
        NO_FILL
    }

    /** The only answer here: no ad server, so no fill. */
    public StatusCode getStatusCode() {
        return StatusCode.NO_FILL;
    }

    public String getMessage() {
        return "No fill: no ad server is available here";
    }
}
