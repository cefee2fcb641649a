/*
 * A no-argument callback that logs "text input unfocused" at error level, not debug; one shared
 * instance.
 */
package com.zalsavel.design.kit.demo.legacy

import timber.log.Timber

internal class TextInputUnfocusedErrorListener: () -> Unit {

    override fun invoke() {
        Timber.e("text input unfocused")
    }

    companion object {
        val instance = TextInputUnfocusedErrorListener()
    }

}
