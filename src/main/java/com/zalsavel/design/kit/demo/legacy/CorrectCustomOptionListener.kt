/*
 * Stateless singleton callback that takes no arguments and writes one fixed debug message through
 * Timber each time it is invoked.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object CorrectCustomOptionListener : () -> Unit {
    override fun invoke() = logCustomOptionClicked()

    /**
     * Logs custom option click.
     */
    private fun logCustomOptionClicked() {
        Timber.d("Correct phone and operator view custom option listener")
    }
}
