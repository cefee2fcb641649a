/*
 * Stateless singleton callback that only writes a fixed unfocus message at debug level through
 * Timber.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object DefaultUnfocusedListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs unfocus.
     */
    private fun logUnfocused() {
        Timber.d("Default phone and operator view unfocused listener")
    }
}
