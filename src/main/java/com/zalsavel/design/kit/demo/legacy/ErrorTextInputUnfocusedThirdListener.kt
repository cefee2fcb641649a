/*
 * Stateless singleton callback that logs the same text input unfocus message at error level on
 * every call.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

private object ErrorTextInputUnfocusedThirdListener : () -> Unit {
    override fun invoke() = logUnfocused()

    /**
     * Logs input unfocused event.
     */
    private fun logUnfocused() {
        Timber.e("text input unfocused")
    }
}
