/*
 * Immutable snapshot of the confirmation screen, which the view model replaces with copies on each
 * change.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

data class RestructuringConfirmViewState(
    val showModalProgress: Boolean,
    val showError: Boolean,
    val contractUrl: String,
    val checkPolicy: Boolean,
    val buttonEnable: Boolean,
    val checkScheduler: Boolean
)
