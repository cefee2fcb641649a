package com.elvevan.android.push_lite.exception;

/**
 * An exchange with the push server broke off in a way that its callers don't declare.
 */
public class PushServerInteractionException extends RuntimeException {

    public PushServerInteractionException(String message) {
        super(message);
    }
}
