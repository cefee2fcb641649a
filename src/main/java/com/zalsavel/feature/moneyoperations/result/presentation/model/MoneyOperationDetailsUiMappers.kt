/*
 * Turns a finished money operation into the text and actions shown on its result screen.
 * toUiEntity builds a base entity from a MoneyOperationResult: balances, template and autopayment
 * promotion flags, and null or empty detail fields. mapOperationDetails must run on that entity
 * afterwards. It fills amount, commission, icon, rate, payer amount and actions from a
 * DetailedMoneyOperation, then hands off to mapSuccess or mapFailure. Those dispatch on the
 * operation subtype to private mappers, each of which copies the entity with a title, an optional
 * subtitle and a description built from string resources.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation.Payment
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation.RefillInvestment
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation.Transfer
import com.zalsavel.domain.entity.transfers.MoneyOperation.Participant
import com.zalsavel.domain.entity.transfers.MoneyOperation.Status.Unsuccessful
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity.Action.Chat
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity.Action.Check
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity.Action.CreateAutopayment
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity.Action.CreateCommonTemplate
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity.Action.Repeat
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.toStrikeThrough
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Builds the buttons offered for the operation. A failed operation gets Chat and never gets
 * CreateCommonTemplate or Repeat, but CreateAutopayment and Check depend only on the flags. Repeat
 * requires an empty automationTypes, so it never appears together with CreateAutopayment. Example:
 * a successful transfer that is templatable, receiptable and repeatable, with no automation types,
 * yields CreateCommonTemplate, Check and Repeat with the transfer label. mutableSetOf keeps
 * insertion order, so the order of the adds below is the iteration order.
 */
@Suppress("ComplexCondition")
private fun availableActions(
    operation: DetailedMoneyOperation
): Set<MoneyOperationResultUiEntity.Action> {
    val actions = operation.availableActions
    // Any status other than Unsuccessful counts as success here.
    val isSuccessful = operation.status !is Unsuccessful
    return mutableSetOf<MoneyOperationResultUiEntity.Action>().apply {
        if (!isSuccessful) add(Chat)
        if (actions.templatable && isSuccessful) add(CreateCommonTemplate)
        if (actions.automationTypes.isNotEmpty()) add(CreateAutopayment)
        if (actions.receiptable) add(Check)
        if (actions.automationTypes.isEmpty() && actions.repeatable && isSuccessful) {
            // Every Transfer subtype gets the transfer wording. Everything else, including Payment
            // and RefillInvestment, gets the payment wording.
            val actionType = when (operation) {
                is Transfer -> R.string.money_operation_result_repeat_transfer
                else -> R.string.money_operation_result_repeat_payment
            }
            add(Repeat(actionType))
        }
    }
}

/**
 * Builds the "1 X = rate Y" line. The unit side is the currency whose numeric amount is smaller,
 * after taking the commission off the payer amount. Example: payer pays 9000 RUB with no
 * commission and the beneficiary gets 100 USD. 9000 < 100 is false, so the unit is USD; the payer
 * currency differs from USD, so the rate is in RUB. Reversed (pay 100 USD, get 9000 RUB): 100 <
 * 9000, so the unit is the payer's USD, and the other side falls to the beneficiary's RUB. Missing
 * amounts fall back to the orDefault value before comparing.
 */
private fun rateText(operation: DetailedMoneyOperation, reader: ResourceReader): String? {
    val commission = operation.commission.orDefault().toDouble()
    val payerAmount = operation.payerAmount.orDefault().toDouble()

    // Transfers may carry their own beneficiaryAmount. When it is null, or the operation is not a
    // Transfer, the operation amount is used.
    val beneficiaryAmount = (operation as? Transfer)?.beneficiaryAmount ?: operation.amount

    // Currency of the unit amount shown on the left side of the rate
    val destinationCurrency = if ((payerAmount - commission) < beneficiaryAmount.orDefault().toDouble()) {
        operation.payerAmount?.currency
    } else {
        beneficiaryAmount?.currency
    }
    // Currency of the rate value: the other side of the exchange
    val payerCurrency = if (operation.payerAmount?.currency != destinationCurrency) {
        operation.payerAmount?.currency
    } else {
        beneficiaryAmount?.currency
    }

    // Returns null when there is no rate or either currency is unknown. When both sides share one
    // currency, both resolve to it.
    return if (operation.rate == null || destinationCurrency == null || payerCurrency == null) {
        null
    } else {
        // 1_00 is written in hundredths, so this is one whole unit. format(withCents = false)
        // drops the fraction part.
        val digitOne = Money(1_00, destinationCurrency).format(withCents = false)
        // rate is read again after the null check above, which is why the !! is needed here.
        val digitTwo = ConversionRate(operation.rate!!, payerCurrency).format()
        reader.getString(R.string.money_operation_rate, digitOne, digitTwo)
    }
}

