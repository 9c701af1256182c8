// Stand-in for the InMobi ad SDK; there is no ad server here, so every request reports failure.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {

    public enum StatusCode {
        NO_FILL
    }

    private final StatusCode statusCode;
    private final String message;

    public InMobiAdRequestStatus(StatusCode statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
