/*
 * Reducer that shows an eskrou refill limit error on the amount input: a conversion description
 * followed by a too-big message that names the maximum refill sum.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.domain.EskrouRefillSumTooBig
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.presentation.payments.createConversionDescription
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.uicomponent.input.AmountInputViewState

internal class EskrouRefillConversionErrorReducer(
    private val big: EskrouRefillSumTooBig,
    private val delegate: InternalTransferViewModelAmountDelegate,
    private val amountInput: AmountInputViewState
) : (InternalTransferViewState) -> InternalTransferViewState {

    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState {
        // Describes the conversion from the currency pair, rate and converted amount carried by
        // the domain error.
        val conversionDescription = createConversionDescription(
            currencyPair = big.currencyPair,
            rate = big.rate,
            convertedAmount = big.convertedMoney,
            resourceReader = delegate.resourceReader
        )
        // The maximum refill money is formatted with cents only where needed and passed as the
        // string's format argument.
        val refillSumTooBigError = delegate.resourceReader.getString(
            R.string.internal_transfer_eskrou_refill_sum_too_big_error,
            big.maxRefillMoney.formatWithCentsIfNeed()
        )
        // The two texts are joined with + and no separator; the style is ERROR, and there is
        // neither a clickable maximum nor a separate branch for a zero maximum, unlike the
        // non-eskrou refill reducer.
        return viewState.copy(
            amountState = amountInput.copy(
                style = AmountInputViewState.Style.ERROR,
                description = AmountInputViewState.Description.Warning(
                    conversionDescription + refillSumTooBigError
                )
            )
        )
    }
}
