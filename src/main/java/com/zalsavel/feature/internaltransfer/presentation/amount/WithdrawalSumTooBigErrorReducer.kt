/*
 * Reducer that turns a too-big withdrawal into an informational hint under the amount input, and
 * both cases name the minimum deposit balance. With a positive maximum, the hint joins a
 * conversion description with a message whose volume tag shows the maximum withdrawal and is
 * clickable. Clicking it feeds WithdrawalMaxMoneyReducer through the delegate, so the input is
 * filled with that maximum. Otherwise a plain message is shown.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import android.text.TextUtils
import com.zalsavel.feature.internaltransfer.domain.WithdrawalSumTooBig
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.utils.reduceState
import com.zalsavel.feature.presentation.payments.createConversionDescription
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.uicomponent.input.AmountInputViewState

internal class WithdrawalSumTooBigErrorReducer(
    private val big: WithdrawalSumTooBig,
    private val delegate: InternalTransferViewModelAmountDelegate,
    private val amountInput: AmountInputViewState
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * Style stays DEFAULT with an Info description, and the input is rebuilt from the passed
     * snapshot rather than from viewState.amountState.
     */
    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState = viewState.copy(
        amountState = amountInput.copy(
            style = AmountInputViewState.Style.DEFAULT,
            description = AmountInputViewState.Description.Info(
                if (big.maxWithdrawalMoney.amount > 0) {
                    // TextUtils.concat keeps the spans of both parts; the formatted minimum
                    // balance fills the string's argument before the volume tag is parsed and
                    // styled.
                    TextUtils.concat(
                        createConversionDescription(
                            currencyPair = big.currencyPair,
                            rate = big.rate,
                            convertedAmount = big.convertedMoney,
                            resourceReader = delegate.resourceReader
                        ),
                        delegate.resourceReader
                            .getString(
                                R.string.internal_transfer_deposit_max_withdrawal_sum_error_with_option,
                                big.minDepositBalance.format()
                            )
                            .parseTags(Transform("volume" to big.maxWithdrawalMoney.format()))
                            .stylize(
                                mapOf(
                                    "volume" to ClickableSpan(false) {
                                        // Runs only when the span is clicked, not during this
                                        // reduction, and sets the sum to the maximum withdrawal.
                                        delegate.reduceState(reducer = WithdrawalMaxMoneyReducer(big))
                                    }
                                )
                            )
                    )
                } else {
                    // A maximum of zero or below lands here: the same minimum balance is shown,
                    // but with no conversion text and no link.
                    delegate.resourceReader.getString(
                        R.string.internal_transfer_deposit_max_withdrawal_sum_error,
                        big.minDepositBalance.format()
                    )
                }
            )
        )
    )
}
