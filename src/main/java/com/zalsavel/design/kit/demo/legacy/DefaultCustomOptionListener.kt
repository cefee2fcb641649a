/*
 * Stateless singleton callback that takes no arguments and writes one fixed debug message about a
 * custom option click on every call.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object DefaultCustomOptionListener : () -> Unit {
    override fun invoke() = logCustomOptionClicked()

    /**
     * Logs custom option click.
     */
    private fun logCustomOptionClicked() {
        Timber.d("Default phone and operator view custom option listener")
    }
}
