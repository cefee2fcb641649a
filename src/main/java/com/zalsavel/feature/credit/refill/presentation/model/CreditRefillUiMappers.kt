/*
 * Turns credit-refill domain results and view state into display strings and UI states. The main
 * path is CommissionResult.toUiEntity: it picks string resources by product type, assigns the
 * entered and converted sums to the "from" and "to" sides, fills the tags of a pattern resource
 * through parseTags, and then tidies the line breaks. The conversion field state comes from an
 * LcenState plus an optional AmountConversionUiEntity, and AmountConversion.toUiEntity yields that
 * entity only when a current rate is present. Errors map to either a detailed balance message or a
 * generic commission message.
 */
package com.zalsavel.feature.credit.refill.presentation.model

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.refill.domain.CommissionCalculationError
import com.zalsavel.feature.credit.refill.domain.entity.AmountConversion
import com.zalsavel.feature.credit.refill.domain.entity.CommissionResult
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import java.util.Locale

/**
 * A CommissionCalculationError fills the balance-too-low string with the formatted
 * amount-with-commission first and the commission second, in that placeholder order; any other
 * Throwable gets the generic commission error resource.
 */
internal fun commissionErrorEventMapper(
    error: Throwable,
    resourceReader: ResourceReader
) = if (error is CommissionCalculationError) {
    val sum = error.amountWithCommission.format()
    val commission = error.commission.format()
    ErrorMessageEvent(
        resourceReader.getString(
            R.string.credit_refill_balance_too_low_with_commission_error
        ).format(sum, commission)
    )
} else {
    ErrorMessageEvent(R.string.credit_refill_commission_error)
}

/**
 * Returns an empty string unless all three arguments are non-null; otherwise returns the converted
 * amount, a space, and the ratio text, ending with two newlines.
 */
internal fun createConversionDescription(
    currencyPair: CurrencyPair?,
    rate: Double?,
    convertedAmount: Money?,
    resourceReader: ResourceReader
): String = if (currencyPair != null && rate != null && convertedAmount != null) {
    // The ratio resource takes the base currency code as its format argument, and its quote tag
    // becomes the rate wrapped as Money in the quote currency.
    val conversionRate = (resourceReader.getString(
            R.string.credit_refill_exchange_rate_ratio, currencyPair.baseCurrency.code
        )).parseTags(
        Transform("quote" to Money(rate, currencyPair.quoteCurrency).format())
    )

    "${convertedAmount.format()} $conversionRate\n\n"
} else {
    ""
}

/**
 * Returns the pair (rate text, rate-changed warning); both are empty unless the conversion field
 * is showing content.
 */
private fun buildRateTexts(
    fieldStatusContent: Boolean,
    amountConversion: AmountConversionUiEntity?,
    rateChanged: Boolean,
    resourceReader: ResourceReader
): Pair<String, String> {
    val rateText: String
    val rateWarning: String
    // When true, amountConversion must be non-null, or the !! operator throws. A missing
    // baseCurrency or char gives an empty currency text.
    if (fieldStatusContent) {
        // Unlike createConversionDescription, this uses baseCurrency's char rather than a code,
        // and the quote tag takes the current rate's own format.
        rateText = (resourceReader.getString(
                R.string.credit_refill_exchange_rate_ratio,
                amountConversion!!.baseCurrency?.char ?: ""
            )).parseTags(
        Transform("quote" to amountConversion.currentRate.format())
        ).toString()
        // The warning appears only when content is shown and the rate has changed; content with an
        // unchanged rate gives an empty warning.
        rateWarning = if (rateChanged) {
            resourceReader.getString(R.string.credit_refill_confirm_rate_changed)
        } else ""
    } else {
        rateText = ""
        rateWarning = ""
    }
    return rateText to rateWarning
}

/**
 * A conversion without a current rate yields null, so every resulting UI entity has a non-null
 * rate.
 */
internal fun AmountConversion.toUiEntity(): AmountConversionUiEntity? {
    val currentRate = this.currentRate ?: return null
    return AmountConversionUiEntity(
        currencyPair,
        convertedAmount,
        baseCurrency,
        currentRate
    )
}

