/*
 * Turns the domain model of one product money operation into UI models: a short-details header, an
 * additional-details block, a bonus list and the next subscription payment date.
 * moneyOperationUiMapper runs first and builds the short details and subscription info from the
 * domain entity alone. detailedMoneyOperationUiMapper then takes that entity, the loading state of
 * the detailed operation and the current short-details state, and returns both states as a pair.
 * When detailed content arrives it can replace the short-details title; when loading fails,
 * additional details are rebuilt from the entity alone. bonusesUiMapper works on its own, reading
 * strings through ResourceReader.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperationServiceAccount
import com.zalsavel.feature.R
import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import com.zalsavel.library.date.asStringWithTime
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.extensions.asAnySymbolsMask
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource
import com.redmadrobot.inputmask.model.CaretString
import org.joda.time.DateTime

private fun isProcessedWithCategory(entity: ProductOperationDomainEntity): Boolean {
    // Both conditions are required, so category editing is offered only for finished operations
    // that already have a category; the detailed and fallback paths both use this for
    // canChangeCategory.
    return entity.status is MoneyOperation.Status.Successful.Processed && entity.categoryCode != null
}

// Codes of the actions available for the operation
private fun buildOperationActions(operation: DetailedMoneyOperation): List<Int> {
    // Codes are appended in a fixed order, and that order is the order of the returned list.
    val actions = mutableListOf<Int>()
    val isUnsuccessfulStatus = operation.status is MoneyOperation.Status.Unsuccessful
    // A failed operation ignores templatable and automation flags and always gets code 3; e.g. a
    // failed repeatable operation gives [1, 3], while a successful one that is templatable,
    // repeatable and has automation types gives [0, 1, 2].
    if (isUnsuccessfulStatus) {
        if (operation.availableActions.repeatable) actions.add(1)
        actions.add(3)
    } else {
        if (operation.availableActions.templatable) actions.add(0)
        if (operation.availableActions.repeatable) actions.add(1)
        if (operation.availableActions.automationTypes.isNotEmpty()) actions.add(2)
    }
    return actions
}

fun bonusesUiMapper(
    bonuses: BonusesDomainEntity,
    resourceReader: ResourceReader
): BonusesUiEntity {
    val accruedBonus = accruedBonus(bonuses, resourceReader)
    val maxBonus = maxAmountBonus(bonuses, resourceReader)
    val partnerBonus = partnerBonus(bonuses, resourceReader)
    // listOfNotNull drops absent rows but keeps the order accrued, maximum, partner.
    val bonusList = listOfNotNull(accruedBonus, maxBonus, partnerBonus)

    // With maxAmount null or 0 there is no hint and hiddenInfo becomes true. Otherwise an amount
    // of exactly 0 picks the "how much will be accrued" text, and a null or non-zero amount picks
    // the "how will you get" text; e.g. amount null with max 300 gives the latter.
    val howGetBonusHintId = if ((bonuses.maxAmount?.amount ?: 0L) == 0L) {
        null
    } else if (bonuses.amount?.amount == 0L) {
        R.string.product_operation_details_how_much_bonuses_will_be_accrued
    } else {
        R.string.product_operation_details_how_bonus_will_you_get
    }

    val hiddenInfo = howGetBonusHintId == null
    val howGetBonusHint = howGetBonusHintId?.let { resourceReader.getString(it) }

    return BonusesUiEntity(bonusList, hiddenInfo, howGetBonusHint)
}

// Codes of the actions available for the operation
private fun buildEntityActions(entity: ProductOperationDomainEntity): List<Int> {
    // Applies the same rules as buildOperationActions, but to the list entity's availableActions;
    // the fallback path uses it when the detailed operation is missing, so both must stay in step.
    val actions = mutableListOf<Int>()
    val isUnsuccessfulStatus = entity.status is MoneyOperation.Status.Unsuccessful
    if (isUnsuccessfulStatus) {
        if (entity.availableActions.repeatable) actions.add(1)
        actions.add(3)
    } else {
        if (entity.availableActions.templatable) actions.add(0)
        if (entity.availableActions.repeatable) actions.add(1)
        if (entity.availableActions.automationTypes.isNotEmpty()) actions.add(2)
    }
    return actions
}

private fun typeTextResource(type: MoneyOperation.Type): TextResource {
    // Only payments and investment refills have their own label; any other type is shown as a
    // transfer.
    val typeRes = when (type) {
        is MoneyOperation.Type.Payment -> R.string.product_operation_details_type_payment
        is MoneyOperation.Type.RefillInvestment -> R.string.product_operation_details_type_invest_refill
        else -> R.string.product_operation_details_type_transfer
    }
    return TextResource(typeRes)
}

fun detailedMoneyOperationUiMapper(
    productOperation: ProductOperationDomainEntity,
    state: LcenState<DetailedMoneyOperation>,
    shortDetails: LcenState<ShortDetailsUiEntity>
): Pair<LcenState<ShortDetailsUiEntity>, LcenState<AdditionalDetailsUiEntity>> {
    // An Error from the detailed request does not reach the UI as an error: it becomes fallback
    // Content built from the entity, and short details pass through unchanged. None and Loading
    // are mirrored as they are.
    return when (state) {
        is LcenState.Content -> buildDetailedOperationStates(
            productOperation,
            state.value,
            shortDetails
        )
        is LcenState.Error -> shortDetails to buildFallbackAdditionalDetails(productOperation)
        is LcenState.None -> shortDetails to LcenState.None
        is LcenState.Loading -> shortDetails to LcenState.Loading
    }
}

private fun formatAccountMask(account: ProductOperationServiceAccount): String {
    // A blank mask skips formatting. If applying the mask throws, runCatching yields null and the
    // raw value is used. In both branches spaces become non-breaking spaces, so the account number
    // is not wrapped across lines.
    return account.mask.takeIf { it.isNotBlank() }
        ?.let { mask ->
            kotlin.runCatching {
                mask.asAnySymbolsMask()
                    .apply(CaretString(account.value, 0, CaretString.CaretGravity.FORWARD(false)))
                    .formattedText.string
            }.getOrNull()
        }
        ?.replace(" ", "\u00A0")
        ?: account.value.replace(" ", "\u00A0")
}

/**
 * Resolves to the private Money.format(negative) extension below, which takes the absolute value
 * unless negative is true; e.g. -500 with negative = false is formatted as 500.
 */
