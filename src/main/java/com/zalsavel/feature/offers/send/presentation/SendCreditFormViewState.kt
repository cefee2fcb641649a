/*
 * Immutable snapshot of the send screen, which the view model replaces through copy on every
 * change.
 */
package com.zalsavel.feature.offers.send.presentation

internal data class SendCreditFormViewState(
    val textError: String,
    val buttonName: String,
    val isResult: Boolean,
    val showError: Boolean,
    val applicationId: String,
    val showNextSteps: Boolean,
    val showCheckingData: Boolean,
    val showModalProgress: Boolean,
    val isFocusGroupOfCreditByEfr: Boolean
)
