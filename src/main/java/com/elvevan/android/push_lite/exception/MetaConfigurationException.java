package com.elvevan.android.push_lite.exception;

/**
 * The app's manifest lacks the meta-data that the library is configured by.
 */
public class MetaConfigurationException extends RuntimeException {

    public MetaConfigurationException(String message) {
        super(message);
    }
}
