/*
 * Nullary callback bound to one view model; each call runs its confirmPaymentRequested.
 */
package com.zalsavel.feature.payments.scheme.presentation

private class ConfirmPaymentRequestedAltRef(
    private val viewModel: PaymentSchemeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.confirmPaymentRequested()
    }
}
