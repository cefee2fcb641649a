/*
 * Turns a domain money operation and its separately loaded details into UI models for the details
 * screen. moneyOperationUiMapper builds the short header from the operation alone.
 * detailedMoneyOperationUiMapper combines the same operation with a details state, and builds
 * content through either detailedContent or errorContent. Both content builders share
 * buildAvailableActions and take the status value from the operation. Statuses decide the colors,
 * the error block and the processing icon.
 */
package com.zalsavel.feature.moneyoperations.details.presentation.model

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.date.asStringWithTime
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.redmadrobot.flipper.flipperPointIsEnabled

// Button ids shown on the details screen, in display order
private fun buildAvailableActions(
    entity: MoneyOperationDomainEntity
): List<Int> {
    val list = ArrayList<Int>()
    // An Unsuccessful status switches to the failure set of buttons, which ignores the
    // templatable, automation and cancelable flags.
    val isFailed = entity.status is MoneyOperation.Status.Unsuccessful
    if (isFailed) {
        // For a failed operation at most one of ids 3 and 1 is added: the autopayment branch, when
        // its feature flag is on, takes priority over repeatable.
        if (entity.type is MoneyOperation.Type.Autopayment && Features.editAutopaymentOperationFeature.flipperPointIsEnabled()) {
            list.add(3)
        } else if (entity.availableActions.repeatable) {
            list.add(1)
        }
        // Id 4 is added for every failed operation, so the failure list is never empty and always
        // ends with it.
        list.add(4)
    } else {
        // For any other status each flag adds its id on its own, in the order 0, 1, 2, 5, so the
        // list can be empty.
        if (entity.availableActions.templatable) list.add(0)
        if (entity.availableActions.repeatable) list.add(1)
        if (entity.availableActions.automationTypes.isNotEmpty()) {
            list.add(2)
        }
        if (entity.availableActions.cancelable) list.add(5)
    }

    return list
}

private fun typeTitleResource(type: MoneyOperation.Type): TextResource {
    // Only Payment and RefillInvestment get their own titles; every other type falls back to the
    // transfer title.
    val resId = when (type) {
        is MoneyOperation.Type.Payment -> R.string.money_operation_details_type_payment
        is MoneyOperation.Type.RefillInvestment -> R.string.money_operation_details_type_invest_refill
        else -> R.string.money_operation_details_type_transfer
    }
    return TextResource(resId)
}

/**
 * When isNegative is true the amount is forced below zero through -abs, so 50 and -50 both become
 * -50; otherwise the money is formatted unchanged.
 */
private fun formatAmount(money: Money, isNegative: Boolean) =
    (if (isNegative) money.copy(amount = -kotlin.math.abs(money.amount)) else money).format()

@ColorRes
private fun colorForSign(isPositive: Boolean) = if (isPositive) {
    R.color.black
} else {
    R.color.red
}

/**
 * Loaded details become content through detailedContent. An Error state also yields content, built
 * by errorContent from the operation alone, so buttons and status still show when details fail to
 * load. None and Loading pass through.
 */
internal fun detailedMoneyOperationUiMapper(
    resourceReader: ResourceReader,
    moneyOperation: MoneyOperationDomainEntity,
    state: LcenState<DetailedMoneyOperation>
): LcenState<AdditionalDetailsUiEntity> = when (state) {
    is LcenState.Content -> resourceReader.detailedContent(moneyOperation, state.value)
    is LcenState.Error -> errorContent(moneyOperation)
    is LcenState.None -> LcenState.None
    is LcenState.Loading -> LcenState.Loading
}

/**
 * Only Processed is black and Processing dark gray; Unsuccessful and any other status are red.
 */
@ColorRes
private fun statusColor(status: MoneyOperation.Status) = when (status) {
    is MoneyOperation.Status.Successful.Processed -> R.color.black
    is MoneyOperation.Status.Successful.Processing -> R.color.dark_gray
    else -> R.color.red
}

private fun buildErrorDetails(status: MoneyOperation.Status): ShortDetailsUiEntity.Error? {
    return if (status is MoneyOperation.Status.Unsuccessful) {
        // The description is split at its first line break only. With two parts, the first is the
        // short text and the second the detailed one, e.g. "Declined", break, "Card blocked". With
        // one part, the short text falls back to status.value and the whole description becomes
        // the detailed text; a null description gives no detailed text.
        val split = status.description?.split("\n", limit = 2) ?: emptyList()
        val title = split.firstOrNull().takeIf { split.size > 1 } ?: status.value
        // When status.value is null and the description has no line break, no error block is
        // returned.
        title?.let {
            ShortDetailsUiEntity.Error(
                short = it,
                detailed = split.lastOrNull()?.takeUnless { text -> text.isEmpty() }
            )
        }
    } else {
        null
    }
}

