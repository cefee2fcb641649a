/*
 * Extension functions over TransferByPhoneViewState that validate the entered amount, resolve the
 * chosen bank and source, build transfer parameters and derive UI flags, each returning a new copy
 * instead of mutating the state. checkAmount runs the balance check before the limit check, and
 * checkLimits leaves a BALANCE_TOO_LOW result untouched, so a balance error wins over a limit
 * error. getTransferParams picks the parameter type by operation id first, then by bank kind, then
 * by a recognized client name. The update functions read selectedBank, selectedSource and
 * amountState, so they give current results only after those have been set.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.setAmount
import com.zalsavel.uicomponent.input.setCurrency
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.zalsavel.feature.transferbyphone.R

/**
 * Re-validates the amount against the source balance and the bank-dependent limits, returning the
 * state with amount style, description and amountError set accordingly.
 */
internal fun TransferByPhoneViewState.checkAmount(
    showCents: Boolean,
    resourceReader: ResourceReader
): TransferByPhoneViewState {
    // Substitute amount limits by actual for the chosen bank.
    val minMax =
        if (selectedBank != null && !selectedBank!!.isOtkritie)
            // With no bank or an Otkritie bank, the general limits apply; an unspecified bank uses
            // sendToFriendLimits and any other bank uses sbpLimits.
            if (selectedBank!!.isUnspecified) sendToFriendLimits else sbpLimits
        else limits

    // Without a selected source the balance check is skipped. A BALANCE_TOO_LOW result makes
    // checkLimits return unchanged, so that error survives the second step.
    return (selectedSource
        ?.run { checkSourceBalance(this, resourceReader) } ?: this)
        .checkLimits(minMax.minAmount, minMax.maxAmount, showCents, resourceReader)
}

/**
 * Both bounds are inclusive and in the same units as amountState.sum.amount. For example, with min
 * 1000 and a sum of 500 the input gets the min-sum warning, while sums of exactly 1000 or max
 * pass.
 */
internal fun TransferByPhoneViewState.checkLimits(
    min: Long,
    max: Long,
    showCents: Boolean,
    resourceReader: ResourceReader
): TransferByPhoneViewState {
    // Skip the check while the input has its default style or shows a balance error.
    if (amountState.style == AmountInputViewState.Style.DEFAULT
        || amountError == AmountInputError.BALANCE_TOO_LOW
    ) return this

    val sum = amountState.sum
    // The min bound is checked before the max bound, so only one warning is produced even if the
    // bounds overlap.
    val error = when {
        // The bound is formatted in the currency of the entered sum, with cents shown only when
        // showCents is true.
        sum.amount < min -> resourceReader.getString(
            R.string.repayment_not_in_limits_min_sum_error,
            Money(min, sum.currency).format(showCents),
        )
        sum.amount > max -> resourceReader.getString(
            R.string.repayment_not_in_limits_max_sum_error,
            Money(max, sum.currency).format(showCents),
        )
        else -> null
    }

    // On success any earlier limit error is cleared and the style becomes CORRECT, which
    // updateButtonState requires to enable the button.
    return when {
        error != null -> copy(
            amountState = amountState.copy(
                style = AmountInputViewState.Style.ERROR,
                description = AmountInputViewState.Description.Warning(error),
            ),
            amountError = AmountInputError.WRONG_LIMITS,
        )
        else -> copy(
            amountState = amountState.copy(
                style = AmountInputViewState.Style.CORRECT,
                description = AmountInputViewState.Description.Hidden,
            ),
            amountError = null,
        )
    }
}

/**
 * The balance must be at least the amount, so a balance of 500 with an amount of 500 passes. A
 * passing check also clears an earlier WRONG_LIMITS error, which is why checkAmount re-runs the
 * limit check afterwards.
 */
internal fun TransferByPhoneViewState.checkSourceBalance(
    source: BankProduct,
    resourceReader: ResourceReader
): TransferByPhoneViewState {
    // Skip the check while the input has its default style.
    if (amountState.style == AmountInputViewState.Style.DEFAULT) return this

    return if (source.balance >= amountState.sum.amount) copy(
        amountState = amountState.copy(
            style = AmountInputViewState.Style.CORRECT,
            description = AmountInputViewState.Description.Hidden,
        ),
        amountError = null,
    ) else copy(
        amountState = amountState.copy(
            style = AmountInputViewState.Style.ERROR,
            description = AmountInputViewState.Description.Warning(
                resourceReader.getString(R.string.transfers_by_phone_source_balance_too_low_error)
            ),
        ),
        amountError = AmountInputError.BALANCE_TOO_LOW
    )
}