/**
 * Shows the amount actually charged to the payer, but only when it differs from the operation
 * amount. Example: amount 100 USD charged as 9000 RUB. Money equality decides, so a null amount
 * with a non-null payer also produces the line. Otherwise the result is null.
 */
private fun payerAmountText(
    payer: Money?,
    reader: ResourceReader,
    amount: Money?
) = if (amount != payer && payer != null) {
    val payerString = payer.format()
    reader.getString(R.string.money_operation_payer_amount, payerString)
} else {
    null
}

/**
 * Never returns null. A null commission, or one whose amount is exactly 0, gives the
 * commission-free string; anything else is formatted into the commission text.
 */
private fun commissionText(money: Money?, reader: ResourceReader) =
    if (money != null && money.amount != 0L) {
        reader.getString(R.string.transfers_by_phone_sbp_result_commission, money.format())
    } else {
        reader.getString(R.string.commission_free)
    }

/**
 * Fills the fields shared by every operation type on an entity made by toUiEntity, then applies
 * the type-specific success or failure mapper. Those mappers run on the copy, so they can override
 * these common fields; the worldwide success mapper replaces the icon.
 */
@Suppress("LongMethod", "ComplexMethod")
fun MoneyOperationResultUiEntity.mapOperationDetails(
    details: DetailedMoneyOperation,
    openUrl: (webUrl: String) -> Unit,
    resourceReader: ResourceReader
): MoneyOperationResultUiEntity {
    // Both the result's own flag and the detailed status must agree on success. If either reports
    // failure, the failure mappers are used.
    val isSuccess = this.isSuccessful && details.status !is Unsuccessful
    // A missing amount is rendered as zero rather than left empty.
    val operationAmount = details.amount ?: ZERO_MONEY
    val amountText = MoneyUtils.buildStringMoneyDecorated(
        operationAmount.amount,
        operationAmount.currency.char.toString()
    )
    val operationIcon = Icon.Url(details.iconUrl)
    // A commission text already present on the receiver wins. toUiEntity sets it to null, so
    // normally it is computed from details.commission.
    val commissionText = commission ?: commissionText(details.commission, resourceReader)
    val operationActions = availableActions(details)
    val payer = details.payerAmount
    // The payer line is only considered when payerAmount exists; payerAmountText then also hides
    // it when it equals the amount.
    val payerText = payer?.let { payerAmountText(it, resourceReader, details.amount) }
    val rateText = rateText(details, resourceReader)
    return copy(
        isSuccessful = isSuccess,
        amount = amountText,
        commission = commissionText,
        icon = operationIcon,
        rate = rateText,
        payerAmount = payerText,
        actions = operationActions,
        detailedOperation = details
    ).let {
        // The chosen mapper receives the already-updated copy, not the original receiver.
        if (isSuccess) it.mapSuccess(details, openUrl, resourceReader) else it.mapFailure(details, resourceReader)
    }
}

/**
 * When picks the first matching branch. SamsungPayRefill and GooglePayRefill must stay above the
 * general Transfer.Card branch, or that branch would take them. All other Card subtypes, such as
 * ApplePayRefill or AnyAny, end in mapCardFailure. Unknown and anything unmatched return the
 * entity unchanged via else.
 */
fun MoneyOperationResultUiEntity.mapFailure(
    details: DetailedMoneyOperation,
    resourceReader: ResourceReader
): MoneyOperationResultUiEntity = when (details) {
    is Transfer.BetweenProducts ->
        mapBetweenProductsFailure(details, this, resourceReader)

    is Transfer.Card.SamsungPayRefill ->
        mapSamsungPayRefillFailure(details, this, resourceReader)

    is Transfer.Card.GooglePayRefill ->
        mapGooglePayRefillFailure(details, this, resourceReader)

    is Transfer.Card ->
        mapCardFailure(details, this, resourceReader)

    is Transfer.Requisites.Individual ->
        mapIndividualRequisitesFailure(details, this, resourceReader)

    is Transfer.Requisites.Legal ->
        mapLegalRequisitesFailure(details, this, resourceReader)

    is Payment ->
        mapPaymentFailure(details, this, resourceReader)

    is Transfer.Worldwide ->
        mapWorldwideFailure(details, this, resourceReader)

    is Transfer.SendToFriend ->
        mapSendToFriendFailure(details, this, resourceReader)

    is Transfer.Phone ->
        mapPhoneTransferFailure(details, this, resourceReader)

    is Transfer.CurrencyExchange ->
        mapCurrencyExchangeFailure(details, this, resourceReader)

    is RefillInvestment -> mapInvestmentRefillFailure(details, this, resourceReader)

    else ->
        this
}

