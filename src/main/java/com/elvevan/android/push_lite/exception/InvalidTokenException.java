package com.elvevan.android.push_lite.exception;

/**
 * The push service has no usable token yet.
 */
public class InvalidTokenException extends Exception {

    public InvalidTokenException(String message) {
        super(message);
    }
}
