/*
 * Maps domain results of an internal transfer (exchange-rate conversion, commission, SBP
 * availability and commission, errors, currencies, beneficiary bank) into UI states and display
 * strings. Conversion data flows from AmountConversion.toUiEntity, which compares the new rates
 * with the previous entity to pick arrow directions, into toConversionViewState. That function
 * combines two LCEN loading states into a conversion field status and a promo-rate status, both
 * styled through formatDirectionArrow. The confirm-dialog text is built by
 * CommissionResult.toUiEntity from the current InternalTransferViewState through private block
 * builders, and the result is substituted into a tagged resource template. Every function is
 * stateless and gets its strings and colors from the passed ResourceReader.
 */
package com.zalsavel.feature.internaltransfer.presentation.model

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.feature.internaltransfer.domain.CommissionCalculationError
import com.zalsavel.feature.internaltransfer.domain.SbpValidationError
import com.zalsavel.feature.internaltransfer.domain.entity.AmountConversion
import com.zalsavel.feature.internaltransfer.domain.entity.CommissionResult
import com.zalsavel.feature.internaltransfer.domain.entity.SbpAvailabilityState
import com.zalsavel.feature.internaltransfer.domain.entity.SbpCommissionResult
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.legacy.domain.exception.SbpErrorException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.util.text.TaggedText
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import java.util.Locale

/**
 * Фабрика [ConversionViewState] из состояний двух LCEN-загрузок курса.
 *
 * Возвращает null, если [exchangeRateState] = [LcenState.None]
 * или при [LcenState.Content] нет данных конвертации.
 */
fun AmountConversionUiEntity?.toConversionViewState(
        exchangeRateState: LcenState<Unit>,
        preferentialExchangeRateState: LcenState<Unit>,
        onVolumeClick: (Money) -> Unit,
        onCardClick: () -> Unit,
        onAccountClick: () -> Unit,
        resourceReader: ResourceReader
): ConversionViewState? {
    // A null field status (None, or Content without an entity) drops the whole view state, even if
    // the preferential-rate state has already loaded.
    val fieldStatus =
            exchangeRateState.toConversionFieldStatus(
                    amountConversionUiEntity = this,
                    resourceReader = resourceReader
            ) ?: return null
    // The promo status is computed from its own LCEN state, so the main rate can show Content
    // while the preferential line shows Loading, Hide or Error.
    return ConversionViewState(
            status = fieldStatus,
            promoteState =
                    PromoteRateViewState(
                            status =
                                    preferentialExchangeRateState.toPromoteRateStatus(
                                            amountConversionUiEntity = this,
                                            onVolumeClick = onVolumeClick,
                                            onCardClick = onCardClick,
                                            onAccountClick = onAccountClick,
                                            resourceReader = resourceReader
                                    )
                    )
    )
}

/**
 * Отображает [error] получения комиссии в [ErrorMessageEvent] с отдельным текстом для
 * [CommissionCalculationError] (недостаточно средств с учётом комиссии).
 */
fun commissionErrorEventMapper(
        error: Throwable,
        resourceReader: ResourceReader
): ErrorMessageEvent =
        if (error is CommissionCalculationError) {
            // The template receives two values in order: the total with commission first, then the
            // commission alone.
            val amountWithCommission = error.amountWithCommission.format()
            // The message is formatted here from a resource template, while the fallback branch
            // passes only a resource id.
            ErrorMessageEvent(
                    errorMessage =
                            String.format(
                                    resourceReader.getString(
                                            R.string
                                                    .internal_transfer_balance_too_low_with_commission_error
                                    ),
                                    amountWithCommission,
                                    error.commission.format()
                            )
            )
        } else {
            // Any other throwable, including a null-free but unrelated exception, falls back to
            // the generic commission error text.
            ErrorMessageEvent(R.string.internal_transfer_commission_error)
        }

/**
 * Фабрика [BankSelectionViewState] из [BeneficiaryBank].
 */
fun BeneficiaryBank.toBankSelectionViewState(): BankSelectionViewState =
        BankSelectionViewState(
                status = BankSelectionViewState.Status.CORRECT,
                name = name,
                isDefault = false,
                bankLogo = BankSelectionViewState.Logo.Url(logoUrl),
                isClickable = true
        )