/**
 * There is no else branch, so the compiler requires every DetailedMoneyOperation subtype to be
 * covered. A new subtype fails to compile here, while mapFailure would silently pass it through.
 * Card subtypes are listed one by one because there is no general Transfer.Card branch.
 */
fun MoneyOperationResultUiEntity.mapSuccess(
    details: DetailedMoneyOperation,
    openUrl: (url: String) -> Unit,
    resourceReader: ResourceReader
): MoneyOperationResultUiEntity = when (details) {
    is Transfer.BetweenProducts -> mapBetweenProductsSuccess(details, this, resourceReader)

    is Transfer.Card.ApplePayRefill -> mapApplePayRefillSuccess(details, this, resourceReader)

    is Transfer.Card.AnyAny -> mapCardAnyAnySuccess(details, this, resourceReader)

    is Transfer.Card.ExternalExternal -> mapExternalExternalCardSuccess(details, this, resourceReader)

    is Transfer.Card.FromExternal -> mapFromExternalCardSuccess(details, this, resourceReader)

    is Transfer.Card.SamsungPayRefill -> mapSamsungPayRefillSuccess(details, this, resourceReader)

    is Transfer.Card.ToExternal -> mapExternalCardTransfer(details, this, resourceReader)

    is Transfer.Card.ToForeign -> mapForeignCardTransfer(details, this, resourceReader)

    is Transfer.Card.GooglePayRefill -> mapGooglePayRefillSuccess(details, this, resourceReader)

    is Transfer.Requisites.Individual ->
        mapIndividualRequisites(details, this, resourceReader)

    is Transfer.Requisites.Legal ->
        mapLegalRequisites(details, this, resourceReader)

    is Payment ->
        mapPaymentSuccess(details, this, resourceReader)

    is Transfer.Worldwide ->
        mapWorldwideTransfer(details, this, openUrl, resourceReader)

    is Transfer.SendToFriend ->
        mapSendToFriend(details, this, resourceReader)

    is Transfer.Phone ->
        mapPhoneTransfer(details, this, resourceReader)

    is Transfer.CurrencyExchange ->
        mapCurrencyExchange(details, this, resourceReader)

    is RefillInvestment ->
        mapInvestmentRefillSuccess(details, this, resourceReader)

    is DetailedMoneyOperation.Unknown ->
        this
}

/**
 * Builds the starting entity from the result. The old balance is struck through and the new one
 * left plain. Every detail field starts null or empty for mapOperationDetails to fill. Each
 * promotion flag needs three things: the result's request flag, the matching available action
 * (templatable, or non-empty automationTypes), and its feature toggle being enabled.
 */
fun MoneyOperationResult.toUiEntity(): MoneyOperationResultUiEntity {
    return MoneyOperationResultUiEntity(
        isSuccessful = status !is Unsuccessful,
        productTitle = productTitle,
        balanceBefore = balanceBefore?.format()?.toStrikeThrough(),
        balanceAfter = balanceAfter?.format(),
        amount = null,
        commission = null,
        icon = null,
        title = null,
        ellipsizeTitle = false,
        subTitle = null,
        rate = null,
        payerAmount = null,
        description = null,
        actions = emptySet(),
        detailedOperation = null,
        promoteTemplate = withTemplatePromotion &&
            availableActions.templatable && flipperPointIsEnabled(Features.templatePromotionFeature),
        templateChanged = templateChanged,
        templateId = templateId,
        promoteAutopayment = withAutopaymentPromotion &&
            availableActions.automationTypes.isNotEmpty() &&
            flipperPointIsEnabled(Features.autopaymentsPromotionFeature)
    )
}

/**
 * Used for every Card subtype without its own failure mapper. Like the other failure mappers, it
 * replaces productTitle with the failure heading. The title is the operation name, or the generic
 * card transfer title when there is none.
 */
private fun mapCardFailure(
    operation: Transfer.Card,
    details: MoneyOperationResultUiEntity,
    resourceReader: ResourceReader
): MoneyOperationResultUiEntity {
    return details.copy(
        productTitle = resourceReader.getString(R.string.money_operation_transfer_failure_title),
        title = operation.name ?: resourceReader.getString(R.string.money_operation_p2p_transfer_title)
    )
}

