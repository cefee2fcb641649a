/*
 * Snackbar callback for success messages that runs the base handler and then the optional
 * onDismiss action on each dismissal.
 */
package com.zalsavel.base.presentation.activity

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SuccessDismissCallback(
    private val onDismiss: (() -> Unit)?
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        onDismiss?.invoke()
    }
}
