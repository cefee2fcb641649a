/*
 * Stateless singleton callback that logs a text input unfocus message at error level, with a
 * "_loading" suffix on the text.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object LoadingTextInputUnfocusedListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs input unfocused event.
     */
    private fun logUnfocused() {
        Timber.e("text input unfocused_loading")
    }
}
