/*
 * Stateless singleton callback that only writes a fixed unfocus message at debug level through
 * Timber.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object LoadingUnfocusedListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs unfocus.
     */
    private fun logUnfocused() {
        Timber.d("Loading phone and operator view unfocused listener")
    }
}
