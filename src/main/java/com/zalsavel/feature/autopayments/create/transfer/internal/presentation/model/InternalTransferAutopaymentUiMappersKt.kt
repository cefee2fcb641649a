/*
 * Turns internal-transfer autopayment data into what the screen and domain need: an error event
 * for a failed commission calculation, creation parameters built from the view state, and the
 * confirmation text. The confirmation text is put together from three blocks (source with amount,
 * destination with amount, commission). These blocks are substituted by tag name into one pattern
 * string, which is then tidied.
 */
@file:JvmName("InternalTransferAutopaymentUiMappersKt")

package com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CommissionCalculationError
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CommissionResult
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentViewState
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.currentDestination
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.currentSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import java.util.Locale

/**
 * A CommissionCalculationError gives a formatted message with the amount including commission and
 * the commission itself; any other throwable falls back to a fixed resource message.
 */
fun commissionErrorEventMapper(
    error: Throwable,
    resourceReader: ResourceReader
): ErrorMessageEvent {
    return if (error is CommissionCalculationError) {
        ErrorMessageEvent(
            String.format(
                resourceReader.getString(R.string.internal_transfer_balance_too_low_with_commission_error),
                error.amountWithCommission.format(),
                error.commission.format()
            )
        )
    } else {
        ErrorMessageEvent(R.string.internal_transfer_commission_error)
    }
}

/**
 * Returns null when either the current source or the current destination is missing, so a non-null
 * result always has both products; the name, amount and schedule are taken from their sub-states
 * as they stand.
 */
fun InternalTransferAutopaymentViewState.toParams(): CreateInternalTransferAutopaymentParams? {
    val source: BankProduct = currentSource ?: return null
    val destination: BankProduct = currentDestination ?: return null

    return CreateInternalTransferAutopaymentParams(
        autopaymentName = autopaymentNameState.text,
        source = source,
        destination = destination,
        amount = amountState.sum,
        regularAutopaymentSettings = regularAutopaymentSettings.settings
    )
}

/**
 * The amount shown in both the source and the destination block is the one in the view state,
 * while the products themselves and the commission come from this result.
 */
fun CommissionResult.toUiEntity(
    resourceReader: ResourceReader,
    state: InternalTransferAutopaymentViewState
): String {
    val sums = state.amountState.sum

    // Cards are shown by their number part, while every other product kind is shown by its title.
    val (fromResId, fromNumber) = when (source) {
        is Card -> R.string.internal_transfer_confirm_from_account to source.cardNumberPart
        is BaseAccount -> R.string.internal_transfer_confirm_from_card to source.title
        is BaseDeposit -> R.string.internal_transfer_confirm_from_deposit to source.title
        else -> 0 to source.title
    }

    val blockFrom = sums.let {
        val amount = it.format()
        // Capitalised with Locale.ROOT, so the result does not depend on the device locale.
        val from = resourceReader.getString(fromResId, fromNumber)
            .capitalize(Locale.ROOT)
        val string = resourceReader
            .getString(R.string.internal_transfer_confirm_block_from, from, amount)
            .parseTags()
        string.toString()
    }

    // A null destination leaves this block empty rather than failing.
    val blockTo = destination?.let {
        val (resId, number) = when (it) {
            is Card -> R.string.internal_transfer_confirm_to_card to it.cardNumberPart
            is BaseAccount -> R.string.internal_transfer_confirm_to_account to it.title
            else -> 0 to null
        }

        // A destination that is neither a card nor an account gets the generic unknown wording
        // with only the amount; unlike the other branch, this text is not passed through
        // parseTags.
        if (resId == 0) {
            resourceReader.getString(
                R.string.internal_transfer_confirm_block_to_unknown,
                sums.format()
            )
        } else {
            val to = resourceReader.getString(resId, number.orEmpty())
            resourceReader.getString(
                R.string.internal_transfer_confirm_block_to,
                to,
                sums.format()
            )
                .parseTags()
                .toString()
        }
    }.orEmpty()

    // A zero commission amount shows the free wording instead of a formatted zero sum.
    val blockCommission = if (commission.amount == 0L) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(
            R.string.internal_transfer_commission_value,
            commission.format()
        )
    }

    // The three blocks replace their tags in the pattern; then spaces around each line break are
    // removed and leading or trailing breaks are dropped, so "Fee \n  \n Total\n" ends as
    // "Fee\n\nTotal", keeping empty lines but not their spaces.
    return resourceReader.getString(R.string.create_internal_transfer_autopayment_confirm_pattern)
        .parseTags(
            Transform("block_to" to blockTo),
            Transform("block_from" to blockFrom),
            Transform("commission" to blockCommission)
        )
        .toString()
        .replace(Regex(" *\\n *"), "\n")
        .trim('\n')
}
