/*
 * Handles a resolved transfer client. When the client's name is Recognized, or the bank is
 * unspecified, it stores the client in the view-model state and starts confirmation of a transfer
 * by bank. The confirmation uses the state's current phone number and sum, the held product and
 * bank, and the recognized name. In any other case the client is dropped and nothing changes.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal class ClientResolvedLambda(
    private val bank: BeneficiaryBank,
    private val viewModel: TransferByPhoneViewModel,
    private val product: BankProduct
) : (TransferClient) -> Unit {

    override fun invoke(client: TransferClient) {
        val name = client.name
        val recognized = name as? TransferClient.Name.Recognized
        val recognizedName = recognized?.value
        // Proceed only with a recognized recipient name or when no bank was specified
        if (recognizedName != null || bank.isUnspecified) {
            // The state is written first, so the state read for the phone and sum below already
            // holds this client.
            viewModel.state = viewModel.state.copy(transferClient = client)
            viewModel.confirmTransferByBank(
                product,
                viewModel.state.phoneState.phoneNumber,
                viewModel.state.amountState.sum,
                bank,
                recognizedName ?: ""
            )
        }
    }
}
