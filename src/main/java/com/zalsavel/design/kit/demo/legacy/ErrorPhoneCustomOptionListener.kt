/*
 * A no-argument callback that only writes a debug log line for the phone view's custom option
 * action.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

internal class ErrorPhoneCustomOptionListener : () -> Unit {

    override fun invoke() {
        Timber.d("Error phone and operator view custom option listener")
    }

    companion object {
        val instance = ErrorPhoneCustomOptionListener()
    }

}
