/*
 * Snackbar callback that calls the optional onDismiss action on every dismissal, whatever the
 * dismiss event is.
 */
package com.zalsavel.base.presentation.activity

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class ErrorDismissCallback(
    private val onDismiss: (() -> Unit)?
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onDismiss?.invoke()
    }
}
