/*
 * Fixed settings read by GibAntiFraud.initAndRun: the customer id, the target and log endpoints,
 * and the public key.
 */
package com.zalsavel.library.security

internal const val CUSTOMER_ID = "CUSTOMER_ID_PLACEHOLDER"
internal const val TARGET_URL = "https://antifraud.example/api/fl"
internal const val LOG_URL = "https://antifraud.example/api/fl/logs/"
/**
 * PEM-encoded public key text, passed as is to setPubKey; the explicit \n sequences supply its
 * line breaks.
 */
internal const val PUB_KEY =
    "-----BEGIN PUBLIC KEY-----\n" +
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1XwHCmzCF6iqy1uksjjc2IMbK+A5JekOmAm" +
        "EjpXmJor0xyBnYemA3FfctXoeHTd3TVQPBWTp/\nEvfp1baqguiJ0XHxaohvt9OEzfs+bJmpTwoq690zQtoS" +
        "0fLbzEG0xZMcInq44D/Qni2Vn0AWx81em9kYmVJuGCBOTp6bOt33JuQZCf4PfDutAx6CCfYy+\n" +
        "Gm+NH9bgK8Lr19myyNHMIRe965IzKnhos2q41ay+Qeg2pNegWOw+L0uP3C3y9Ca0Xzq+d8/truNgdGxxXnMuU1ol4rfdQqrLLsvQV2AbKZMS30tBxRh2B\n" +
        "jVVWydz2GI3fkeFuUTy3hfAFXtQt6mmSNYQIDAQAB\n-----END PUBLIC KEY-----"
