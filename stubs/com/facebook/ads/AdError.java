// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): an error with its code and message.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** An empty placement id gets no ad. */
    static AdError noPlacement() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill: the placement id is empty");
    }
}