/**
 * Построение [AmountConversionUiEntity] из доменной зависимости с предыдущим состоянием.
 */
fun AmountConversion.toUiEntity(
        previousConversion: AmountConversionUiEntity?
): AmountConversionUiEntity? {
    // Without a current rate no UI entity is built, so callers get null instead of a partial
    // conversion.
    val currentRateNotNull = currentRate ?: return null
    // The direction fields compare against previousConversion. With previous 90.0 and current 92.5
    // the current rate direction is UP; with an equal rate or no previous entity it is NONE.
    return AmountConversionUiEntity(
            currencyPair = currencyPair,
            convertedAmount = convertedAmount,
            baseCurrency = baseCurrency,
            currentRate = currentRateNotNull,
            nextPreferentialRate = nextPreferentialRate,
            nextPreferentialVolume = nextPreferentialVolume,
            preferentialRatesUnavailable = preferentialRatesUnavailable,
            hasDebitCardOrAccount = hasDebitCardOrAccount,
            currentRateDirection =
                    when {
                        // Smart casts after this null check let the next branches read
                        // previousConversion.currentRate without a safe call.
                        previousConversion?.currentRate == null -> AmountConversionDirection.NONE
                        previousConversion.currentRate.rate > currentRateNotNull.rate ->
                                AmountConversionDirection.DOWN
                        previousConversion.currentRate.rate < currentRateNotNull.rate ->
                                AmountConversionDirection.UP
                        else -> AmountConversionDirection.NONE
                    },
            nextPreferentialRateDirection =
                    when {
                        // Either side being absent yields NONE, so a preferential rate that just
                        // appeared or disappeared shows no arrow.
                        previousConversion?.nextPreferentialRate == null ||
                                nextPreferentialRate == null -> AmountConversionDirection.NONE
                        previousConversion.nextPreferentialRate.rate >
                                nextPreferentialRate.rate -> AmountConversionDirection.DOWN
                        previousConversion.nextPreferentialRate.rate <
                                nextPreferentialRate.rate -> AmountConversionDirection.UP
                        else -> AmountConversionDirection.NONE
                    }
    )
}

/** Вычисляет [SbpAvailabilityStateUiEntity] из доменного [SbpAvailabilityState]. */
fun SbpAvailabilityState.toUiEntity(): SbpAvailabilityStateUiEntity =
        SbpAvailabilityStateUiEntity(
                isSourceSupportSbp = isSourceSupportSbp,
                destinationIsSbp = destinationIsSbp,
                messageResId =
                        when {
                            // A message id of 0 is returned for every other combination, meaning
                            // no message, including the case where the destination is not SBP.
                            isSourceSupportSbp && destinationIsSbp ->
                                    R.string.internal_transfer_additional_commission
                            // The destination is SBP but the source product cannot pay through it,
                            // so the unavailable text is chosen.
                            !isSourceSupportSbp && destinationIsSbp ->
                                    R.string.internal_transfer_sbp_not_available
                            else -> 0
                        }
        )

/**
 * Строит presentation-строку подтверждения перевода по СБП.
 */
fun SbpCommissionResult.toUiEntity(
        resourceReader: ResourceReader,
        state: InternalTransferViewState
): String {
    // The amount comes from the entered sum in the view state, not from this commission result.
    val sum =
            String.format(
                    resourceReader.getString(R.string.internal_transfer_sbp_amount_value),
                    state.amountState.sum.format()
            )
    // A commission of exactly 0 in minor amount shows the free-of-charge text instead of a
    // formatted zero.
    val commissionText =
            if (commission.amount == 0L) {
                resourceReader.getString(R.string.commission_free)
            } else {
                resourceReader.getString(
                        R.string.internal_transfer_sbp_commission_value,
                        commission.format()
                )
            }
    // The phone number is shown in its hidden format next to the client name.
    val name =
            resourceReader.getString(
                    R.string.internal_transfer_sbp_beneficiary_name,
                    clientName,
                    phone.formatHiddenPhone()
            )
    val bank =
            resourceReader.getString(R.string.internal_transfer_sbp_beneficiary_bank, bankName)
    // The confirm pattern takes four positional values in the order sum, commission, name, bank.
    return String.format(
            resourceReader.getString(R.string.internal_transfer_sbp_confirm_pattern),
            sum,
            commissionText,
            name,
            bank
    )
}

