package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

/**
 * Shared stateless instance, usable wherever a (String?, Boolean?) callback is expected.
 */
private object DefaultPhoneChangeListener : (String?, Boolean?) -> Unit {
    override fun invoke(phone: String?, filledMask: Boolean?) =
        logPhoneChange(phone, filledMask)

    /**
     * Logs the phone number and whether its mask is filled.
     */
    private fun logPhoneChange(phone: String?, filledMask: Boolean?) {
        // Null arguments appear as "null" in the message.
        Timber.d("Default phone and operator view phone change listener: phone $phone, filled mask $filledMask")
    }
}
