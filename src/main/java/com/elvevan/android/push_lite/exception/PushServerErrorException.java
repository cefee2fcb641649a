package com.elvevan.android.push_lite.exception;

/**
 * The push server could not be reached or answered with an error.
 */
public class PushServerErrorException extends Exception {

    private final String errorMessage;

    public PushServerErrorException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