/**
 * Строит display-строку подтверждения перевода из доменной комиссии.
 */
fun CommissionResult.toUiEntity(
        resourceReader: ResourceReader,
        state: InternalTransferViewState
): String {
    // The label resource is 0 for source types other than Card, BaseAccount and BaseDeposit, which
    // later selects the unknown-type templates.
    val (sourceLabelRes, shortSource) = sourceLabelWithTitle()
    val enteredAmount: Money = state.amountState.sum
    val convertedAmount: Money? = state.amountConversion?.convertedAmount
    // baseAmount is the converted amount when a conversion exists, otherwise it equals the entered
    // amount.
    val baseAmount: Money = convertedAmount ?: enteredAmount
    // The source and destination amounts are chosen from the same pair of values depending on
    // currency match and switcher selection; see selectSourceAmount and selectDestinationAmount.
    val sourceAmount: Money = selectSourceAmount(this, state, enteredAmount, baseAmount)
    val destinationAmount: Money = selectDestinationAmount(this, state, enteredAmount, baseAmount)
    // The from-block is non-empty only while the conversion field is in Content state.
    val from = buildFromBlock(sourceAmount, sourceLabelRes, shortSource, state, resourceReader)
    // The short source line is shown only when there is no conversion state at all and the source
    // type is known, so it does not duplicate the from-block. When a conversion state exists but
    // is not Content, both are empty.
    val shortFrom =
            if (state.conversionState == null && sourceLabelRes != 0)
                    resourceReader.getString(sourceLabelRes, source.title)
            else ""
    // A null destination gives an empty to-block.
    val to = buildToBlock(destination, destinationAmount, resourceReader)
    val commissionText =
            if (commission.amount == 0L) {
                resourceReader.getString(R.string.commission_free)
            } else {
                resourceReader.getString(
                        R.string.internal_transfer_commission_value,
                        commission.format()
                )
            }
    // The same Content check gates both the rate line and the from-block, so they appear together.
    val showRate = state.conversionState?.status is ConversionFieldStatus.Content
    val rate = buildRateText(showRate, state.amountConversion, resourceReader)
    val template = resourceReader.getString(R.string.internal_transfer_confirm_pattern)
    // Beneficiary tags are set to empty strings because this template is shared with fields that
    // have no values in an internal transfer.
    val text =
            template.parseTags(
                    Transform("block_to" to to),
                    Transform("block_from" to from),
                    Transform("short_from" to shortFrom),
                    Transform("rate" to rate),
                    Transform("commission" to commissionText),
                    Transform("beneficiary_name" to ""),
                    Transform("beneficiary_bank" to "")
            )
    // Empty blocks leave stray spaces and newlines. The regex removes spaces around each newline
    // and the trim drops leading and trailing newlines, so " \nfrom\n " becomes "from". Inner
    // blank lines are kept.
    return text.toString().replace(Regex(" *\\n *"), "\n").trim('\n')
}

/** Преобразует ошибку [Throwable] в текст сообщения об ошибке СБП. */
fun Throwable.toSbpValidationErrorMessage(resourceReader: ResourceReader): String =
        when {
            // The domain message is shown as is when present; an empty non-null message also
            // passes this branch.
            this is SbpValidationError && message != null -> message!!
            // The same rule applies to the legacy SBP exception; any other error or a null message
            // falls back to the generic text.
            this is SbpErrorException && message != null -> message!!
            else -> resourceReader.getString(R.string.error_something_went_wrong)
        }

