/*
 * Registers a back-press handler on the host activity's dispatcher, with this fragment as
 * lifecycle owner, and returns it so callers can toggle or remove it.
 */
package com.zalsavel.base.presentation.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

fun Fragment.addOnBackPressedCallback(
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    return object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // The callback is the receiver, so the lambda can disable or remove itself.
            onBackPressed(this)
        }
    }.also { callback ->
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
