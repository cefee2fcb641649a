/*
 * Builds the display text and UI entities for the currency exchange order screen from domain data,
 * using ResourceReader strings that carry tags such as volume, quote, from and to, which parseTags
 * fills in. Rate hints, conversion summaries, the order confirmation message and rate-range info
 * are assembled here, some of them with colour spans on the tagged parts. The confirmation message
 * is built by toUiEntity on CreateOrderResult from three pieces joined in order: source block,
 * rate text, destination block. uiInitialSchemeMapper folds the loading states of destinations,
 * sources and rates into one access state on a copy of the view state.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.mapper

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.orDefault
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AnalyticsParams
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.InitialScheme
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.RateInfo
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderViewState
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AccessRestrictionUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.CreateOrderResult
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.validation.isNotPreferentialTimeInMoscow
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.util.text.TaggedText
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs

/**
 * Fills the volume and quote tags of the template, so the two values can be styled separately
 * later.
 */
private fun tagVolumeAndQuote(template: String, volume: String, quote: String): TaggedText {
    return template.parseTags(
        Transform("volume" to volume),
        Transform("quote" to quote),
    )
}

/**
 * USD and EUR have their own prepositional strings; every other currency, RUB included, falls back
 * to the RUR string.
 */
internal fun getCurrencyPrepositional(currency: Money.Currency, resourceReader: ResourceReader): String {
    return when (currency) {
        Money.Currency.USD -> resourceReader.getString(R.string.currency_exchange_usd_prepositional)
        Money.Currency.EUR -> resourceReader.getString(R.string.currency_exchange_eur_prepositional)
        else -> resourceReader.getString(R.string.currency_exchange_rur_prepositional)
    }
}

/**
 * Only null hides the description; an empty or blank string still produces Info.
 */
internal fun String?.toProductDescriptionState(): ProductDescriptionStateUiEntity {
    return if (this != null) {
        ProductDescriptionStateUiEntity.Info(this)
    } else {
        ProductDescriptionStateUiEntity.Hidden
    }
}

/**
 * Генерация текста о повышенном курсе при обмене
 * */
internal fun AmountConversionUiEntity.toPromoteRateDescription(
    inputCurrency: Money.Currency,
    resourceReader: ResourceReader
): CharSequence? {
    // Returns null when there is no next preferential rate, so callers can skip the promo text;
    // the tagged result is flattened with toString.
    return nextPreferentialRate?.let {
        buildNextVolumeRateInfo(inputCurrency, this, nextPreferentialRate.format(), resourceReader).toString()
    }
}

/**
 * Генерация текста с текущим курсом при обмене
 * */
internal fun AmountConversionUiEntity.toCurrentRateInfo(
    resourceReader: ResourceReader
): CharSequence {
    // The rate is shown per 100 units of the base currency; a missing current rate is replaced by
    // its orDefault value rather than failing.
    return resourceReader.getString(
        R.string.currency_exchange_create_order_current_rate_info,
        Money(100.toLong(), this.currencyPair.baseCurrency).formatWithCentsIfNeed(),
        this.currentRate.orDefault().format()
    )
}

/**
 * Описание конвертации: полученная сумма и курс обмена.
 * Пустая строка, если не задана валютная пара, курс или сумма.
 * */
internal fun createConversionDescription(
    currencyPair: CurrencyPair?,
    rate: Double?,
    convertedAmount: Money?,
    resourceReader: ResourceReader
): String {
    // All three inputs must be present; the trailing blank line separates this description from
    // whatever text follows it.
    return if (currencyPair != null && rate != null && convertedAmount != null) {
        val rateText = resourceReader.getString(
            R.string.common_exchange_rate_ratio,
            currencyPair.baseCurrency.code
        ).parseTags(Transform("quote" to ConversionRate(rate, currencyPair.quoteCurrency).format()))
        "${convertedAmount.format()} $rateText\n\n"
    } else {
        ""
    }
}

