/*
 * Stateless singleton callback that logs one fixed focus message at debug level each time it is
 * invoked.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object DefaultFocusedListener : () -> Unit {
    override fun invoke() = logFocused()

    /**
     * Logs focus.
     */
    private fun logFocused() {
        Timber.d("Default phone and operator view focused listener")
    }
}
