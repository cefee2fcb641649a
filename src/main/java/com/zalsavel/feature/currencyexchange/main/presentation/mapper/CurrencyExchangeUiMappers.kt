/*
 * Turns currency-exchange domain results into display values: the exchange access state,
 * commission hints, rate info cards, preferential-rate promotion text, the confirmation summary
 * and error events. Text comes from string resources read through ResourceReader; many templates
 * carry named tags that parseTags fills through Transform, and stylize then colors the filled part
 * black. The confirmation summary in CommissionResult.toUiEntity joins private block builders that
 * read the sell and buy sums and amountConversion from the view state. The rate blocks unwrap
 * amountConversion with !!, so it must be non-null whenever that summary is built.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.mapper

import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.R
import com.zalsavel.feature.currencyexchange.main.domain.CommissionCalculationError
import com.zalsavel.feature.currencyexchange.main.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionResult
import com.zalsavel.feature.currencyexchange.main.domain.entity.InitialScheme
import com.zalsavel.feature.currencyexchange.main.domain.entity.RateInfo
import com.zalsavel.feature.currencyexchange.main.presentation.CurrencyExchangeViewState
import com.zalsavel.feature.currencyexchange.main.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.main.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.util.text.TaggedText
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity
import java.util.Locale
import kotlin.math.abs

/**
 * The map key is the same tag name that parseTags fills, so stylize can attach the black span to
 * that tag's text.
 */
private fun createHighlightSpanMap(key: String) = mutableMapOf<String, Any>(
    key to ForegroundColorSpan(Color.BLACK)
)

/**
 * USD and EUR have their own strings; every other currency uses the rur resource.
 */
private fun ResourceReader.getCurrencyPrepositionalName(
    currency: Money.Currency
) = getString(
    when (currency) {
        Money.Currency.USD -> R.string.currency_exchange_usd_prepositional
        Money.Currency.EUR -> R.string.currency_exchange_eur_prepositional
        else -> R.string.currency_exchange_rur_prepositional
    }
)

fun uiInitialSchemeMapper(
    initialState: CurrencyExchangeViewState,
    state: InitialScheme
): CurrencyExchangeViewState {
    // A failed list takes precedence over loading: if either list is an error, the state is Error
    // even while the other list is still loading. The state is Content only when neither list is
    // in error or loading.
    val isError = state.destinations.isError() || state.sources.isError()
    val isLoading = state.destinations.isLoading() || state.sources.isLoading()

    return initialState.copy(
        exchangeAccessState = when {
            isError -> LcenState.Error("something went wrong")
            isLoading -> LcenState.Loading
            else -> LcenState.Content(Unit)
        }
    )
}

//region hints
fun CommissionResult.toCommissionUiEntity(resourceReader: ResourceReader): PaymentCommission? {
    // A zero commission yields null, so no commission hint is shown.
    if (commission.amount == 0L) return null
    // Only CreditCard sources get the credit-card wording; every other product shares one
    // template. Both templates receive the formatted commission and the amount with commission, in
    // that order.
    val text = if (source is CreditCard) {
        resourceReader.getString(
            R.string.currency_exchange_credit_card_commission,
            commission.format(),
            amountWithCommission.format()
        )
    } else {
        resourceReader.getString(
            R.string.currency_exchange_another_product_commission,
            commission.format(),
            amountWithCommission.format()
        )
    }
    return PaymentCommission(commission, text)
}
//endregion

//region rate info
private fun String.createVolumeQuoteTaggedText(volume: String, quote: String) =
    parseTags(
        Transform("volume" to volume),
        Transform("quote" to quote)
    )

//endregion

//region from block

private fun ResourceReader.buildFromAccountBlock(
    money: Money,
    stringRes: Int,
    stringResArg: String
): CharSequence {
    // A stringRes of 0 is what resolveSourceLabelWithResId returns for unmatched source types; it
    // selects a template that shows only the amount, with no product label.
    return when (stringRes) {
        0 -> getString(R.string.currency_exchange_confirm_block_from_unknown, money.format())
        else -> {
            val highlight = createHighlightSpanMap("from")
            // Locale.ROOT makes capitalization independent of the device locale.
            val fromAccountText = getString(stringRes, stringResArg).capitalize(Locale.ROOT)
            getString(R.string.currency_exchange_confirm_block_from, money.format())
                .parseTags(Transform("from" to fromAccountText))
                .stylize(highlight)
        }

    }
}
//endregion

//region to block

