package com.elvevan.android.push_lite.exception;

/**
 * The device's description for registration can't be built.
 */
public class PushDeviceException extends Exception {

    public PushDeviceException(String message) {
        super(message);
    }
}
