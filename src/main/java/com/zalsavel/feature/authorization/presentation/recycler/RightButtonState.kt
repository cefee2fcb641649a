/*
 * The right keyboard button's two modes, with only Backspace carrying an enabled flag.
 */
package com.zalsavel.feature.authorization.presentation.recycler

sealed class RightButtonState {

    class Backspace(val isEnabled: Boolean) : RightButtonState()
    object Fingerprint : RightButtonState()

}