private fun ResourceReader.detailedContent(
    moneyOperation: MoneyOperationDomainEntity,
    details: DetailedMoneyOperation
): LcenState.Content<AdditionalDetailsUiEntity> {
    val amount = details.amount
    // Only transfers carry a beneficiary amount; for other detail types it stays null.
    val beneficiaryAmount = (details as? DetailedMoneyOperation.Transfer)?.beneficiaryAmount
    // Worldwide transfers show the Latin beneficiary name and phone transfers the unmasked
    // destination. Other transfers prefer the masked destination, and non-transfers have no
    // beneficiary.
    val beneficiary = when (details) {
        is DetailedMoneyOperation.Transfer.Worldwide -> details.beneficiaryNameLatin
        is DetailedMoneyOperation.Transfer.Phone -> details.destination.original
        else -> (details as? DetailedMoneyOperation.Transfer)?.destination?.maskedOrOriginal
    }
    // Samsung Pay and Google Pay refills show a fixed source label instead of the card source.
    val payer = when (details) {
        is DetailedMoneyOperation.Transfer.Card.SamsungPayRefill -> getString(R.string.transfers_card_to_card_samsung_pay_operation_source)
        is DetailedMoneyOperation.Transfer.Card.GooglePayRefill -> getString(R.string.transfers_card_to_card_google_pay_operation_source)
        else -> details.source.maskedOrOriginal
    }
    val statusColor = statusColor(moneyOperation.status)
    val negativeSign = amount != null && amount.amount < 0
    // True when only one side has an amount or the currencies differ; two null amounts compare
    // equal.
    val currenciesDiffer = amount?.currency != beneficiaryAmount?.currency
    val formattedAmount = amount?.let { formatAmount(it, negativeSign) }
    // The beneficiary amount takes its sign from the sender amount, e.g. -100 USD sent with 90 EUR
    // received gives -90 EUR.
    val formattedBeneficiaryAmount = beneficiaryAmount?.let { formatAmount(it, negativeSign) }
    // The second amount shows only when the currencies differ, and stays null when there is no
    // beneficiary amount.
    val receiptAmount = formattedBeneficiaryAmount.takeIf { currenciesDiffer }
    // The second amount gets the status color only for a failed operation in a different currency;
    // otherwise its color is left null.
    val receiptAmountColor = if (moneyOperation.status is MoneyOperation.Status.Unsuccessful && currenciesDiffer) {
        statusColor
    } else null

    return LcenState.Content(
        AdditionalDetailsUiEntity(
            buttons = buildAvailableActions(moneyOperation),
            showReceiptButton = moneyOperation.availableActions.receiptable,
            status = moneyOperation.status.value,
            commentTitleId = R.string.money_operation_details_comment,
            comment = (details as? DetailedMoneyOperation.Transfer.Phone)?.comment,
            payer = payer,
            beneficiary = beneficiary,
            amountColorRes = statusColor,
            additionalAmount = receiptAmount,
            additionalAmountColorRes = receiptAmountColor,
            amount = formattedAmount,
            showProcessingIcon = moneyOperation.status is MoneyOperation.Status.Successful.Processing
        )
    )
}

private fun errorContent(
    moneyOperation: MoneyOperationDomainEntity
): LcenState.Content<AdditionalDetailsUiEntity> {
    // The fallback for a failed details load fills only the fields the operation itself provides,
    // and fixes the amount color to red.
    return LcenState.Content(
        AdditionalDetailsUiEntity(
            buttons = buildAvailableActions(moneyOperation),
            showReceiptButton = moneyOperation.availableActions.receiptable,
            status = moneyOperation.status.value,
            commentTitleId = R.string.money_operation_details_comment,
            comment = null,
            payer = null,
            beneficiary = null,
            amountColorRes = R.color.red,
            additionalAmount = null,
            additionalAmountColorRes = null,
            amount = null,
            showProcessingIcon = false
        )
    )
}

internal fun moneyOperationUiMapper(state: LcenState<MoneyOperationDomainEntity>): LcenState<ShortDetailsUiEntity> = when (state) {
    is LcenState.Content -> {
        val operation = state.value
        // A null balance or a null amount counts as non-negative.
        val isNegative = operation.balance?.amount?.let { it < 0 } ?: false

        // The amount color is black for any Successful status, including Processing, and red
        // otherwise, unlike statusColor on the details part. Missing icon URLs become empty
        // strings.
        LcenState.Content(
            ShortDetailsUiEntity(
                title = operation.description,
                amount = operation.balance?.let { formatAmount(it, isNegative) },
                amountColor = colorForSign(operation.status is MoneyOperation.Status.Successful),
                subtitle = typeTitleResource(operation.type),
                formattedDate = operation.date.asStringWithTime(),
                iconUrl = operation.merchantIconUrl.orEmpty(),
                showClockIcon = operation.type is MoneyOperation.Type.Autopayment,
                fallbackIconUrl = operation.iconUrl.orEmpty(),
                error = buildErrorDetails(operation.status)
            )
        )
    }
    // None, Loading and Error carry no value, so they can be passed on as they are
    else -> state as LcenState<ShortDetailsUiEntity>
}
