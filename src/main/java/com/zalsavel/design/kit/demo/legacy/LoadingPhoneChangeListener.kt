package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

/**
 * Shared stateless instance for the loading-state phone change callback.
 */
private object LoadingPhoneChangeListener : (String?, Boolean?) -> Unit {
    override fun invoke(phone: String?, filledMask: Boolean?) =
        logPhoneChange(phone, filledMask)

    /**
     * Logs the phone number and whether its mask is filled.
     */
    private fun logPhoneChange(phone: String?, filledMask: Boolean?) {
        // Null arguments appear as "null" in the message.
        Timber.d("Loading phone and operator view phone change listener: phone $phone, filled mask $filledMask")
    }
}