private fun formatMoney(money: Money, negative: Boolean): String {
    return money.format(negative = negative)
}

/**
 * With [negative] the amount keeps its sign; without it the absolute amount is shown.
 */
private fun Money.format(negative: Boolean): String =
    (if (negative) this else copy(amount = kotlin.math.abs(amount))).format()

private fun findPaymentAccount(payment: DetailedMoneyOperation.Payment):  String? {
    // Uses the first additional detail whose code is "account" and returns its masked value, or
    // null when there is no such detail.
    return payment.additionalDetails.firstOrNull { it.code == "account" }?.value?.masked
}

private fun counterpartyName(
    entity: ProductOperationDomainEntity,
    operation:  DetailedMoneyOperation
): String? {
    val serviceAccount = entity.serviceAccount
    // The order of branches matters: Worldwide must come before the general Transfer branch so the
    // Latin name wins. SendToFriend and Phone use the service account only when one is present;
    // otherwise they fall through to the destination.
    return when {
        operation is DetailedMoneyOperation.Transfer.Worldwide -> operation.beneficiaryNameLatin
        serviceAccount != null && operation is DetailedMoneyOperation.Transfer.SendToFriend ->
            formatAccountMask(serviceAccount)
        serviceAccount != null && operation is DetailedMoneyOperation.Transfer.Phone ->
            "${operation.beneficiaryName} ${formatAccountMask(serviceAccount)}"
        operation is DetailedMoneyOperation.Transfer -> operation.destination.maskedOrOriginal
        operation is DetailedMoneyOperation.Payment -> findPaymentAccount(operation)
        else -> null
    }
}