// Bank matching the client's default bank id.
internal fun TransferByPhoneViewState.defaultBankOrNull(client: TransferClient) =
    banks.find { it.id == client.defaultBankId }

/** SBP feature toggle is on and the banks aren't just Otkritie alone. */
internal fun TransferByPhoneViewState.enoughBanksForSbp() =
    flipperPointIsEnabled(Features.sbpPhoneTransferFeature)
            && (banks.size > 1 || banks.all { bank -> !bank.isOtkritie })

/** Whether internal or SBP transfer is supported for the chosen source. */
internal val TransferByPhoneViewState.sbpOrInternalTransferSupported
    get() = selectedBank?.isOtkritie == true
            || selectedSourceSupportsSbp()

/**
 * Returns the first source whose sourceId equals id, or null when none matches; called without an
 * argument it looks up the current sourceId.
 */
internal fun TransferByPhoneViewState.getSelectedSource(
    id: String? = sourceId
) = sources.firstOrNull { it.sourceId == id }

/**
 * Recomputed by a linear search on every access, so callers that use it repeatedly may keep it in
 * a local.
 */
internal val TransferByPhoneViewState.selectedSource: BankProduct?
    get() = sources.firstOrNull { it.sourceId == sourceId }

/**
 * Returns null when either source or bank is missing, and also for an ordinary bank when the
 * client's name is not recognized.
 */
internal fun TransferByPhoneViewState.getTransferParams(
    source: BankProduct?,
    bank: BeneficiaryBank?,
    templateId: String?
): TransferByPhoneParams? {
    val id: String? = operationId
    // Only a Recognized name yields a value; any other name variant, or a missing client, gives
    // null.
    val nameState = transferClient?.name?.takeIf { it is TransferClient.Name.Recognized }
        ?.let { it as TransferClient.Name.Recognized }?.value
    val sum = amountState.sum
    val phoneNumber = phoneState.phoneNumber
    val comment = commentState.text
    if (source == null || bank == null) return null
    return when {
        // An operation id takes precedence, so a repeat transfer is built whatever bank is
        // selected.
        id != null -> {
            TransferByPhoneParams.RepeatTransferParams(
                operationName = operationName,
                source = source,
                phone = phoneNumber,
                amount = sum,
                comment = comment,
                commission = commission,
                templateId = templateId,
                idDigital = id,
            )
        }
        bank.isOtkritie -> {
            TransferByPhoneParams.ClassicTransferParams(
                operationName = operationName,
                source = source,
                phone = phoneNumber,
                amount = sum,
                comment = comment,
                commission = commission,
                templateId = templateId,
                clientName = nameState
            )
        }
        // The send-to-friend parameters always drop the template id, even when one is passed in.
        bank.isUnspecified -> {
            TransferByPhoneParams.SendToFriendTransferParams(
                operationName = operationName,
                source = source,
                phone = phoneNumber,
                amount = sum,
                comment = comment,
                commission = commission,
                templateId = null,
            )
        }
        // A transfer to another bank needs the recognized client name.
        nameState != null -> {
            TransferByPhoneParams.SbpTransferParams(
                operationName = operationName,
                source = source,
                phone = phoneNumber,
                amount = sum,
                comment = comment,
                commission = commission,
                templateId = templateId,
                bank = bank,
                clientName = nameState,
            )
        }
        else -> null
    }
}

/**
 * False when no bank is selected.
 */
internal val TransferByPhoneViewState.isUnspecifiedBankSelected
    get() = selectedBank?.isUnspecified ?: false

/**
 * Takes the first Otkritie entry in the banks list, or null if there is none.
 */
internal fun TransferByPhoneViewState.otkritieBank() = banks.firstOrNull { it.isOtkritie }
internal fun TransferByPhoneViewState.otkritieBankSelected() =
    selectedBank?.isOtkritie ?: false

/**
 * Looks bankId up in the banks list first and falls back to UNSPECIFIED only when its id equals
 * bankId; otherwise null.
 */
internal fun TransferByPhoneViewState.preselectedBankOptional() =
    banks.firstOrNull { it.id == bankId }
        ?: BeneficiaryBank.UNSPECIFIED.takeIf { it.id == bankId }

/**
 * When bankId resolves to nothing, the first Otkritie bank is used.
 */