/** Конвертирует доменную валюту [Money.Currency] в [IconSwitcherViewState.Item]. */
fun Money.Currency.toSwitcherItem(): IconSwitcherViewState.Item? =
        when (this) {
            // The item id is the currency code, which the switcher reports back as its selected
            // item id.
            Money.Currency.RUR ->
                    IconSwitcherViewState.Item(
                            id = code,
                            activeRes = R.drawable.icon_rub_checked,
                            inactiveRes = R.drawable.icon_rub_unchecked
                    )
            // USD maps to its own pair of checked and unchecked drawables.
            Money.Currency.USD ->
                    IconSwitcherViewState.Item(
                            id = code,
                            activeRes = R.drawable.icon_usd_checked,
                            inactiveRes = R.drawable.icon_usd_unchecked
                    )
            // Currencies other than RUR, USD and EUR return null, so callers must skip them.
            Money.Currency.EUR ->
                    IconSwitcherViewState.Item(
                            id = code,
                            activeRes = R.drawable.icon_eur_checked,
                            inactiveRes = R.drawable.icon_eur_unchecked
                    )
            else -> null
        }

/** Извлекает ресурс заголовка и отображаемое имя источника комиссии. */
private fun CommissionResult.sourceLabelWithTitle(): Pair<Int, String> =
        when (source) {
            is Card ->
                    R.string.internal_transfer_confirm_from_account to
                            source.cardNumberPart
            is BaseAccount ->
                    R.string.internal_transfer_confirm_from_card to source.title
            is BaseDeposit ->
                    R.string.internal_transfer_confirm_from_deposit to
                            source.title
            else -> 0 to source.title
        }

/**
 * Выбирает [Money], отображаемый в блоке "Списание" confirm-диалога.
 *
 * Если валюты различаются и пользователь выбрал валюту списания — отображаем исходную [entered].
 */
private fun selectSourceAmount(
        dependency: CommissionResult,
        state: InternalTransferViewState,
        entered: Money,
        baseAmount: Money
): Money {
    // With equal currencies no conversion applies and baseAmount is shown. A null destination
    // never matches, so the switcher check below decides.
    if (dependency.source.currency == dependency.destination?.currency) return baseAmount
    // The switcher id is compared with the currency enum name. For example, USD source, RUR
    // destination and "USD" selected shows the entered amount in the source block.
    return if (state.currencySwitcherState?.selectedItemId == dependency.source.currency.name)
            entered
    else baseAmount
}

/**
 * Выбирает [Money], отображаемый в блоке "Зачисление" confirm-диалога.
 *
 * Если валюты различаются и пользователь выбрал валюту списания — отображаем [baseAmount],
 * иначе введённую [entered].
 */
private fun selectDestinationAmount(
        dependency: CommissionResult,
        state: InternalTransferViewState,
        entered: Money,
        baseAmount: Money
): Money {
    // Mirrors selectSourceAmount: with equal currencies the entered amount is credited as is.
    if (dependency.source.currency == dependency.destination?.currency) return entered
    // With "USD" selected for a USD to RUR transfer, the destination shows baseAmount, which is
    // the converted sum when a conversion exists.
    return if (state.currencySwitcherState?.selectedItemId == dependency.source.currency.name)
            baseAmount
    else entered
}

/** Строит строку блока "Списание" confirm-диалога. */
private fun buildFromBlock(
        money: Money,
        sourceTypeRes: Int,
        shortSource: String,
        state: InternalTransferViewState,
        resourceReader: ResourceReader
): String {
    // This check repeats the one in CommissionResult.toUiEntity, so the function also works on its
    // own.
    val showRate = state.conversionState?.status is ConversionFieldStatus.Content
    if (!showRate) return ""
    // A label resource of 0 means an unknown source type; the generic template then takes only the
    // amount.
    return if (sourceTypeRes == 0) {
        resourceReader.getString(
                R.string.internal_transfer_confirm_block_from_unknown,
                money.format()
        )
    } else {
        // The label is capitalized with Locale.ROOT because it starts the line; shortSource is
        // inserted into the label resource.
        val label =
                resourceReader.getString(sourceTypeRes, shortSource).capitalize(Locale.ROOT)
        // parseTags resolves markup in the resource and toString drops any styling, so the block
        // is plain text for the outer template.
        resourceReader.getString(
                                R.string.internal_transfer_confirm_block_from,
                                label,
                                money.format()
                        )
                        .parseTags()
                        .toString()
    }
}

