/*
 * Stateless singleton callback that logs a fixed text input unfocus message at error level rather
 * than debug.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object DefaultTextInputUnfocusedListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs input unfocused event.
     */
    private fun logUnfocused() {
        Timber.e("text input unfocused")
    }
}
