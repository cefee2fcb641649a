/*
 * Turns an LCEN state holding a money operation result into the state the result screen shows.
 * uiMapper is the entry point: Error becomes fixed failure content, Content goes through
 * toUiEntity, and None and Loading pass through. toUiEntity picks a status block, a title, a
 * balance text and an action set. For SBP, send-to-friend, Samsung Pay, Google Pay and worldwide
 * results the status comes from a type-specific success builder; for other types it comes from the
 * operation status via toUi. All text is read through the ResourceReader passed down each call,
 * and nothing is kept between calls.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.resources.ResourceReader
import kotlin.math.abs

/**
 * Реализует мапинг из [MoneyOperationResult]
 * в UI модель [MoneyOperationResultUiEntity].
 */

private fun Money?.commissionText(reader: ResourceReader): String {
    val commission = this

    // A null commission and a zero amount both give the free-commission text, so an amount of 0
    // never shows as a formatted zero sum.
    return if (commission == null || commission.amount == 0L) {
        reader.getString(R.string.commission_free)
    } else {
        reader.getString(R.string.transfers_by_phone_sbp_result_commission, commission.format())
    }
}

private fun MoneyOperationResult.toUiEntity(
    reader: ResourceReader,
    isShowActions: Boolean
): MoneyOperationResultUiEntity {
    val unsuccessfulStatus = this.status.description
    // Balance is shown only when the status has no description (null or empty) and the amount
    // exists. For example, a Denied status with a description hides it even when the amount is
    // set.
    val showBalance = unsuccessfulStatus.isNullOrEmpty() && amount != null
    val isFastSbpGreetings = type is MoneyOperationResult.Type.Transfer.ByPhoneSbp
    val isSendToFriendGreetings = type is MoneyOperationResult.Type.Transfer.SendToFriend
    val isWorldwideGreetings = type is MoneyOperationResult.Type.Transfer.Worldwide
    val isSamsungPayGreetings = type is MoneyOperationResult.Type.SamsungPay
    val isGooglePayGreetings = type is MoneyOperationResult.Type.GooglePay

    // With isShowActions false the set stays empty whatever availableActions contains.
    val actions = if (isShowActions) {
        buildActions()
    } else {
        emptySet()
    }

    // For these five result types the status block is chosen by type alone, and the operation
    // status is not read. Only other types fall through to toUi. SendToFriend gets
    // sbpTransferStatus, which shows the same SBP success text as sbpSuccessStatus.
    val status = when {
        isFastSbpGreetings -> sbpSuccessStatus(reader)
        isSendToFriendGreetings -> sbpTransferStatus(reader)
        isSamsungPayGreetings -> samsungPayStatus(reader)
        isGooglePayGreetings -> googlePayStatus(reader)
        isWorldwideGreetings -> worldwideSuccessStatus(reader)
        else -> this.status.toUi(reader)
    }

    // The title follows the same type checks; results of any other type use their name as the
    // title.
    val description = when {
        isSendToFriendGreetings -> {
            (type as MoneyOperationResult.Type.Transfer.SendToFriend)
                .sendToFriendDescription(reader)
        }
        isWorldwideGreetings -> {
            // The safe cast and the null-tolerant helper mean a missing commission shows as zero
            // and a missing link as an empty string.
            val worldwide = (type as? MoneyOperationResult.Type.Transfer.Worldwide)
            val commission = worldwide?.commission
            worldwidePhoneDescription(
                reader = reader,
                commission = commission,
                conditionsLink = worldwide?.conditionsLink
            )
        }
        isFastSbpGreetings -> {
            (type as MoneyOperationResult.Type.Transfer.ByPhoneSbp)
                .sbpPhoneDescription(reader)
        }
        else -> name
    }

    // showSbpMessage is true only for ByPhoneSbp results.
    return MoneyOperationResultUiEntity(
        showSbpMessage = isFastSbpGreetings,
        actions = actions,
        status = status,
        title = description,
        balance = if (showBalance) {
            // abs drops the sign, so amounts of -1500 and 1500 give the same text. The currency
            // character is passed as null when the currency has none.
            MoneyUtils.buildStringMoneyDecorated(
                abs(amount.orDefault().amount),
                amount.orDefault().currency.char?.toString(),
                true
            )
        } else {
            null
        }
    )
}

/**
 * Success status for worldwide transfers: green background, success icon and the hooray headline,
 * like the other type-specific builders below, which differ only in the description string.
 */
private fun worldwideSuccessStatus(reader: ResourceReader)
    : MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_worldwide_success)
    )
}