/** Строит строку блока "Зачисление" confirm-диалога. */
private fun buildToBlock(
        destination: BankProduct?,
        destinationAmount: Money,
        resourceReader: ResourceReader
): String {
    // The empty string becomes an empty block_to tag and is later cleaned by the newline regex.
    if (destination == null) return ""
    val (destinationTypeRes, destinationTitle) =
            when {
                // Cards are shown by their number part, and accounts and other products by their
                // title.
                destination is Card -> R.string.internal_transfer_confirm_to_card to
                        destination.cardNumberPart
                // Accounts are split by isEskrou into two resources, so each case gets its own
                // wording.
                destination is BaseAccount && !destination.isEskrou ->
                        R.string.internal_transfer_confirm_to_account to
                                destination.title
                destination is BaseAccount && destination.isEskrou ->
                        R.string.internal_transfer_confirm_to_eskrou to
                                destination.title
                else -> 0 to destination.title
            }
    // Destinations that are neither cards nor accounts take the generic template with the amount
    // only.
    return if (destinationTypeRes == 0) {
        resourceReader.getString(
                R.string.internal_transfer_confirm_block_to_unknown,
                destinationAmount.format()
        )
    } else {
        // The typed label is formatted first and then inserted with the amount into the block
        // template.
        resourceReader.getString(
                                R.string.internal_transfer_confirm_block_to,
                                resourceReader.getString(destinationTypeRes, destinationTitle),
                                destinationAmount.format()
                        )
                        .parseTags()
                        .toString()
    }
}

/** Строит строку курса для блока комиссии. */
private fun buildRateText(
        showRate: Boolean,
        amountConversion: AmountConversionUiEntity?,
        resourceReader: ResourceReader
): String {
    // When showRate is true, amountConversion must be non-null; the `!!` below throws otherwise.
    if (!showRate) return ""
    // The ratio resource receives the base currency symbol (empty if it has none), and its quote
    // tag is then replaced with the formatted current rate.
    return resourceReader.getString(
                            R.string.common_exchange_rate_ratio,
                            amountConversion!!.baseCurrency?.char ?: ""
                    )
            .parseTags(Transform("quote" to amountConversion.currentRate.format()))
            .toString()
}

/**
 * Строит статус поля конвертации. Null, если состояние = [LcenState.None]
 * или [amountConversionUiEntity] = null при [LcenState.Content].
 */
private fun LcenState<Unit>.toConversionFieldStatus(
        amountConversionUiEntity: AmountConversionUiEntity?,
        resourceReader: ResourceReader
): ConversionFieldStatus? =
        when (this) {
            is LcenState.Content<Unit> ->
                    amountConversionUiEntity?.let { entity ->
                        ConversionFieldStatus.Content(
                                rateText = entity.buildCurrentRateText(resourceReader)
                        )
                    }
            is LcenState.Loading -> ConversionFieldStatus.Loading
            is LcenState.None -> null
            is LcenState.Error -> ConversionFieldStatus.Error
        }

/**
 * Строит статус строки курса предпочтительных условий (LCEN). При [LcenState.Error] возвращает
 * [PromoteRateViewState.Status.Error] с кодом [PromoteRateViewState.Status.Error.Code.CHANGED]; при
 * [LcenState.None] или отсутствии [AmountConversionUiEntity.nextPreferentialRate] в
 * [LcenState.Content] — [PromoteRateViewState.Status.Hide].
 */
