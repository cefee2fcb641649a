/*
 * Stateless singleton callback that only writes a fixed unfocus message at debug level through
 * Timber.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object CorrectUnfocusedListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs unfocus.
     */
    private fun logUnfocused() {
        Timber.d("Correct phone and operator view unfocused listener")
    }
}
