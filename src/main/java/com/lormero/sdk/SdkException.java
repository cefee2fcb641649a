package com.lormero.sdk;

/** A setting that the SDK can't work with. */
@Preserve
public class SdkException extends b0 {

    public SdkException(String message) {
        super(message);
    }
}