private fun LcenState<Unit>.toPromoteRateStatus(
        amountConversionUiEntity: AmountConversionUiEntity?,
        onVolumeClick: (Money) -> Unit,
        onCardClick: () -> Unit,
        onAccountClick: () -> Unit,
        resourceReader: ResourceReader
): PromoteRateViewState.Status =
        when (this) {
            // None hides the promo line, unlike toConversionFieldStatus, where None removes the
            // whole view state.
            LcenState.None -> PromoteRateViewState.Status.Hide
            LcenState.Loading -> PromoteRateViewState.Status.Loading
            is LcenState.Content<Unit> -> {
                // The local copy allows a smart cast of the nullable parameter after the null
                // check.
                val entity = amountConversionUiEntity
                // This check is what keeps buildNextPreferentialRateText from reaching its
                // IllegalStateException on this path.
                if (entity?.nextPreferentialRate == null) {
                    PromoteRateViewState.Status.Hide
                } else {
                    // The text carries clickable spans, so callbacks passed here are invoked on
                    // user taps.
                    PromoteRateViewState.Status.Content(
                            text =
                                    entity.buildNextPreferentialRateText(
                                            onVolumeClick = onVolumeClick,
                                            onCardClick = onCardClick,
                                            onAccountClick = onAccountClick,
                                            resourceReader = resourceReader
                                    )
                    )
                }
            }
            is LcenState.Error ->
                    PromoteRateViewState.Status.Error(
                            code = PromoteRateViewState.Status.Error.Code.CHANGED
                    )
        }

/** Строит текст сконвертированной суммы с текущим курсом, подсвеченным по направлению изменения. */
private fun AmountConversionUiEntity.buildCurrentRateText(
        resourceReader: ResourceReader
): CharSequence {
    // formatDirectionArrow returns the rate with an optional arrow and a color, where TRANSPARENT
    // means no highlight.
    val (rateText, color) =
            formatDirectionArrow(
                    direction = currentRateDirection,
                    text = currentRate.format(),
                    resourceReader = resourceReader
            )
    // The color span is added only for UP or DOWN; with NONE the quote is left unstyled.
    val quoteSpans: Map<String, Any> =
            if (color != Color.TRANSPARENT)
                    mapOf("quote" to ForegroundColorSpan(color))
            else emptyMap()
    // The converted amount is prefixed and the ratio resource gets the pair's base currency
    // symbol. The quote tag is filled with the arrowed rate and then colored through the span map.
    return "${convertedAmount.format()} ${resourceReader.getString(
                        R.string.common_exchange_rate_ratio, currencyPair.baseCurrency.char ?: ""
                )}"
            .parseTags(Transform("quote" to rateText))
            .stylize(quoteSpans)
}

/**
 * Строит display-текст для [PromoteRateViewState]: возвращает [CharSequence] с тегированным текстом
 * и спанами для кликабельных частей (объём или ссылки на карту и счёт). При
 * [AmountConversionUiEntity.preferentialRatesUnavailable] добавляет подсказку о дебетовой карте или счёте.
 */
private fun AmountConversionUiEntity.buildNextPreferentialRateText(
        onVolumeClick: (Money) -> Unit,
        onCardClick: () -> Unit,
        onAccountClick: () -> Unit,
        resourceReader: ResourceReader
): CharSequence {
    // The null branch throws, so callers must check nextPreferentialRate first, as
    // toPromoteRateStatus does.
    val (rateText, color) =
            formatDirectionArrow(
                    direction = nextPreferentialRateDirection,
                    text = nextPreferentialRate?.format()
                                    ?: throw IllegalStateException("value must be not null"),
                    resourceReader = resourceReader
            )
    // Spans are keyed by tag name and must match the tags left in the TaggedText by
    // parseExchangeTags.
    val spans = buildPromoteRateSpans(color, onAccountClick, onCardClick, onVolumeClick)
    return buildPromoteRateText(rateText, resourceReader).stylize(spans)
}

/**
 * Builds the tagged promo text from the promote-rate resource, formatted with a Money of amount
 * 100 in the pair's base currency, plus an optional hint line.
 */
private fun AmountConversionUiEntity.buildPromoteRateText(quote: String, resourceReader: ResourceReader): TaggedText {
    // A missing volume becomes an empty volume tag rather than leaving the tag unresolved.
    val volume = nextPreferentialVolume?.format() ?: ""
    val base = Money(amount = 100, currency = currencyPair.baseCurrency).format()
    // The hint is appended to the raw string before tag parsing, so its debit_card and account
    // tags are parsed together with the main text.
    val unavailableHint = buildUnavailableHint(resourceReader)

    return resourceReader
            .getString(R.string.internal_transfer_exchange_promote_rate, base)
            .plus(unavailableHint)
            .parseExchangeTags(volume, quote, preferentialRatesUnavailable, resourceReader)
}