private fun sbpSuccessStatus(reader: ResourceReader)
    : MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_sbp_success)
    )
}

private fun samsungPayStatus(reader: ResourceReader)
    : MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_samsung_pay_success)
    )
}

private fun googlePayStatus(reader: ResourceReader)
    : MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_google_pay_success)
    )
}

/**
 * Gives the same content as sbpSuccessStatus; toUiEntity uses it for send-to-friend results.
 */
private fun sbpTransferStatus(reader: ResourceReader)
    : MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_sbp_success)
    )
}

/**
 * Fills the SBP description template in this order: commission text (free when null or zero),
 * beneficiary name, phone passed through addForeignLeadingSymbol and formatted with
 * PhoneFormat.NoBrackets, then beneficiary bank.
 */
private fun MoneyOperationResult.Type.Transfer.ByPhoneSbp.sbpPhoneDescription(
    reader: ResourceReader
): String {
    return reader.getString(
        R.string.transfers_by_phone_sbp_result_description,
        commission.commissionText(reader),
        beneficiaryName,
        phone
            .addForeignLeadingSymbol()
            .formatPhone(PhoneFormat.NoBrackets),
        beneficiaryBank
    )
}

private fun MoneyOperationResult.Type.Transfer.SendToFriend.sendToFriendDescription(
    reader: ResourceReader
): String {
    // Only the phone is inserted, formatted with PhoneFormat.Dashed rather than the NoBrackets
    // form used for SBP.
    return reader.getString(
        R.string.transfers_by_phone_send_to_friend_result_description,
        phone.addForeignLeadingSymbol().formatPhone(PhoneFormat.Dashed)
    )
}

private fun worldwidePhoneDescription(
    reader: ResourceReader,
    commission: Money?,
    conditionsLink: String?
): CharSequence {
    // The filled template is parsed as HTML, so the result is a styled CharSequence rather than a
    // plain String. The conditions link is inserted into the markup as given.
    return HtmlCompat.fromHtml(
        reader.getString(
            R.string.worldwide_transfers_result_description,
            (commission ?: ZERO_MONEY).format(),
            conditionsLink.orEmpty()
        )
    )
}

/**
 * Error результат(LCEN.Error) операции перевода
 */
private fun errorMoneyOperationResultContent(
    transferResultReader: ResourceReader,
    shouldShowActions: Boolean
): LcenState.Content<MoneyOperationResultUiEntity> {
    // The LCEN error is turned into Content, so the screen renders a failure layout instead of an
    // error state. The Repeat action is always labelled as a transfer, whatever the operation
    // type, and title and balance are left empty.
    return LcenState.Content(
        MoneyOperationResultUiEntity(
            showSbpMessage = false,
            actions = if (shouldShowActions) {
                setOf(
                    MoneyOperationResultUiEntity.Action.Chat,
                    MoneyOperationResultUiEntity.Action.Repeat(
                        R.string.money_operation_result_repeat_transfer
                    )
                )
            } else {
                emptySet()
            },
            status = MoneyOperationResultUiEntity.Status(
                backgroundColorRes = R.color.red,
                iconRes = R.drawable.icon_success_error_51x42dp,
                name = transferResultReader.getString(
                    R.string.money_operation_result_oops
                ),
                description = transferResultReader.getString(
                    R.string.money_operation_result_failure
                ),
                annotation = null
            ),
            title = null,
            balance = null
        )
    )
}

private fun processedStatus(
    reader: ResourceReader
): MoneyOperationResultUiEntity.Status {
    // Processed and processing share colour, icon and headline; only the description differs.
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_successfully_completed)
    )
}

private fun processingStatus(
    reader: ResourceReader
): MoneyOperationResultUiEntity.Status {
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.light_green,
        iconRes = R.drawable.icon_success,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_processing)
    )
}

// Used for Error, Denied and BlockedByOverdue statuses
private fun errorStatus(
    reader: ResourceReader,
    description: String?
): MoneyOperationResultUiEntity.Status {
    // The generic failure text becomes the headline, and the status's own description goes to
    // annotation, where it may be null.
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.red,
        iconRes = R.drawable.icon_success_error_51x42dp,
        name = reader.getString(R.string.money_operation_result_oops),
        description = reader.getString(R.string.money_operation_result_failure),
        annotation = description
    )
}