@StringRes
private fun beneficiaryLabelRes(
    entity: ProductOperationDomainEntity,
    operation: DetailedMoneyOperation
): Int {
    // The phone label is used only for payments that have a service account; every other case gets
    // the generic beneficiary label.
    return if (entity.serviceAccount != null && operation is DetailedMoneyOperation.Payment) {
        R.string.product_operation_details_beneficiary_phone
    } else {
        R.string.product_operation_details_beneficiary
    }
}

private fun accruedBonus(
    entity: BonusesDomainEntity,
    resourceReader: ResourceReader
): BonusesUiEntity.Bonus? {
    // Title: a non-zero maxAmount picks the rubles label, otherwise a negative amount is
    // "returned" and anything else is "accrued". Value: the plus_value string is used only when
    // there is no non-zero max and the amount is positive. E.g. 100 with no max gives accrued plus
    // plus_value, -100 gives returned plus plain value, and 100 with max 300 gives the rubles
    // title plus plain value.
    return entity.amount?.let { amount ->
        val title = if ((entity.maxAmount?.amount ?: 0L) != 0L) {
            R.string.product_operation_details_accrued_bonus_rubles
        } else if (amount.amount < 0) {
            R.string.product_operation_details_returned_bonuses
        } else {
            R.string.product_operation_details_accrued_bonuses
        }

        val valueId = if (((entity.maxAmount?.amount ?: 0L) != 0L) || amount.amount <= 0) {
            R.string.product_operation_bonus_value
        } else {
            R.string.product_operation_bonus_plus_value
        }

        BonusesUiEntity.Bonus(
            resourceReader.getString(title),
            resourceReader.getString(valueId)
                .format(amount.toAmountStringOrZero())
        )
    }
}

private fun maxAmountBonus(
    entity: BonusesDomainEntity,
    resourceReader: ResourceReader
): BonusesUiEntity.Bonus? {
    // The conditions row appears only when the maximum is non-zero and differs from the accrued
    // amount; amount 300 with max 300 shows no row, while amount null with max 300 shows one.
    return entity.maxAmount?.takeIf { it.amount != 0L && it.amount != entity.amount?.amount }
        ?.let { maxAmount ->
            BonusesUiEntity.Bonus(
                resourceReader.getString(R.string.product_operation_details_fulfilling_the_conditions),
                resourceReader.getString(R.string.product_operation_bonus_value)
                    .format(maxAmount.toAmountStringOrZero())
            )
        }
}

private fun partnerBonus(
    entity: BonusesDomainEntity,
    resourceReader: ResourceReader
): BonusesUiEntity.Bonus? {
    return entity.partnerBonusAmount?.let { partnerAmount ->
        val valueId = if (((entity.maxAmount?.amount ?: 0L) != 0L) || partnerAmount.amount <= 0) {
            R.string.product_operation_bonus_value
        } else {
            R.string.product_operation_bonus_plus_value
        }

        BonusesUiEntity.Bonus(
            resourceReader.getString(R.string.product_operation_details_partner_bonuses),
            resourceReader.getString(valueId).format(partnerAmount.toAmountStringOrZero())
        )
    }
}

@ColorRes
private fun statusColorRes(status: MoneyOperation.Status, balanceAmount: Long): Int {
    // Conditions are checked in order: a failure is red whatever the balance, a processed
    // operation is green only with a positive balance, processing is dark gray, and anything else,
    // such as a processed non-positive balance, is black.
    return when {
        status is MoneyOperation.Status.Unsuccessful -> R.color.red
        status is MoneyOperation.Status.Successful.Processed && balanceAmount > 0 -> R.color.green
        status is MoneyOperation.Status.Successful.Processing -> R.color.dark_gray
        else -> R.color.black
    }
}

