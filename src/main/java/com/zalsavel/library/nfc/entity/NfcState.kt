package com.zalsavel.library.nfc.entity

/**
 * Simple NFC state representation. If NFC capability on a device changes, a new event will be
 * published on the source.
 */
sealed class NfcState {
    /** NFC state of an unknown or unsupported device. */
    object NotSupported : NfcState()

    /** NFC is supported on the device, but disabled in system settings. */
    object NotEnabled : NfcState()

    /** NFC is enabled and ready to be used by application. */
    object Enabled : NfcState()
}