private fun delayedStatus(
    reader: ResourceReader,
    description: String?
): MoneyOperationResultUiEntity.Status {
    // Same red look and headline as errorStatus, but with the delayed text and with the status
    // description as annotation.
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.red,
        iconRes = R.drawable.icon_success_error_51x42dp,
        name = reader.getString(R.string.money_operation_result_oops),
        description = reader.getString(R.string.money_operation_result_delayed),
        annotation = description
    )
}

private fun unknownStatus(
    reader: ResourceReader
): MoneyOperationResultUiEntity.Status {
    // Unknown status uses the brand colour and a waiting icon but keeps the hooray headline; it
    // sets no annotation.
    return MoneyOperationResultUiEntity.Status(
        backgroundColorRes = R.color.brand_blue,
        iconRes = R.drawable.ico_confirm_wait,
        name = reader.getString(R.string.common_hooray),
        description = reader.getString(R.string.money_operation_result_unknown)
    )
}

private fun MoneyOperation.Status.toUi(
    reader: ResourceReader
): MoneyOperationResultUiEntity.Status {
    // The when has no else branch, so a new status subtype must get a branch here before this
    // compiles.
    return when (val status = this) {
        is MoneyOperation.Status.Successful.Processed -> processedStatus(reader)
        is MoneyOperation.Status.Successful.Processing -> processingStatus(reader)
        is MoneyOperation.Status.Unsuccessful.Error -> errorStatus(reader, status.description)
        is MoneyOperation.Status.Unsuccessful.Delayed -> delayedStatus(reader, status.description)
        is MoneyOperation.Status.Unsuccessful.Denied -> errorStatus(reader, status.description)
        is MoneyOperation.Status.Unknown -> unknownStatus(reader)
        is MoneyOperation.Status.Unsuccessful.BlockedByOverdue -> errorStatus(reader, status.description)
    }
}

/**
 * Example: a Delayed result with receiptable false, templatable and repeatable true and no
 * automation types ends with just Chat. A Processed result with the same flags gets
 * CreateCommonTemplate, Check and Repeat.
 */
private fun MoneyOperationResult.buildActions(): Set<MoneyOperationResultUiEntity.Action> = buildSet {
    // Delayed results get Chat and never get CreateCommonTemplate or Repeat.
    if (isDelayed()) {
        add(MoneyOperationResultUiEntity.Action.Chat)
    }
    if (availableActions.templatable && !isDelayed()) {
        add(MoneyOperationResultUiEntity.Action.CreateCommonTemplate)
    }
    // CreateAutopayment and Repeat exclude each other, since Repeat needs automationTypes to be
    // empty.
    if (availableActions.automationTypes.isNotEmpty()) {
        add(MoneyOperationResultUiEntity.Action.CreateAutopayment)
    }
    // Check is added when a receipt is available or the status is not Unsuccessful, so Successful
    // and Unknown results always get it.
    if (availableActions.receiptable || isUnsuccessful().not()) {
        add(MoneyOperationResultUiEntity.Action.Check)
    }
    if (availableActions.automationTypes.isEmpty() && availableActions.repeatable && !isDelayed()) {
        val nameId =
            if (type is MoneyOperationResult.Type.Transfer) {
                R.string.money_operation_result_repeat_transfer
            } else {
                R.string.money_operation_result_repeat_payment
            }
        add(MoneyOperationResultUiEntity.Action.Repeat(nameId))
    }
}

private fun MoneyOperationResult.isUnsuccessful(): Boolean {
    // True for every Unsuccessful subtype, Delayed included, so a Delayed result without a receipt
    // gets no Check.
    return status is MoneyOperation.Status.Unsuccessful
}

private fun MoneyOperationResult.isDelayed(): Boolean {
    return status is MoneyOperation.Status.Unsuccessful.Delayed
}

/**
 * The suppression covers the unchecked cast in the None and Loading branch.
 */
@Suppress("UNCHECKED_CAST")
fun uiMapper(
    state: LcenState<MoneyOperationResult>,
    resourceReader: ResourceReader,
    showActions: Boolean
): LcenState<MoneyOperationResultUiEntity> {
    // None and Loading are returned as the same object, only cast to the UI type. An Error never
    // reaches the UI as an error state.
    return when (state) {
        is LcenState.Error -> errorMoneyOperationResultContent(resourceReader, showActions)
        is LcenState.Content -> {
            val uiEntity = state.value.toUiEntity(
                reader = resourceReader,
                isShowActions = showActions
            )
            LcenState.Content(uiEntity)
        }
        is LcenState.None, is LcenState.Loading -> state as LcenState<MoneyOperationResultUiEntity>
    }
}