fun moneyOperationUiMapper(
    pair: Pair<ProductOperationDomainEntity, Optional<SubscriptionInfo>>
): Triple<ProductOperationDomainEntity, ShortDetailsUiEntity, Optional<SubscriptionInfoUiEntity>> {
    val (entity, subscriptionInfo) = pair

    val shortDetails = buildShortDetails(entity)
    // The Optional is unwrapped to a nullable for the builder and wrapped again, so a missing
    // subscription comes out as an empty Optional.
    val subscriptionInfoUi = buildSubscriptionInfo(
        entity.date,
        subscriptionInfo.toNullable()
    ).toOptional()

    return Triple(entity, shortDetails, subscriptionInfoUi)
}

/**
 * A negative amount uses the plain comment label; a null, zero or positive amount uses the "from
 * recipient" label.
 */
private fun commentLabelRes(money: Money?) = if (money != null && money.amount < 0L) {
    R.string.product_operation_details_comment
} else {
    R.string.product_operation_details_comment_from_recipient
}

private fun buildStatusError(
    status: MoneyOperation.Status
): ShortDetailsUiEntity.Error? {
    return (status as? MoneyOperation.Status.Unsuccessful)?.let {
        // The description is split at its first newline into at most two parts. With two parts the
        // first is the title; otherwise the title falls back to the status value. "Declined\nLimit
        // exceeded" gives title "Declined" and text "Limit exceeded". A single line "Limit
        // exceeded" becomes the text under the status value.
        val split = it.description?.split("\n", limit = 2).orEmpty()
        val title = split.firstOrNull().takeIf { split.size > 1 } ?: it.value

        // If neither the description nor the status value supplies a title, no error is shown; an
        // empty last part becomes null text.
        title?.let { ShortDetailsUiEntity.Error(it, split.lastOrNull()?.ifEmpty { null }) }
    }
}

private fun gracePeriodLabelRes(isIncluded: Boolean?, mcc: String?) = when {
    // No label is produced unless the grace flag is known and an MCC is present.
    isIncluded == null || mcc.isNullOrEmpty() -> null
    isIncluded -> R.string.product_operation_details_included_in_grace_period
    else -> R.string.product_operation_details_not_included_in_grace_period
}

private fun buildDescription(
    entity: ProductOperationDomainEntity,
    operation: DetailedMoneyOperation
): String? {
    val account = entity.serviceAccount

    // Payments and SendToFriend append the formatted service account to the description, whereas
    // Phone replaces the description with the beneficiary name; without an account the plain
    // description is used.
    return when {
        account != null && operation is DetailedMoneyOperation.Payment ->
            "${operation.description} ${formatAccountMask(account)}"

        account != null && operation is DetailedMoneyOperation.Transfer.SendToFriend ->
            "${operation.description} ${formatAccountMask(account)}"

        account != null && operation is DetailedMoneyOperation.Transfer.Phone ->
            "${operation.beneficiaryName} ${formatAccountMask(account)}"

        else -> operation.description
    }
}