internal fun TransferByPhoneViewState.preselectedBankOrDefaultOptional() =
    preselectedBankOptional() ?: banks.firstOrNull { it.isOtkritie }

/** Whether the selected source is among the SBP sources. */
internal fun TransferByPhoneViewState.selectedSourceSupportsSbp() =
    selectedSource?.bankProductId in sbpSources.orEmpty().map { it.bankProductId }

/** Setters. */

internal fun TransferByPhoneViewState.setCurrency(
    currency: Money.Currency
): TransferByPhoneViewState = copy(amountState = amountState.setCurrency(currency))

/**
 * Clearing amountError also lifts the BALANCE_TOO_LOW gate, so the next checkAmount runs the limit
 * check again.
 */
internal fun TransferByPhoneViewState.setAmount(
    amount: Long
): TransferByPhoneViewState = copy(amountState = amountState.setAmount(amount), amountError = null)

/** Updates. */

internal fun TransferByPhoneViewState.updateButtonState(): TransferByPhoneViewState {
    // Internal transfer with credentials shown as info.
    val openingForm =
        otkritieBankSelected()
                && (credentialsState.status is CredentialsViewState.Status.Info)
    // SBP transfer to another bank from a source that supports it.
    val sbpForm =
        selectedSourceSupportsSbp() && !otkritieBankSelected() && !isUnspecifiedBankSelected
    // For example, an Otkritie bank with credentials in Info status, a correct phone, a CORRECT
    // amount and a chosen source enables the button; an unspecified bank needs no SBP support from
    // the source.
    val isButtonEnabled = selectedSource != null
            && isPhoneCorrect
            && amountState.style == AmountInputViewState.Style.CORRECT
            // Bank is selected.
            && selectedBank != null
            // Form set completed.
            && (openingForm || sbpForm || isUnspecifiedBankSelected)
    // Only the enabled flag changes; the rest of the button state is kept.
    return copy(buttonState = buttonState.copy(isEnabled = isButtonEnabled))
}

/**
 * The flag can only be switched off here, since the result is true only if showCredentials was
 * already true.
 */
internal fun TransferByPhoneViewState.updateCredentialsVisibility(): TransferByPhoneViewState =
    copy(
        showCredentials = !isUnspecifiedBankSelected && sbpOrInternalTransferSupported
                && showCredentials
    )

internal fun TransferByPhoneViewState.showSbpMessage(
    show: Boolean
): TransferByPhoneViewState =
    copy(showSbpDisabledMessage = show)

internal fun TransferByPhoneViewState.updateSourceMessage(
    resourceReader: ResourceReader
): TransferByPhoneViewState {
    // Reads the getter once so the checks below work on the same value.
    val selectedSource = selectedSource
    // The SBP message isn't shown when Otkritie bank is selected.
    val otkritieSelected = selectedBank?.isOtkritie ?: false
    // A null sbpSources list suppresses the message.
    val showSbpUnavailableMessage =
        sbpSources != null && selectedSource != null && !selectedSourceSupportsSbp() && !otkritieSelected
    // The SBP-unavailable message takes priority over the credit card commission message.
    val sourceMessage = when {
        showSbpUnavailableMessage -> resourceReader.getString(
            R.string.transfers_by_phone_sbp_not_available
        )
        selectedSource is CreditCard -> resourceReader.getString(
            R.string.transfers_by_phone_additional_commission
        )
        else -> null
    }
    // A null sourceMessage is stored when neither case applies.
    return copy(sourceMessage = sourceMessage)
}

/** Resets bank selection when the unspecified bank is chosen for a source without send-to-friend support. */
internal fun TransferByPhoneViewState.updateUnspecifiedBankDescription(
    isEnabled: Boolean
): TransferByPhoneViewState {
    val unspecifiedBankSelected = selectedBank?.isUnspecified ?: false
    // The description is due when the selected source is among the send-to-friend sources.
    val showDescription = sendToFriendSources.contains(getSelectedSource(sourceId))
    // Bank selection is reset only when the unspecified bank is chosen for a source outside that
    // list; otherwise the state is returned as is.
    return modifyIf(unspecifiedBankSelected && !showDescription) {
        copy(
            bankSelectionState = BankSelectionViewState.DEFAULT,
            showBankSelection = showBankSelection.modifyIf(
                isEnabled && unspecifiedBankSelected
            ) { !showDescription },
            selectedBank = null,
            bankId = null,
        )
    }
}
