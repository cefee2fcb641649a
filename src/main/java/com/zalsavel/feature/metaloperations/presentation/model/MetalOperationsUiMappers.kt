/*
 * Maps metal operation data and screen state into view states and display strings: the conversion
 * field status, currency switcher items, the confirmation text and commission error events. The
 * confirmation text is built by filling tagged placeholders in a pattern string. These are the
 * from and to blocks, a short source phrase, the rate texts and the commission text. Whitespace
 * around line breaks is then collapsed, so placeholders left empty leave no blank gaps. Domain
 * conversions without a current rate are dropped before they reach the UI.
 */
package com.zalsavel.feature.metaloperations.presentation.model

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.metaloperations.domain.CommissionCalculationError
import com.zalsavel.feature.metaloperations.domain.entity.AmountConversion
import com.zalsavel.feature.metaloperations.domain.entity.CommissionResult
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState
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

fun AmountConversionUiEntity?.toConversionViewState(
    exchangeRateState: LcenState<Unit>,
    resourceReader: ResourceReader
): ConversionViewState? {
    // Gives null when the rate state is None, or is Content without an entity. The promoted rate
    // view is always hidden.
    val status = this.toConversionFieldStatus(exchangeRateState, resourceReader) ?: return null
    return ConversionViewState(status, PromoteRateViewState(PromoteRateViewState.Status.Hide))
}

private fun AmountConversionUiEntity?.toConversionFieldStatus(
    exchangeRateState: LcenState<Unit>,
    resourceReader: ResourceReader
): ConversionFieldStatus? = when (exchangeRateState) {
    is LcenState.None -> null
    is LcenState.Loading -> ConversionFieldStatus.Loading
    is LcenState.Content ->
        if (this != null) {
            // The content text is the formatted converted amount followed by the rate ratio.
            ConversionFieldStatus.Content(buildConvertedAmountText(resourceReader))
        } else {
            null
        }
    is LcenState.Error -> ConversionFieldStatus.Error
}

/**
 * Only RUR, USD and EUR have icon pairs; any other currency yields null.
 */
fun Money.Currency.toSwitcherItem(): IconSwitcherViewState.Item? = when (this) {
    Money.Currency.RUR -> IconSwitcherViewState.Item(code, R.drawable.icon_rub_checked, R.drawable.icon_rub_unchecked)
    Money.Currency.USD -> IconSwitcherViewState.Item(code, R.drawable.icon_usd_checked, R.drawable.icon_usd_unchecked)
    Money.Currency.EUR -> IconSwitcherViewState.Item(code, R.drawable.icon_eur_checked, R.drawable.icon_eur_unchecked)
    else -> null
}

/**
 * The result is built in a fixed order: amounts are chosen first, then each block text, then the
 * pattern is filled, then blank lines are collapsed.
 */
fun CommissionResult.toUiEntity(resourceReader: ResourceReader, state: MetalOperationsViewState): String {
    // 0 marks a source that is not a card, account or deposit. It selects the generic from block
    // and suppresses the short from phrase.
    val fromKey = when (source) {
        is Card -> R.string.metal_operations_confirm_from_card
        is BaseAccount -> R.string.metal_operations_confirm_from_account
        is BaseDeposit -> R.string.metal_operations_confirm_from_deposit
        else -> 0
    }

    val amount = state.amountState.sum
    // Falls back to the entered sum when there is no conversion.
    val movingAmount = state.amountConversion?.convertedAmount ?: amount

    // If source and destination currencies match, the from block shows the moving amount and the
    // to block shows the entered sum. If they differ, for example RUR to USD, the from block shows
    // the entered sum and the to block shows the converted amount.
    val fromAmount = if (source.currency == destination?.currency) movingAmount else amount
    val toAmount = if (source.currency != destination?.currency) movingAmount else amount

    val fromBlockText = buildFromBlockText(fromAmount, fromKey, source, state, resourceReader)

    // if "from" block exists and conversion is valid, short text will be empty
    val shortFromText = if (state.conversionState == null && fromKey != 0) {
        resourceReader.getString(fromKey, source.title)
    } else {
        ""
    }

    val toBlockText = buildToBlockText(destination, toAmount, resourceReader)

    // A zero commission shows the free text instead of a formatted zero.
    val textRate = if (commission.amount == 0L) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(R.string.metal_operations_commission_value, commission.format())
    }

    // The rate texts are filled only while the conversion field is in Content.
    val rateData = buildRateTexts(
        conversionIsValid = state.conversionState?.status is ConversionFieldStatus.Content,
        amountConversion = state.amountConversion,
        rateHasChanged = state.conversionRateIsChanged,
        resourceReader = resourceReader
    )

    // The beneficiary tags are always emptied. During cleanup, a result such as "a \n \n\nb" first
    // becomes "a\n\n\nb" and then "a\n\nb", and any leading or trailing newlines are trimmed.
    val confirmOperation = resourceReader.getString(R.string.metal_operations_confirm_pattern).parseTags(
        Transform("block_to" to toBlockText),
        Transform("block_from" to fromBlockText),
        Transform("short_from" to shortFromText),
        Transform("rate" to rateData.first),
        Transform("rate_changed" to rateData.second),
        Transform("commission" to textRate),
        Transform("beneficiary_name" to ""),
        Transform("beneficiary_bank" to "")
    ).toString()

    // Чтобы скрыть пустые поля сделаем две операции над сформированной строкой:
    // 1) уберем пробелы вокруг переносов строки - такие как в " \n " и " \n\n \n"
    // 2) заменим последовательности из переносов на просто "\n\n"
    return confirmOperation
        .replace(" *\\n *".toRegex(), "\n")
        .replace("(\\n)+".toRegex(), "\n\n")
        .trim('\n')
}