/**
 * Генерация текста с повышенным курсом при достижении следующего диапазона суммы.
 * Тэги: [volume] и [quote] необходимы для выделения цветом.
 * */
private fun buildNextVolumeRateInfo(
    inputCurrency: Money.Currency,
    state: AmountConversionUiEntity,
    nextPreferentialRate: String,
    resourceReader: ResourceReader
): TaggedText {
    // The threshold is shown in the currency the user is typing in: base-currency volume when the
    // input is the base currency, otherwise the quote-currency volume; a missing volume becomes an
    // empty string.
    val sum = if (inputCurrency == state.currencyPair.baseCurrency)
        state.nextPreferentialVolume?.formatWithCentsIfNeed().orEmpty()
    else
        state.nextPreferentialQuoteCurrencyVolume?.formatWithCentsIfNeed().orEmpty()
    // Already formatted by the caller.
    val rate = nextPreferentialRate

    // The template states the rate per 100 units of the base currency, matching toCurrentRateInfo.
    val parameterSum = Money(100.toLong(), state.currencyPair.baseCurrency).formatWithCentsIfNeed()
    val template = resourceReader.getString(
        R.string.currency_exchange_create_order_next_volume_rate_info,
        parameterSum
    )
    return tagVolumeAndQuote(template, sum, rate)
}

/**
 * Генерация сообщения подтверждения редактирования заказа
 * */
internal fun generateEditConfirmationText(resourceReader: ResourceReader): String {
    // Embeds the current moment as a stamp, so the text reflects the time the dialog is built, not
    // the time of the order.
    return resourceReader.getString(
        R.string.currency_exchange_edit_order_confirmation_dialog_description,
        DateTime.now().asStamp()
    )
}

/**
 * Amounts come from the view state's sell and buy fields, not from the result; only the source and
 * destination products are taken from the result.
 */
internal fun CreateOrderResult.toUiEntity(
    resourceReader: ResourceReader,
    state: CurrencyExchangeCreateOrderViewState
): CharSequence {
    // A resource id of 0 marks a source type with no dedicated label.
    val (labelStringResId, label) = getSourceLabel(this)
    val from = state.sellAmountState.sum
    val to = state.buyAmountState.sum

    val fromBlock = buildFromBlock(from, labelStringResId, label, resourceReader)
    val toBlock = buildToBlock(destination, to, resourceReader)

    // If the destination is null the to block is an empty string, so the message ends with the
    // rate text.
    return TextUtils.concat(fromBlock, buildRateText(state.amountConversion, resourceReader), toBlock)
}

@Suppress("FoldInitializerAndIfToElvis", "UseCheckOrError")
private fun buildFromBlock(
    sum: Money,
    @StringRes paymentSourceType: Int,
    productName: String,
    resourceReader: ResourceReader
): CharSequence {
    // Zero means getSourceLabel found no label for this source type, so the generic text without a
    // product name is used.
    return if (paymentSourceType == 0) {
        resourceReader.getString(
            R.string.currency_exchange_confirm_block_from_unknown,
            sum.formatWithCentsIfNeed()
        )
    } else {
        // Only the from tag gets the colour span, leaving the rest of the sentence unstyled.
        val colorSpan = createColorSpanMap("from")
        // The label resource takes the product name as its format argument; the result is
        // capitalised with Locale.ROOT so the casing does not depend on the device locale.
        val sourceName = resourceReader.getString(paymentSourceType, productName)
        val fromString = resourceReader.getString(
            R.string.currency_exchange_confirm_block_from, sum.formatWithCentsIfNeed()
        ).parseTags(Transform("from" to sourceName.capitalize(Locale.ROOT)))
            .stylize(colorSpan)

        fromString
    }
}