private fun ResourceReader.buildToProductBlock(
    product: BankProduct?,
    money: Money
): CharSequence {
    // With no destination, this block adds empty text to the summary.
    if (product == null) return ""

    // Card is checked before BaseAccount; any other product gets 0, which selects the template for
    // an unknown destination.
    val toProductRes: Int =
        if (product is Card) {
            R.string.currency_exchange_confirm_to_card
        } else if (product is BaseAccount) {
            R.string.currency_exchange_confirm_to_account
        } else {
            0
        }
    // The card number part is appended directly to the title with no separator.
    val toProductTitle: String =
        if (product is Card) {
            product.title + product.cardNumberPart
        } else {
            product.title
        }

    return when (toProductRes) {
        0 -> getString(R.string.currency_exchange_confirm_block_to_unknown, money.format())
        else -> {
            val highlight = createHighlightSpanMap("to")
            val toAccountText = getString(toProductRes, toProductTitle)
            getString(R.string.currency_exchange_confirm_block_to, money.format())
                .parseTags(Transform("to" to toAccountText))
                .stylize(highlight)
        }
    }
}
//endregion

//region rate ratio
private fun ResourceReader.buildRateRatioText(
    confirmEntity: AmountConversionUiEntity?
): String {
    // The template is filled with the base currency symbol, or with an empty string when
    // baseCurrency is null. The quote tag then receives the formatted current rate. toString drops
    // any spans.
    val text = getString(R.string.currency_exchange_rate_ratio, confirmEntity!!.baseCurrency?.char ?: "")
    return text.parseTags(Transform("quote" to confirmEntity.currentRate.format()))
        .toString()

}
//endregion

//region rate benefit
private fun ResourceReader.buildRateBenefitBlock(
    conversionEntity: AmountConversionUiEntity?,
    sellAmount: Money,
    buyAmount: Money
): CharSequence {
    // Equal rates mean there is no benefit, so the block contributes empty text.
    if (conversionEntity!!.currentRate == conversionEntity.regularRate) {
        return ""
    }

    // This picks whichever amount is in the pair's base currency: the sell amount when it matches,
    // otherwise the buy amount.
    val currency =
        if (conversionEntity.currencyPair.baseCurrency == sellAmount.currency) {
            sellAmount
        } else {
            buyAmount
        }
    // Example: a current rate of 90.5, a regular rate of 92.0 and a base amount of 100 give 1.5 ×
    // 100 = 150. That benefit is shown in the quote currency.
    val ratesBenefit = abs(conversionEntity.currentRate.rate - conversionEntity.regularRate.rate)
    val benefit = ratesBenefit * currency.toDouble()
    val highlight = createHighlightSpanMap(BENEFIT_KEY)
    val benefitText = getString(
        R.string.currency_exchange_confirm_block_benefit,
        Money(benefit, conversionEntity.currencyPair.quoteCurrency).format()
    )
    return getString(R.string.currency_exchange_confirm_benefit_pattern)
        .parseTags(Transform(BENEFIT_KEY to benefitText))
        .stylize(highlight)
}
//endregion

fun RateInfo.toUiEntity(
    inputCurrency: Money.Currency,
    regularRate: Double,
    resourceReader: ResourceReader
): RateInfoUiEntity {
    // The volume is shown in the input currency: base volume when the input is the base currency,
    // otherwise the quote volume.
    val volume = when (inputCurrency) {
        baseCurrency -> volume.format()
        else -> quoteVolume.format()
    }

    return RateInfoUiEntity(
        rate = rate.format(),

        volume = when (isPreferential) {
            true -> resourceReader.getString(
                R.string.currency_exchange_rate_info_volume_from,
                volume
            )
            else -> resourceReader.getString(
                R.string.currency_exchange_rate_info_volume_to,
                volume
            )
        },
        benefit = when (isPreferential) {
            // Only preferential tiers show a benefit; it is the saving against the regular rate,
            // expressed in the quote currency.
            true -> resourceReader.getString(
                R.string.currency_exchange_rate_info_benefit,
                Money(regularRate.calculateRateBenefitAmount(this), quoteCurrency)
                    .format()
            )
            else -> null
        }
    )
}

/**
 * Any non-null string, even an empty one, yields Info; only null hides the description.
 */
fun String?.toProductDescriptionState(): ProductDescriptionStateUiEntity =
    if (this != null) ProductDescriptionStateUiEntity.Info(this)
    else ProductDescriptionStateUiEntity.Hidden()

/**
 * The entity is built only when both rates are present; the null checks let them pass as non-null
 * values.
 */
fun AmountConversion.toUiEntity(): AmountConversionUiEntity? = when {
    currentRate != null && regularRate != null ->
        AmountConversionUiEntity(
            regularRate = regularRate,
            currencyPair = currencyPair,
            convertedAmount = convertedAmount,
            baseCurrency = baseCurrency,
            currentRate = currentRate,
            nextPreferentialRate = nextPreferentialRate,
            nextPreferentialVolume = nextPreferentialVolume,
            nextPreferentialQuoteCurrencyVolume = nextPreferentialQuoteCurrencyVolume,
            hasPreferentialRates = hasPreferentialRates,
            hasDebitCardOrAccount = hasDebitCardOrAccount,
            preferentialRatesEnabled = preferentialRatesEnabled
        )
    else -> null
}

private fun Double.calculateRateBenefitAmount(rateInfo: RateInfo): Double {
    // The receiver is the regular rate. Example: a regular rate of 92.0, a tier rate of 91.0 and a
    // volume of 1000 give 1.0 × 1000 = 1000. The base-side volume is used regardless of the input
    // currency.
    return abs(this - rateInfo.rate.rate) * rateInfo.volume.toDouble()
}

