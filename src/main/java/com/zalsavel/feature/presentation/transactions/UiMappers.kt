/*
 * Turns a CardTransaction into the TransactionUiEntity for a list row, working out the title,
 * amount colour, error text, bonus icon and text, and comment placement from the transaction's
 * status, type and bonus. toUiEntity is the entry point and calls each public helper once. The
 * helpers read only the transaction, plus a ResourceReader for bonus text, and share no state. The
 * private Money predicates treat a null amount as neither zero, positive nor negative.
 * String.format(mask) applies an input mask to service account values.
 */
package com.zalsavel.feature.presentation.transactions

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.presentation.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.asAnySymbolsMask
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.model.CaretString

// The service account is appended to the description only for digitally signed transactions
fun CardTransaction.getTitle() =
    serviceAccount
        ?.takeIf { digitalSign }
        ?.let { description + " " + it.value.format(it.mask) }
        ?: description

/**
 * Both Processing and Unknown count as in progress, so an unknown status is shown as pending
 * rather than as done.
 */
fun CardTransaction.isProcessing() =
    status is MoneyOperation.Status.Successful.Processing ||
            status is MoneyOperation.Status.Unknown

/**
 * The raw status value becomes error text only for Unsuccessful; every other status gives null.
 */
fun CardTransaction.getErrorStatusText() =
    status.value.takeIf { status is MoneyOperation.Status.Unsuccessful }

@AttrRes
fun CardTransaction.getAmountColorAttr() =
    when {
        status is MoneyOperation.Status.Unsuccessful -> R.attr.color_status_danger
        status is MoneyOperation.Status.Successful.Processing ||
                status is MoneyOperation.Status.Unknown -> R.attr.color_status_neutral
        status is MoneyOperation.Status.Successful -> if (balance.amount > 0) {
            R.attr.color_status_success
        } else {
            R.attr.color_text_primary
        }
        else -> R.attr.color_text_primary
    }

/**
 * A null bonus yields three nulls, so no amount is non-zero and the getter returns 0 instead of a
 * drawable id.
 */
val CardTransaction.Bonus?.iconResId
    @DrawableRes
    get() = listOf(this?.amount, this?.maxAmount, this?.sumAmount)
        .takeIf { it.any { bonusAmount -> bonusAmount.isNonZeroAmount() } }
        ?.let { R.drawable.icon_open_bonus_grey_14dp }
        ?: 0

fun CardTransaction.Bonus.getBonusText(
    resourceReader: ResourceReader
): String? {
    // sumAmount wins when it is non-zero; otherwise amount is used, and if that is null the sign
    // checks below fail.
    val bonusAmount = sumAmount.takeIf { it.isNonZeroAmount() } ?: amount
    // Priority: maxAmount first, then the chosen bonus by sign, then the partner bonus by sign.
    // For example, sumAmount 0, amount 150 and maxAmount null give the plus title with 150. If
    // everything is null or zero, the result is null.
    return when {
        maxAmount.isNonZeroAmount() -> {
            resourceReader.getString(
                R.string.open_card_bonus_do_title,
                maxAmount.toAmountStringOrZero()
            )
        }
        bonusAmount.isPositiveAmount() -> {
            resourceReader.getString(
                R.string.open_card_bonus_plus_title,
                bonusAmount.toAmountStringOrZero()
            )
        }

        bonusAmount.isNegativeAmount() -> {
            resourceReader.getString(
                R.string.open_card_bonus_title,
                bonusAmount.toAmountStringOrZero()
            )
        }
        partnerBonusAmount.isPositiveAmount() -> {
            resourceReader.getString(
                R.string.open_card_bonus_plus_title,
                partnerBonusAmount.toAmountStringOrZero()
            )
        }
        partnerBonusAmount.isNegativeAmount() -> {
            resourceReader.getString(
                R.string.open_card_bonus_title,
                partnerBonusAmount.toAmountStringOrZero()
            )
        }
        else -> null
    }
}

/**
 * Used as an expression, this when must cover every Type, so adding a type forces a gravity choice
 * here.
 */
fun CardTransaction.getCommentGravity() =
    when (type) {
        CardTransaction.Type.Writedown -> Gravity.END
        CardTransaction.Type.Writeup -> Gravity.START
    }

/**
 * Keep this in step with getCommentGravity: END pairs with the right-side shape and START with the
 * left.
 */
@DrawableRes
fun CardTransaction.getCommentBackground() =
    when (type) {
        CardTransaction.Type.Writedown -> R.drawable.comment_shape_right_bg
        CardTransaction.Type.Writeup -> R.drawable.comment_shape_left_bg
    }

/**
 * The subtitle falls back to defaultCategoryTitle when categoryTitle is null, and the amount is
 * formatted with an explicit plus sign for positive balances.
 */
fun CardTransaction.toUiEntity(
    resourceReader: ResourceReader,
    defaultCategoryTitle: String
): TransactionUiEntity {
    // Bonus pay is shown only when both feature points are on; if either is off, isPayOperation
    // is false.
    val isBetaPayEnabled = flipperPointIsEnabled(Features.betaTransactionHistoryPay)
    val isPayEnabled = flipperPointIsEnabled(Features.transactionHistoryPay)
    return TransactionUiEntity(
        id = id,
        productId = relatedProductId,
        title = getTitle(),
        subtitle = categoryTitle ?: defaultCategoryTitle,
        amount = balance.format(showPositiveSign = true),
        amountColorAttr = getAmountColorAttr(),
        errorText = getErrorStatusText(),
        isProcessing = isProcessing(),
        placeHolderIconResId = R.drawable.skeleton_transaction_details_icon,
        fallbackIconResId = R.drawable.icon_for_payment,
        iconUrl = iconUrl,
        fallbackIconUrl = merchantIconUrl,
        bonusIconResId = bonus.iconResId,
        bonusText = bonus?.getBonusText(resourceReader),
        isPayOperation = if (isBetaPayEnabled && isPayEnabled) {
            // A null bonus or a null isPay flag both give false.
            bonus?.isPay ?: false
        } else {
            false
        },
        isBonusCashBackPercentVisible = bonus?.partnerBonusAmount?.isNonZeroAmount() == true,
        commentText = comment,
        commentGravity = getCommentGravity(),
        commentBackground = getCommentBackground()
    )
}

/**
 * A null Money fails all three predicates, so callers need not check for null first.
 */
private fun Money?.isNonZeroAmount() =
    this != null && amount != 0L

private fun Money?.isPositiveAmount() =
    this != null && amount > 0

private fun Money?.isNegativeAmount() =
    this != null && amount < 0

// Applies the mask to the string; the original string is kept when the mask is blank or fails
fun String.format(mask: String?): String =
    mask?.takeUnless(String::isBlank)?.let {
        // The whole string is passed with the caret at its start, and only the formatted text is
        // kept.
        runCatching {
            it.asAnySymbolsMask()
                .apply(
                    CaretString(
                        string = this,
                        caretPosition = 0,
                        caretGravity = CaretString.CaretGravity.FORWARD(false)
                    )
                )
                .formattedText
                .string
        }.getOrNull()
    } ?: this
