/*
 * Stateless singleton callback that takes no arguments and logs a fixed debug message about an
 * operator select click on every call.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object CorrectOperatorSelectClickListener : () -> Unit {
    override fun invoke() = logOperatorClick()

    /**
     * Logs operator click.
     */
    private fun logOperatorClick() {
        Timber.d("Correct phone and operator view operator select click listener")
    }
}