/**
 * Replaces the volume and quote tags, and, when requested, the debit-card and account tags with
 * their link texts.
 */
private fun String.parseExchangeTags(
        volume: String,
        quote: String,
        includeDebitTags: Boolean,
        resourceReader: ResourceReader
): TaggedText {

    // Debit tags are needed only when the hint was appended, which happens exactly when
    // preferentialRatesUnavailable is true.
    return if (includeDebitTags) {
        val debitCard = resourceReader.getString(R.string.internal_transfer_for_debit_card)
        val account = resourceReader.getString(R.string.internal_transfer_for_accounts)
        parseTags(
                Transform("volume" to volume),
                Transform("quote" to quote),
                Transform("debit_card" to debitCard),
                Transform("account" to account)
        )
    } else {
        // Without the hint only the volume and quote tags exist in the text.
        parseTags(Transform("volume" to volume), Transform("quote" to quote))
    }
}

/**
 * Returns a newline-prefixed hint when preferential rates are unavailable: an availability note if
 * the user has a debit card or account, otherwise an invitation to open one.
 */
private fun AmountConversionUiEntity.buildUnavailableHint(resourceReader: ResourceReader): String {
    // An empty string adds nothing to the template, so the promo text stays on one line.
    return if (preferentialRatesUnavailable) {
        "\n${resourceReader.getString(if (hasDebitCardOrAccount) R.string.internal_transfer_exchange_promote_rate_available_for_debit_card_or_account else R.string.internal_transfer_exchange_promote_rate_open_debit_card_or_account)}"
    } else {
        ""
    }
}

/** Собирает спаны промо-курса: цвет курса и кликабельные объём или ссылки на счёт и карту. */
private fun AmountConversionUiEntity.buildPromoteRateSpans(
        color: Int,
        onAccountClick: () -> Unit,
        onCardClick: () -> Unit,
        onVolumeClick: (Money) -> Unit
): MutableMap<String, Any> =
        (if (color != Color.TRANSPARENT) mutableMapOf<String, Any>("quote" to ForegroundColorSpan(color))
        else mutableMapOf<String, Any>())
                .apply {
                    // The branches exclude each other, so at most one kind of clickable span is
                    // added.
                    when {
                        // The volume is clickable only while preferential rates are available and
                        // a volume exists; the click passes that volume to the callback.
                        !preferentialRatesUnavailable && nextPreferentialVolume != null -> {
                            put("volume", ClickableSpan(false, onClick = { onVolumeClick(nextPreferentialVolume) }))
                        }
                        // Card and account links are clickable only when rates are unavailable and
                        // the user has neither product. If the user already has one, no click span
                        // is added.
                        preferentialRatesUnavailable && !hasDebitCardOrAccount -> {
                            put("account", ClickableSpan(false, onClick = { onAccountClick() }))
                            put("debit_card", ClickableSpan(false, onClick = { onCardClick() }))
                        }
                    }
                }

/** Добавляет к курсу стрелку направления изменения и возвращает цвет подсветки (0 — без подсветки). */
private fun formatDirectionArrow(
        direction: AmountConversionDirection,
        text: String,
        resourceReader: ResourceReader
): Pair<String, Int> =
        when (direction) {
            // TRANSPARENT serves as the no-highlight marker that callers test before adding a
            // color span.
            AmountConversionDirection.NONE -> text to Color.TRANSPARENT
            // A rising rate gets the upward arrow, a space and the light green color.
            AmountConversionDirection.UP -> {
                val arrow = resourceReader.getString(R.string.upwards_arrow)
                "$arrow $text" to resourceReader.getColor(R.color.light_green)
            }
            // A falling rate gets the downward arrow and the orange color.
            AmountConversionDirection.DOWN -> {
                val arrow = resourceReader.getString(R.string.downwards_arrow)
                "$arrow $text" to resourceReader.getColor(R.color.orange)
            }
        }
