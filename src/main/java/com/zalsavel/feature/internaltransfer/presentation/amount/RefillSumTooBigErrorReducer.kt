/*
 * Reducer that turns a too-big refill into an informational hint under the amount input. With a
 * positive maximum, the hint joins a conversion description with a message whose volume tag shows
 * the maximum and is clickable. Clicking it feeds RefillMaxMoneyReducer through the delegate,
 * which fills the input with that maximum. Otherwise only a plain message is shown.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import android.text.TextUtils
import com.zalsavel.feature.internaltransfer.domain.RefillSumTooBig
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

internal class RefillSumTooBigErrorReducer(
    private val big: RefillSumTooBig,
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
                if (big.maxRefillMoney.amount > 0) {
                    // TextUtils.concat keeps the spans of both parts, so the link survives; a
                    // maximum of 5000, for example, takes this branch and appears formatted as the
                    // tagged volume text.
                    TextUtils.concat(
                        createConversionDescription(
                            currencyPair = big.currencyPair,
                            rate = big.rate,
                            convertedAmount = big.convertedMoney,
                            resourceReader = delegate.resourceReader
                        ),
                        delegate.resourceReader
                            .getString(R.string.internal_transfer_deposit_max_refill_sum_error_with_option)
                            .parseTags(Transform("volume" to big.maxRefillMoney.format()))
                            .stylize(
                                mapOf(
                                    "volume" to ClickableSpan(false) {
                                        // Runs only when the span is clicked, not during this
                                        // reduction.
                                        delegate.reduceState(reducer = RefillMaxMoneyReducer(big))
                                    }
                                )
                            )
                    )
                } else {
                    // A maximum of zero or below takes this branch, with no conversion text and
                    // nothing to click.
                    delegate.resourceReader.getString(R.string.internal_transfer_deposit_max_refill_sum_error)
                }
            )
        )
    )
}