private fun buildDetailedOperationStates(
    entity: ProductOperationDomainEntity,
    operation: DetailedMoneyOperation,
    shortDetails: LcenState<ShortDetailsUiEntity>
): Pair<LcenState<ShortDetailsUiEntity>, LcenState<AdditionalDetailsUiEntity>> {
    val balance = entity.balance
    // Only transfers carry a beneficiary amount; for payments it is null.
    val beneficiaryAmount = (operation as? DetailedMoneyOperation.Transfer)?.beneficiaryAmount
    val beneficiary = counterpartyName(entity, operation)
    val beneficiaryLabelRes = beneficiaryLabelRes(entity, operation)
    val description = buildDescription(entity, operation)
    val source = operation.source.maskedOrOriginal

    val statusColorRes = statusColorRes(entity.status, entity.balance.amount)
    val isNegativeBalance = balance.amount < 0
    // A null beneficiary amount counts as a different currency, but the additional amount is still
    // null because there is nothing to format.
    val currencySame = (balance.currency == beneficiaryAmount?.currency)
    val amountWithCurrency = balance.format(negative = true)

    // The second amount is shown only when the currencies differ, and it keeps the sign of the
    // balance; e.g. balance -100 with a beneficiary amount of 1.2 in another currency formats
    // -1.2.
    val negativeBeneficiaryAmount = beneficiaryAmount
        ?.let { formatMoney(it, isNegativeBalance) }
        ?.takeIf { !currencySame }

    // The second amount is colored only for failed operations with differing currencies; otherwise
    // the UI gets null.
    val negativeBeneficiaryAmountColorRes = if (entity.status is MoneyOperation.Status.Unsuccessful) {
        statusColorRes.takeIf { !currencySame }
    } else {
        null
    }

    val failReason = entity.status.value
    val category = entity.category
    val mcc = entity.mcc
    val categoriesEnabled = isProcessedWithCategory(entity)
    val pointsForApplyingReceiptRes = commentLabelRes(entity.balance)
    val commentToBeneficiary = operation.comment
    val expandedAvailableActions = buildOperationActions(operation)

    val receiptId = entity.relatedMoneyOperationId
    // A receipt button needs both a related operation id and the detailed operation's receiptable
    // flag.
    val receiptable = receiptId != null && operation.availableActions.receiptable

    val gracePeriodLabelRes = gracePeriodLabelRes(entity.gracePeriod, entity.mcc)
    val receiptHintAvailable = (entity.status is MoneyOperation.Status.Successful.Processing)

    val additionalDetails = AdditionalDetailsUiEntity(
        buttons = expandedAvailableActions,
        showReceiptButton = receiptable,
        status = failReason,
        category = category,
        mcc = mcc,
        canChangeCategory = categoriesEnabled,
        commentTitleId = pointsForApplyingReceiptRes,
        comment = commentToBeneficiary,
        payer = source,
        beneficiaryTitleId = beneficiaryLabelRes,
        beneficiary = beneficiary,
        amountColorRes = statusColorRes,
        gracePeriodLabelId = gracePeriodLabelRes,
        additionalAmount = negativeBeneficiaryAmount,
        additionalAmountColorRes = negativeBeneficiaryAmountColorRes,
        amount = amountWithCurrency,
        showProcessingIcon = receiptHintAvailable
    )

    // Only Content short details are changed: the title becomes the detailed description when it
    // is non-null and otherwise stays as it was. Other states pass through untouched.
    val updatedShortDetails = when (shortDetails) {
        is LcenState.Content -> LcenState.Content(
            shortDetails.value.copy(title = description ?: shortDetails.value.title)
        )
        is LcenState.None, is LcenState.Error, is LcenState.Loading -> shortDetails
    }

    return updatedShortDetails to LcenState.Content(additionalDetails)
}

private fun buildFallbackAdditionalDetails(
    entity: ProductOperationDomainEntity
): LcenState.Content<AdditionalDetailsUiEntity> {
    // Without the detailed operation there is no payer, beneficiary or amount, the amount color is
    // fixed to red, and the receipt button depends only on the entity's receiptable flag.
    val additionalDetails = AdditionalDetailsUiEntity(
        buttons = buildEntityActions(entity),
        showReceiptButton = entity.availableActions.receiptable,
        status = entity.status.value,
        category = entity.category,
        mcc = entity.mcc,
        canChangeCategory = isProcessedWithCategory(entity),
        commentTitleId = commentLabelRes(entity.balance),
        comment = entity.comment,
        payer = null,
        beneficiaryTitleId = R.string.product_operation_details_beneficiary,
        beneficiary = null,
        amountColorRes = R.color.red,
        gracePeriodLabelId = gracePeriodLabelRes(entity.gracePeriod, entity.mcc),
        additionalAmount = null,
        additionalAmountColorRes = null,
        amount = null,
        showProcessingIcon = false
    )

    return LcenState.Content(additionalDetails)
}

