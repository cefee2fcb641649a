/*
 * Function object that forwards a no-argument call to the view model's confirmTransferRequested.
 */
package com.zalsavel.feature.transferbyphone.presentation

internal class ConfirmTransferReference(
    private val viewModel: TransferByPhoneViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.confirmTransferRequested()
    }
}