/**
 * The receiver may be null; the result is null whenever the field status is null, that is for None
 * or for Content without an entity, and the promotion block is always hidden.
 */
internal fun AmountConversionUiEntity?.toConversionViewState(
    exchangeRateState: LcenState<Unit>,
    resourceReader: ResourceReader
): ConversionViewState? {
    val fieldStatus = exchangeRateState.toConversionFieldStatus(
        convertedAmountEntity = this,
        resourceReader = resourceReader
    )
    return if (fieldStatus == null) {
        null
    } else ConversionViewState(
        status = fieldStatus,
        promoteState = PromoteRateViewState(status = PromoteRateViewState.Status.Hide)
    )
}

/**
 * Loading and Error map regardless of the entity, while Content needs a non-null entity or returns
 * null.
 */
private fun LcenState<Unit>.toConversionFieldStatus(
    convertedAmountEntity: AmountConversionUiEntity?,
    resourceReader: ResourceReader
): ConversionFieldStatus? = when (this) {
    is LcenState.None -> null

    is LcenState.Loading -> {
        ConversionFieldStatus.Loading
    }

    is LcenState.Content -> {
        convertedAmountEntity?.let {
            ConversionFieldStatus.Content(
                buildConvertedAmountText(
                    rates = convertedAmountEntity,
                    resourceReader = resourceReader
                )
            )
        }
    }

    is LcenState.Error -> {
        ConversionFieldStatus.Error
    }
}

/**
 * Builds "<converted amount> <ratio text>" using the pair's base currency char, fills the quote
 * tag with the formatted current rate, and passes the result through stylize.
 */
private fun buildConvertedAmountText(
    rates: AmountConversionUiEntity,
    resourceReader: ResourceReader
): CharSequence {
    val quote = rates.currentRate.format()
    val amountString = "${rates.convertedAmount.format()} " +
        resourceReader.getString(
            R.string.credit_refill_exchange_rate_ratio, rates.currencyPair.baseCurrency.char ?: ""
        )

    val convertedAmount = (amountString).parseTags(Transform("quote" to quote))
    return convertedAmount.stylize()
}

/**
 * Only RUR, USD and EUR have checked and unchecked icons; any other currency returns null.
 */
internal fun Money.Currency.toSwitcherItem(): IconSwitcherViewState.Item? {
    return when (this) {
        Money.Currency.RUR -> IconSwitcherViewState.Item(
            code,
            R.drawable.icon_rub_checked,
            R.drawable.icon_rub_unchecked
        )

        Money.Currency.USD -> IconSwitcherViewState.Item(
            code,
            R.drawable.icon_usd_checked,
            R.drawable.icon_usd_unchecked
        )

        Money.Currency.EUR -> IconSwitcherViewState.Item(
            code,
            R.drawable.icon_eur_checked,
            R.drawable.icon_eur_unchecked
        )

        else -> null
    }
}