private fun buildShortDetails(entity: ProductOperationDomainEntity): ShortDetailsUiEntity {
    val statusColorRes = statusColorRes(entity.status, entity.balance.amount)
    val isNegativeBalance = entity.balance.amount < 0
    val negativeAdditionalAmount = entity.additionalBalance?.let {
        formatMoney(it, isNegativeBalance)
    }
    // The additional amount gets the status color only for failed operations.
    val negativeAdditionalAmountColorRes = statusColorRes.takeIf { entity.status is MoneyOperation.Status.Unsuccessful }
    val error = buildStatusError(entity.status)
    // The formatted account is appended to the title, with a leading space, only when digitalSign
    // is true; otherwise an empty string leaves the description alone.
    val maskedServiceAccount = entity.serviceAccount
        ?.takeIf { entity.digitalSign }
        ?.let { " ${formatAccountMask(it)}" }
        .orEmpty()
    val date = entity.date.asStringWithTime()
    // The merchant icon is primary and the generic icon is the fallback; missing URLs become empty
    // strings.
    val merchantIconUrl = entity.merchantIconUrl.orEmpty()
    val iconUrl = entity.iconUrl.orEmpty()
    val amountWithCurrency = entity.balance.format(negative = true)
    val title = entity.description + maskedServiceAccount
    // A server-supplied subtitle wins over the label derived from the operation type.
    val subtitleTextResource = entity.subTitle?.toTextResource() ?: typeTextResource(entity.type)

    return ShortDetailsUiEntity(
        title = title,
        amount = amountWithCurrency,
        amountColor = statusColorRes,
        subtitle = subtitleTextResource,
        formattedDate = date,
        iconUrl = merchantIconUrl,
        fallbackIconUrl = iconUrl,
        additionalAmount = negativeAdditionalAmount,
        additionalAmountColor = negativeAdditionalAmountColorRes,
        error = error,
        showProcessingIcon = entity.status is MoneyOperation.Status.Successful.Processing,
        isPayVisible = entity.isPayOperation
    )
}

private fun buildSubscriptionInfo(
    nextPaymentDateTime: DateTime,
    subscriptionInfo: SubscriptionInfo?
): SubscriptionInfoUiEntity? {
    // Without subscription info there is nothing to show, so null is returned.
    val info = subscriptionInfo ?: return null

    // The next payment is the given date plus one regularity period; e.g. MONTHS_3 adds three
    // months. Because the when is an expression over the enum, any new Regularity value needs its
    // own branch here.
    val nextEventTime = when (info.regularity) {
        SubscriptionInfo.Regularity.WEEK_2 -> nextPaymentDateTime.plusWeeks(2)
        SubscriptionInfo.Regularity.MONTH -> nextPaymentDateTime.plusMonths(1)
        SubscriptionInfo.Regularity.MONTHS_2 -> nextPaymentDateTime.plusMonths(2)
        SubscriptionInfo.Regularity.MONTHS_3 -> nextPaymentDateTime.plusMonths(3)
        SubscriptionInfo.Regularity.MONTHS_6 -> nextPaymentDateTime.plusMonths(6)
        SubscriptionInfo.Regularity.MONTHS_12 -> nextPaymentDateTime.plusMonths(12)
        SubscriptionInfo.Regularity.MONTHS_24 -> nextPaymentDateTime.plusMonths(24)
        SubscriptionInfo.Regularity.MONTHS_36 -> nextPaymentDateTime.plusMonths(36)
    }

    return SubscriptionInfoUiEntity(
        nextPayDay = nextEventTime.formatAsDayRussianMonthYear(),
        type = info.type
    )
}