@Suppress("FoldInitializerAndIfToElvis")
private fun buildToBlock(
    product: BankProduct?,
    sum: Money,
    resourceReader: ResourceReader
): CharSequence {
    // No destination means no block, which TextUtils.concat then adds as nothing.
    if (product == null) {
        return ""
    }

    // Only cards and accounts have a destination label; any other product type gets 0 and the
    // generic text.
    val paymentSourceType = when {
        product is Card -> R.string.currency_exchange_confirm_to_card
        product is BaseAccount -> R.string.currency_exchange_confirm_to_account
        else -> 0
    }
    // For cards the number part is appended directly to the title with no separator.
    val productName = when (product) {
        is Card -> product.title + product.cardNumberPart
        else -> product.title
    }

    return if (paymentSourceType == 0) {
        resourceReader.getString(
            R.string.currency_exchange_confirm_block_to_unknown,
            sum.formatWithCentsIfNeed()
        )
    } else {
        // The destination name is inserted into the to tag and coloured like the source in
        // buildFromBlock.
        val destinationName = resourceReader.getString(paymentSourceType, productName)
        val colorSpan = createColorSpanMap("to")
        resourceReader.getString(
            R.string.currency_exchange_confirm_block_to,
            sum.formatWithCentsIfNeed()
        ).parseTags(Transform("to" to destinationName)).stylize(colorSpan)
    }
}

/**
 * Текст с курсом обмена для итоговой строки подтверждения.
 * Если желаемый курс не задан, используется текущий.
 * */
private fun buildRateText(
    amountConversion: AmountConversionUiEntity?,
    resourceReader: ResourceReader
): String {
    // requireNotNull throws IllegalArgumentException when the conversion or its base currency is
    // absent, so this must only run once a conversion exists.
    val sourceIcon = resourceReader.getString(
        R.string.currency_exchange_rate_ratio,
        requireNotNull(amountConversion?.baseCurrency?.char)
    )
    // The desired rate wins; if it is null the current rate, or its default, is shown instead.
    return sourceIcon.parseTags(
        Transform(
            "quote" to (requireNotNull(amountConversion).desiredRate
                ?: amountConversion.currentRate.orDefault()).format()
        )
    ).toString()
}

/**
 * The first value is a string resource id, 0 when the source is not a Card, BaseAccount or
 * BaseDeposit; the second is the product title, with the card number part appended for cards.
 */
@Suppress("MagicNumber")
private fun getSourceLabel(result: CreateOrderResult): Pair<Int, String> {
    return when (result.source) {
        is Card -> R.string.currency_exchange_confirm_from_account to (result.source.title +
            result.source.cardNumberPart)
        is BaseAccount -> R.string.currency_exchange_confirm_from_card to result.source.title
        is BaseDeposit -> R.string.currency_exchange_confirm_from_deposit to result.source.title
        else -> 0 to result.source.title
    }
}

/**
 * Maps one tag name to a foreground colour span for use with stylize.
 */
private fun createColorSpanMap(tag: String): Map<String, Any> {
    return mapOf<String, Any>(tag to ForegroundColorSpan(-0x1000000))
}

/**
 * Missing commission and desired rate are sent as their orDefault values rather than null.
 */
internal fun CurrencyExchangeCreateOrderViewState.toAnalyticsParams(): AnalyticsParams {
    return AnalyticsParams(
        sellAmount = this.sellAmountState.sum,
        buyAmount = this.buyAmountState.sum,
        commission = this.commission?.amount.orDefault(),
        exchangeRate = this.amountConversion?.desiredRate.orDefault()
    )
}

/**
 * Построение текста для выбора открытия нового продукта для зачисления средств с конвертации
 * */
internal fun getOpenDepositDescription(
    resourceReader: ResourceReader,
    currency: Money.Currency,
    sourceId: String?
): String? {
    // The open-new-deposit offer is shown only when no source id is chosen; null, empty and blank
    // ids all count as none.
    return if (sourceId.isNullOrBlank()) {
        resourceReader.getString(
            R.string.currency_exchange_open_deposit_description,
            getCurrencyPrepositional(currency, resourceReader)
        )
    } else {
        null
    }
}

/**
 * Состояние экрана по состоянию загрузки получателей, источников и курсов
 * */
