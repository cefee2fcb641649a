/*
 * Wraps a view model so that calling it with no arguments invokes confirmPaymentRequested once.
 */
package com.zalsavel.feature.payments.scheme.presentation

private class ConfirmPaymentRequestedRef(
    private val viewModel: PaymentSchemeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.confirmPaymentRequested()
    }
}