/**
 * The payment description becomes the title and may be long, hence ellipsizeTitle. The description
 * field is not set, so whatever the entity already held stays.
 */
private fun mapPaymentFailure(
    operation: Payment,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_payment_failure_title),
    title = operation.description,
    ellipsizeTitle = true
)

/**
 * Same title handling as the failure case, plus the payment subtitle. The description is left as
 * received.
 */
private fun mapPaymentSuccess(
    operation: Payment,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.description,
    ellipsizeTitle = true,
    subTitle = reader.getString(R.string.money_operation_payment_success_subtitle)
)

/**
 * joinNonNull() with no arguments yields an empty string, so this clears any earlier description.
 * Mappers that omit description instead keep it.
 */
private fun mapSendToFriendFailure(
    operation: Transfer.SendToFriend,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_s2f_transfer_title),
    description = joinNonNull()
)

/**
 * Falls back to the investment refill title when the operation has no name. The description is
 * cleared through the empty joinNonNull().
 */
private fun mapInvestmentRefillFailure(
    operation: RefillInvestment,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_investment_refill_title),
    description = joinNonNull()
)

/**
 * A single argument to joinNonNull simply returns that string.
 */
private fun mapInvestmentRefillSuccess(
    operation: RefillInvestment,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_investment_refill_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = joinNonNull(reader.getString(R.string.money_operation_investment_refill_description))
)

/**
 * The description is not touched, so the value from the incoming entity remains.
 */
private fun mapSamsungPayRefillFailure(
    operation: Transfer.Card.SamsungPayRefill,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_spay_transfer_title)
)

/**
 * Same shape as the SamsungPay failure, with the GooglePay fallback title.
 */
private fun mapGooglePayRefillFailure(
    operation: Transfer.Card.GooglePayRefill,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_gpay_transfer_title)
)

/**
 * Clears the description with an empty joinNonNull().
 */
private fun mapBetweenProductsFailure(
    operation: Transfer.BetweenProducts,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_internal_transfer_title),
    description = joinNonNull()
)

/**
 * Success pattern shared by most mappers below: the name or a fallback title, the common transfer
 * success subtitle, and a type-specific description.
 */
private fun mapBetweenProductsSuccess(
    operation: Transfer.BetweenProducts,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_internal_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = joinNonNull(reader.getString(R.string.money_operation_internal_transfer_description))
)

/**
 * The description depends on where the money went. External or attached cards get the
 * external-transfer text; every other destination gets the plain card transfer text.
 */
private fun mapCardAnyAnySuccess(
    operation: Transfer.Card.AnyAny,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        when (operation.destination) {
            is Participant.Product.Card.External,
            is Participant.Product.Card.Attached ->
                R.string.money_operation_p2p_external_transfer_description
            else ->
                R.string.money_operation_p2p_transfer_description
        }
    )
)

/**
 * Unlike other card mappers, the fallback title and description here are specific to ApplePay.
 */
private fun mapApplePayRefillSuccess(
    operation: Transfer.Card.ApplePayRefill,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_apple_pay_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_p2p_apple_pay_transfer_description
    )
)

/**
 * External-to-external transfers always use the external-transfer description.
 */
private fun mapExternalExternalCardSuccess(
    operation: Transfer.Card.ExternalExternal,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_p2p_external_transfer_description
    )
)

/**
 * Incoming transfers from an external card use the plain card transfer description, not the
 * external one.
 */
private fun mapFromExternalCardSuccess(
    operation: Transfer.Card.FromExternal,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(R.string.money_operation_p2p_transfer_description)
)

/**
 * GooglePay refill uses its own fallback title and description.
 */
private fun mapGooglePayRefillSuccess(
    operation: Transfer.Card.GooglePayRefill,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_gpay_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_gpay_transfer_description
    )
)

/**
 * SamsungPay refill uses its own fallback title and description.
 */
private fun mapSamsungPayRefillSuccess(
    operation: Transfer.Card.SamsungPayRefill,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_spay_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_spay_transfer_description
    )
)

/**
 * Outgoing transfers to an external card use the external-transfer description.
 */
private fun mapExternalCardTransfer(
    operation: Transfer.Card.ToExternal,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_p2p_external_transfer_description
    )
)

/**
 * Foreign card transfers share the external-transfer description with ToExternal.
 */
private fun mapForeignCardTransfer(
    operation: Transfer.Card.ToForeign,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_p2p_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_p2p_external_transfer_description
    )
)

/**
 * The title comes from the operation description, not the name. The description field is left
 * unchanged.
 */
