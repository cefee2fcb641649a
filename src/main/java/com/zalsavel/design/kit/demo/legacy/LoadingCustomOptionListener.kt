/*
 * Stateless singleton callback that takes no arguments and writes one fixed debug message about a
 * custom option click on every call.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object LoadingCustomOptionListener : () -> Unit {
    override fun invoke() = logCustomOptionClicked()

    /**
     * Logs custom option click.
     */
    private fun logCustomOptionClicked() {
        Timber.d("Loading phone and operator view custom option listener")
    }
}