internal fun CommissionResult.toUiEntity(
    resourceReader: ResourceReader,
    state: CreditRefillViewState
): String {
    // The when takes the first matching type, so Card is checked before BaseAccount and
    // BaseDeposit; any other source gives null, which selects the unknown "from" block and an
    // empty short_from.
    val fromAccViewRes = when {
        source is Card -> R.string.credit_refill_confirm_from_card
        source is BaseAccount -> R.string.credit_refill_confirm_from_account
        source is BaseDeposit -> R.string.credit_refill_confirm_from_deposit
        else -> null
    }

    val moneySum = state.amountState.sum
    // Without a conversion, the converted value falls back to the entered sum, so both sides show
    // the same amount.
    val conversionValue = state.amountConversion?.convertedAmount ?: moneySum
    // When the source and destination currencies are equal, "from" gets the conversion value and
    // "to" gets the entered sum; otherwise, including a null destination with a non-null source
    // currency, "from" gets the entered sum and "to" gets the conversion value.
    val fromSum = when (source.currency) {
        destination?.currency -> conversionValue
        else -> moneySum
    }
    val toSum = when (source.currency) {
        destination?.currency -> moneySum
        else -> conversionValue
    }

    val blockFrom = describeFromBlock(fromSum, fromAccViewRes, source.title, state, resourceReader)
    // Combined with describeFromBlock, at most one of block_from and short_from is non-empty:
    // Content status fills only block_from, a null conversion state can fill only short_from, and
    // any other status leaves both empty.
    val shortFrom = if (state.conversionState != null || fromAccViewRes == null) {
        ""
    } else {
        resourceReader.getString(fromAccViewRes, source.title)
    }
    val blockTo = describeToBlock(destination, toSum, resourceReader)

    // Only an amount of exactly zero shows the commission-free text; any other value is formatted
    // into the commission string.
    val commission = if (this.commission.amount == 0L) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(R.string.credit_refill_commission_value, this.commission.format())
    }

    val fieldStatusConvertedAmount =
        state.conversionState?.status is ConversionFieldStatus.Content
    val (rate, rateWarning) = buildRateTexts(
        fieldStatusConvertedAmount,
        state.amountConversion,
        state.conversionRateIsChanged,
        resourceReader
    )

    // Both beneficiary tags are always filled with empty text.
    val sentBy = ""
    val sentTo = ""

    // After the tags are filled, the spaces around each newline are removed, every run of newlines
    // becomes one blank line, and newlines at the ends are trimmed, so empty blocks leave no gaps;
    // for example "A \n\n\n B" becomes "A\n\nB".
    return (resourceReader.getString(R.string.credit_refill_confirm_pattern)).parseTags(
        Transform("block_to" to blockTo),
        Transform("block_from" to blockFrom),
        Transform("short_from" to shortFrom),
        Transform("rate" to rate),
        Transform("rate_changed" to rateWarning),
        Transform("commission" to commission),
        Transform("beneficiary_name" to sentTo),
        Transform("beneficiary_bank" to sentBy)
    ).toString()
        .replace(Regex(" *\\n *"), "\n")
        .replace(Regex("(\\n)+"), "\n\n").trim('\n')
}

/**
 * Empty unless the conversion status is Content; an unknown source type gets the generic block
 * with only the sum, otherwise the source phrase is capitalized in the default locale and placed
 * before the sum.
 */
private fun describeFromBlock(
    fromSum: Money,
    fromAccViewRes: Int?,
    title: String?,
    state: CreditRefillViewState,
    resourceReader: ResourceReader,
): String {
    return when {
        state.conversionState?.status !is ConversionFieldStatus.Content -> ""
        fromAccViewRes == null -> resourceReader.getString(
            R.string.credit_refill_confirm_block_from_unknown,
            fromSum.format()
        )

        else -> {
            val fromAcc = resourceReader.getString(fromAccViewRes, title.toString())
            (resourceReader.getString(
                    R.string.credit_refill_confirm_block_from,
                    fromAcc.capitalize(Locale.getDefault()),
                    fromSum.format()
                )).parseTags().toString()
        }
    }
}

/**
 * A null destination gives an empty string; cards and accounts get a named phrase, while any other
 * product, deposits included, gets the generic block with only the sum.
 */
private fun describeToBlock(
    destinationProduct: BankProduct?,
    toSum: Money,
    resourceReader: ResourceReader
): String {
    return destinationProduct?.let { product ->
        val toAccViewRes = when (product) {
            is Card -> R.string.credit_refill_confirm_to_card
            is BaseAccount -> R.string.credit_refill_confirm_to_account
            else -> null
        }
        when (toAccViewRes) {
            null -> resourceReader.getString(R.string.credit_refill_confirm_block_to_unknown, toSum.format())
            else -> {
                val toAcc = resourceReader.getString(toAccViewRes, product.title)
                (resourceReader.getString(R.string.credit_refill_confirm_block_to, toAcc, toSum.format())).parseTags().toString()
            }
        }
    } ?: ""
}
