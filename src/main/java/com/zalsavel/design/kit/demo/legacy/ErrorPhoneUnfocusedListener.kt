/*
 * A no-argument callback that only writes a debug log line when the phone view loses focus.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

internal class ErrorPhoneUnfocusedListener : () -> Unit {

    override fun invoke() {
        Timber.d("Error phone and operator view unfocused listener")
    }

    companion object {
        val instance = ErrorPhoneUnfocusedListener()
    }

}