fun AmountConversionUiEntity.toCurrentRateInfo(
    resourceReader: ResourceReader
): CharSequence = when {
    // Comparing the two rates chooses between regular and preferential wording. Both strings
    // receive the base currency symbol and the formatted current rate.
    regularRate == currentRate -> resourceReader.getString(
        R.string.currency_exchange_regular_rate_info,
        currencyPair.baseCurrency.char.toString(),
        currentRate.format()
    )
    else -> resourceReader.getString(
        R.string.currency_exchange_preferential_rate_info,
        currencyPair.baseCurrency.char.toString(),
        currentRate.format()
    )
}

private fun AmountConversionUiEntity.buildPromotePreferentialRateInfo(
    prepositionalCurrency: Money.Currency,
    quote: String,
    resourceReader: ResourceReader
): TaggedText {
    // The volume for the next tier is taken in the requested currency: base volume for the base
    // currency, otherwise quote volume. A missing value becomes an empty string.
    val volume = when (prepositionalCurrency) {
        currencyPair.baseCurrency -> nextPreferentialVolume?.format()
        else -> nextPreferentialQuoteCurrencyVolume?.format()
    }.orEmpty()
    // The template is formatted with a Money of 100L in the base currency; the volume and quote
    // tags are then filled.
    return resourceReader.getString(
        R.string.currency_exchange_next_preferential_rate_info,
        Money(100L, currencyPair.baseCurrency).format()
    ).createVolumeQuoteTaggedText(volume, quote)
}

fun AmountConversionUiEntity.toPromoteRateDescription(
    inputCurrency: Money.Currency,
    resourceReader: ResourceReader
): CharSequence? {
    // Without a next preferential rate there is nothing to promote, so null is returned. The input
    // currency decides which volume is shown, and toString drops spans.
    nextPreferentialRate ?: return null
    return buildPromotePreferentialRateInfo(
        inputCurrency,
        nextPreferentialRate.format(),
        resourceReader
    ).toString()

}

private const val BENEFIT_KEY = "benefit"

/**
 * Card is matched before BaseAccount and BaseDeposit; any other source returns 0 with its title,
 * which buildFromAccountBlock treats as unknown.
 */
private fun CommissionResult.resolveSourceLabelWithResId(): Pair<Int, String> {
    return when {
        source is Card -> R.string.currency_exchange_confirm_from_account to source.title + source.cardNumberPart
        source is BaseAccount -> R.string.currency_exchange_confirm_from_card to source.title
        source is BaseDeposit -> R.string.currency_exchange_confirm_from_deposit to source.title
        else -> 0 to source.title
    }
}

fun CommissionResult.toUiEntity(
    resourceReader: ResourceReader,
    state: CurrencyExchangeViewState
): CharSequence {
    // Blocks are joined in order: source, rate ratio, benefit, commission and destination. The
    // commission part is omitted when the commission is zero. TextUtils.concat keeps the spans of
    // the styled parts.
    val (stringRes, stringResArg) = resolveSourceLabelWithResId()
    return TextUtils.concat(
        resourceReader.buildFromAccountBlock(
            state.sellAmountState.sum,
            stringRes,
            stringResArg
        ),
        resourceReader.buildRateRatioText(state.amountConversion),
        resourceReader.buildRateBenefitBlock(
            state.amountConversion,
            state.sellAmountState.sum,
            state.buyAmountState.sum
        ),
        if (commission.amount == 0L) "" else resourceReader.getString(
            R.string.currency_exchange_commission_value,
            commission.format()
        ),
        resourceReader.buildToProductBlock(
            destination,
            state.buyAmountState.sum
        )
    )
}

fun commissionErrorEventMapper(
    error: Throwable,
    resourceReader: ResourceReader
): ErrorMessageEvent =
    when (error) {
        is CommissionCalculationError -> {
            // The format string takes the amount with commission first and the commission second;
            // String.format uses the default locale.
            val amountToBuy = error.amountWithCommission.format()
            val commission = error.commission.format()
            val errorMessageFormat =
                resourceReader.getString(R.string.currency_exchange_balance_too_low_with_commission_error)
            ErrorMessageEvent(String.format(errorMessageFormat, amountToBuy, commission))
        } else -> {
            // Any other failure maps to one fixed message resource.
            ErrorMessageEvent(R.string.currency_exchange_commission_error)
        }
    }

fun getOpenDepositDescription(
    resourceReader: ResourceReader,
    currency: Money.Currency,
    sourceId: String?
): String? {
    val title = resourceReader.getCurrencyPrepositionalName(currency)
    // The open-deposit description is offered only when there is no usable sourceId, meaning null
    // or blank; otherwise the result is null.
    return when (sourceId.isNullOrBlank()) {
        true -> resourceReader.getString(R.string.currency_exchange_open_deposit_description, title)
        else -> null
    }
}