@Suppress("ReturnCount")
private fun buildFromBlockText(
    amount: Money,
    fromKey: Int,
    fromCardAccount: BankProduct,
    state: MetalOperationsViewState,
    resourceReader: ResourceReader
): String {
    // Outside Content the block is empty. If conversionState is non-null but not Content, the
    // short from phrase is empty too, so no source line appears.
    if (state.conversionState?.status !is ConversionFieldStatus.Content) {
        return ""
    }
    // An unknown source type gets a generic block that carries only the amount.
    if (fromKey == 0) {
        return resourceReader.getString(
            R.string.metal_operations_confirm_block_from_unknown,
            amount.format()
        )
    }
    // The product title is put into the per-type phrase, which is then capitalized using the
    // device default locale.
    val fromUi = resourceReader.getString(fromKey, fromCardAccount.title)
    val fromText = resourceReader.getString(
            R.string.metal_operations_confirm_block_from,
            fromUi.capitalize(Locale.getDefault()),
            amount.format()
        ).parseTags().toString()
    return fromText
}

@Suppress("ReturnCount")
private fun buildToBlockText(
    toCardAccount: BankProduct?,
    amount: Money,
    resourceReader: ResourceReader
): String {
    // A missing destination gives an empty block, which the final cleanup in toUiEntity removes.
    if (toCardAccount == null) {
        return ""
    }
    // Unlike the source mapping, deposits are not matched here, so they fall to the generic to
    // block.
    val toKey = when (toCardAccount) {
        is Card -> R.string.metal_operations_confirm_to_card
        is BaseAccount -> R.string.metal_operations_confirm_to_account
        else -> 0
    }
    if (toKey == 0) {
        return resourceReader.getString(
            R.string.metal_operations_confirm_block_to_unknown,
            amount.format()
        )
    }
    val toUi = resourceReader.getString(toKey, toCardAccount.title)
    val toText = resourceReader.getString(
            R.string.metal_operations_confirm_block_to,
            toUi,
            amount.format()
        ).parseTags().toString()
    return toText
}

/**
 * Returns the rate text and the rate-changed note; both are empty unless the conversion is valid.
 * When valid, amountConversion must be present, or this throws; a missing baseCurrency or char
 * gives an empty currency text.
 */
private fun buildRateTexts(
    conversionIsValid: Boolean,
    amountConversion: AmountConversionUiEntity?,
    rateHasChanged: Boolean,
    resourceReader: ResourceReader
): Pair<String, String> = if (conversionIsValid) {
    // The first text fills the quote tag with the formatted current rate. The second holds the
    // rate-changed note only when rateHasChanged is set.
    resourceReader.getString(
            R.string.common_exchange_rate_ratio,
            amountConversion!!.baseCurrency?.char ?: ""
        ).parseTags(Transform("quote" to amountConversion.currentRate.format())).toString() to
        if (rateHasChanged) {
            resourceReader.getString(R.string.metal_operations_confirm_rate_changed)
        } else {
            ""
        }
} else "" to ""


/**
 * For CommissionCalculationError, the message is filled with the formatted amount including
 * commission and the commission itself. Any other error maps to a fixed message resource.
 */
fun commissionErrorEventMapper(error: Throwable, resourceReader: ResourceReader): ErrorMessageEvent {
    return when (error) {
        is CommissionCalculationError -> {
            ErrorMessageEvent(
                String.format(
                    resourceReader.getString(R.string.metal_operations_balance_too_low_with_commission_error),
                    error.amountWithCommission.format(),
                    error.commission.format()
                )
            )
        }
        else -> {
            ErrorMessageEvent(R.string.metal_operations_commission_error)
        }
    }
}

/**
 * Takes the currency sign from currencyPair.baseCurrency, whereas buildRateTexts uses the entity's
 * own baseCurrency field.
 */
private fun AmountConversionUiEntity.buildConvertedAmountText(resourceReader: ResourceReader): CharSequence =
    "${convertedAmount.format()} ${resourceReader.getString(
                R.string.common_exchange_rate_ratio,
                this.currencyPair.baseCurrency.char ?: ""
            )}".parseTags(Transform("quote" to currentRate.format())).stylize()

fun AmountConversion.toUiEntity(): AmountConversionUiEntity? {
    // Without a current rate no UI entity is made, so callers get null.
    val rate = currentRate ?: return null
    return AmountConversionUiEntity(currencyPair, convertedAmount, baseCurrency, rate)
}
