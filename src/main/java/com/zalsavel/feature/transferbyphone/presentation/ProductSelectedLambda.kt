/*
 * Reacts to a product-selection result by starting a client lookup. When both bank and product are
 * known, it asks getPhoneTransferClient for the current phone number and hands the resulting
 * source, with the bank, to subscribeClientLookup.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal class ProductSelectedLambda(
    private val bank: BeneficiaryBank?,
    private val product: BankProduct?,
    private val viewModel: TransferByPhoneViewModel
) : (LcenState<Unit>) -> Unit {

    override fun invoke(it: LcenState<Unit>) {
        // The incoming LcenState is not inspected, so a lookup starts for any state once bank and
        // product are present; without either of them, nothing happens.
        if (bank != null && product != null) {
            viewModel.subscribeClientLookup(
                viewModel.getPhoneTransferClient.invoke(viewModel.state.phoneState.phoneNumber, product, bank),
                bank
            )
        }
    }
}
