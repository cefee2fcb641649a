/*
 * A no-argument callback that only writes a debug log line when the phone view's operator select
 * is clicked.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

internal class ErrorPhoneOperatorSelectListener : () -> Unit {

    override fun invoke() {
        Timber.d("Error phone and operator view operator select click listener")
    }

    companion object {
        val instance = ErrorPhoneOperatorSelectListener()
    }

}