internal fun uiInitialSchemeMapper(
    resourceReader: ResourceReader,
    initialState: CurrencyExchangeCreateOrderViewState,
    state: InitialScheme
): CurrencyExchangeCreateOrderViewState {
    // Rates errors decide separately whether the restriction screen is shown.
    val ratesAreError = state.ratesState.isError()
    val noErrors = state.destinations.isError().not() && state.sources.isError().not() && state.ratesState.isError().not()
    val lcenSateIsLoading = state.destinations.isLoading() ||
        state.sources.isLoading() ||
        state.ratesState.isLoading()
    // Any error outranks loading: if one source failed while another is still loading, the state
    // is Error.
    val accessState: LcenState<Unit> = when {
        noErrors.not() -> LcenState.Error("something went wrong")
        lcenSateIsLoading -> LcenState.Loading
        else -> LcenState.Content(Unit)
    }
    // Outside the preferential time window the description explains working hours; inside it the
    // description is an empty string.
    val accessRestriction = AccessRestrictionUiEntity(
        title = resourceReader.getString(R.string.currency_exchange_orders_service_unavailable_title),
        description = if (isNotPreferentialTimeInMoscow()) {
            resourceReader.getString(R.string.currency_exchange_orders_service_not_working_hours_description)
        } else {
            ""
        }
    )
    // The restriction is attached only when rates failed; errors in destinations or sources set
    // the Error state without it.
    val result = initialState.copy(
        exchangeAccessState = accessState,
        accessRestriction = if (ratesAreError) accessRestriction else null
    )
    return result
}

/**
 * Преобразование информации о диапазоне в сообщение для выпадашки с информацией о курсе.
 *
 */
internal fun RateInfo.toUiEntity(
    inputCurrency: Money.Currency,
    regularRate: Double,
    resourceReader: ResourceReader,
): RateInfoUiEntity {
    // The threshold is shown in the input currency without cents, mirroring the choice in
    // buildNextVolumeRateInfo.
    val volume = if (inputCurrency == baseCurrency) {
        volume.format(withCents = false)
    } else {
        quoteVolume.format(withCents = false)
    }
    val rate = rate.format()

    // Benefit is the base-currency volume times the absolute rate gap, e.g. volume 1000 with
    // regular rate 90.0 and range rate 89.5 gives 1000 × 0.5 = 500.
    fun calculateBenefit(info: RateInfo, regularRate: Double): Double {
        val rateDifference = abs(regularRate - info.rate.rate)
        return info.volume.toDouble() * rateDifference
    }

    val inVolume = resourceReader.getString(R.string.currency_exchange_rate_info_volume_from, volume)
    // The benefit always uses the base volume and is formatted in the quote currency without
    // cents, whatever the input currency.
    val benefitSum = Money(calculateBenefit(this, regularRate), quoteCurrency).format(withCents = false)
    val benefit = resourceReader.getString(R.string.currency_exchange_rate_info_benefit, benefitSum)

    return RateInfoUiEntity(
        rate = rate,
        volume = inVolume,
        benefit = benefit
    )
}

/**
 * Преобразование domain сущности в uiEntity для передачи данных между слоями domain -> presentation
 * */
internal fun AmountConversion.toUiEntity(): AmountConversionUiEntity {
    // Copies each field one to one; new domain fields must be added here by hand to reach the UI.
    return AmountConversionUiEntity(
        desiredRate = desiredRate,
        currencyPair = currencyPair,
        convertedAmount = convertedAmount,
        baseCurrency = baseCurrency,
        currentRate = currentRate,
        nextPreferentialRate = nextPreferentialRate,
        nextPreferentialVolume = nextPreferentialVolume,
        nextPreferentialQuoteCurrencyVolume = nextPreferentialQuoteCurrencyVolume,
        hasDebitCardOrAccount = hasDebitCardOrAccount,
        preferentialRatesEnabled = preferentialRatesEnabled,
    )
}