private fun mapWorldwideFailure(
    operation: Transfer.Worldwide,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.description
)

/**
 * Replaces the URL icon set by mapOperationDetails with a bundled drawable. The description string
 * marks a span with the tag "link"; stylizeWithTags attaches the clickable span there, so the
 * resource must keep that tag name for the link to work.
 */
private fun mapWorldwideTransfer(
    operation: Transfer.Worldwide,
    details: MoneyOperationResultUiEntity,
    openUrl: (String) -> Unit,
    reader: ResourceReader
): MoneyOperationResultUiEntity {

    // The click does not navigate by itself. It calls the openUrl callback passed into
    // mapOperationDetails with a fixed FAQ address, so the caller decides how the page opens.
    val clickableSpanLink = ClickableSpan(underline = false, onClick = { openUrl("https://www.bank.example/wu#faq") })

    return details.copy(
        icon = Icon.Resource(R.drawable.icon_western_union),
        title = operation.name
            ?: reader.getString(R.string.money_operation_worldwide_transfer_title),
        subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
        description = reader
            .getString(R.string.money_operation_worldwide_transfer_description)
            .stylizeWithTags(mapOf("link" to clickableSpanLink))
    )
}

/**
 * The success description is only the fixed send-to-friend text, passed through joinNonNull.
 */
private fun mapSendToFriend(
    operation: Transfer.SendToFriend,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_s2f_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = joinNonNull(reader.getString(R.string.money_operation_s2f_transfer_description))
)

/**
 * Legal and individual requisites share the fallback title but use different descriptions.
 */
private fun mapLegalRequisites(
    operation: Transfer.Requisites.Legal,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_requisites_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(R.string.money_operation_requisites_transfer_legal_description)
)

/**
 * Leaves the description as received, unlike the failure mappers that call joinNonNull().
 */
private fun mapLegalRequisitesFailure(
    operation: Transfer.Requisites.Legal,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_requisites_transfer_title)
)

/**
 * Individual requisites use their own description string on success.
 */
private fun mapIndividualRequisites(
    operation: Transfer.Requisites.Individual,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_requisites_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = reader.getString(
        R.string.money_operation_requisites_transfer_individual_description
    )
)

/**
 * Same fields as the legal failure mapper; only the operation type differs.
 */
private fun mapIndividualRequisitesFailure(
    operation: Transfer.Requisites.Individual,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_requisites_transfer_title)
)

/**
 * The fallback title is the currency exchange title, and the description is cleared.
 */
private fun mapCurrencyExchangeFailure(
    operation: Transfer.CurrencyExchange,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name
        ?: reader.getString(R.string.money_operation_currency_exchange_title),
    description = joinNonNull()
)

/**
 * The rate line for an exchange comes from mapOperationDetails, not from here.
 */
private fun mapCurrencyExchange(
    operation: Transfer.CurrencyExchange,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_currency_exchange_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = joinNonNull(reader.getString(R.string.money_operation_currency_exchange_description))
)

/**
 * Falls back to the phone transfer title and clears the description.
 */
private fun mapPhoneTransferFailure(
    operation: Transfer.Phone,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    productTitle = reader.getString(R.string.money_operation_transfer_failure_title),
    title = operation.name ?: reader.getString(R.string.money_operation_phone_transfer_title),
    description = joinNonNull()
)

/**
 * The description lists, one per line: the formatted phone number, the bank name, the beneficiary
 * name and a fixed text. The number gets a foreign leading symbol added, then is formatted without
 * brackets. A null bankName or beneficiaryName is dropped rather than leaving a blank line.
 */
private fun mapPhoneTransfer(
    operation: Transfer.Phone,
    details: MoneyOperationResultUiEntity,
    reader: ResourceReader
) = details.copy(
    title = operation.name ?: reader.getString(R.string.money_operation_phone_transfer_title),
    subTitle = reader.getString(R.string.money_operation_transfer_success_subtitle),
    description = joinNonNull(
        operation.destination.original.addForeignLeadingSymbol().formatPhone(PhoneFormat.NoBrackets),
        operation.bankName,
        operation.beneficiaryName,
        reader.getString(R.string.money_operation_phone_transfer_description)
    )
)

/**
 * Drops null entries and joins the rest with newlines. Example: ("a", null, "b") gives "a\nb". No
 * arguments gives an empty string. Empty strings are not null, so they are kept and produce blank
 * lines.
 */
private fun joinNonNull(vararg sequence: CharSequence?): CharSequence =
    mutableListOf<CharSequence>().apply {
        sequence.forEach { addIfNotNull(it) }
    }.joinToString("\n")
