/*
 * Builds TransferByPhoneViewState values from loaded scheme data and adapts bank logos and
 * suggestions for display. uiInitialSchemeMapper is the entry point: it switches on the
 * requisites' LcenState and, when requisites are present, hands them to applyRequisites, which
 * fills the phone, amount, comment, credentials and bank fields in one copy. Without requisites,
 * the loading states of banks, sources and limits decide transferAccessState. getImageLogo
 * supplies the logo for the unspecified-bank selection, and toImeSuggestions formats suggestion
 * values through an input mask.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.feature.transferbyphone.domain.entity.InitialScheme
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.PhoneNumberInputStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Returns a copy of the given state with every field the requisites determine; nameChanged is used
 * only to set shouldRequestSbpClientOnBankChange.
 */
private fun applyRequisites(
    state: TransferByPhoneViewState,
    requisites: SchemeRequisites,
    nameChanged: Boolean
): TransferByPhoneViewState {
    // Requisites being present means access is ready, so this path always yields Content.
    val loaded = LcenState.Content(Unit)
    // Phone gets the foreign leading symbol, is formatted and takes the Locked style. The
    // description is set only when hasBankDescription is true. transferClient is built from the
    // beneficiary name, or is NOT_RECOGNIZED without one. bankId falls back to OTKRITIE's id when
    // the requisites carry none. selectedBank is set only for the unspecified bank.
    return state.copy(
        transferAccessState = loaded,
        sourceId = requisites.sourceId,
        phoneState = state.phoneState.copy(
            phoneNumber = requisites.destination.addForeignLeadingSymbol().formatPhone(),
            style = PhoneNumberInputStyle.Locked
        ),
        isPhoneCorrect = true,
        amountState = state.amountState.copy(
            sum = requisites.amount.orDefault(),
            style = AmountInputViewState.Style.CORRECT
        ),
        credentialsState = requisites.beneficiaryName?.let {
            // Only reached with a non-null beneficiary name; without one, credentials reset to
            // DEFAULT and showCredentials becomes false.
            state.credentialsState.copy(
                status = CredentialsViewState.Status.Info(it)
            )
        } ?: CredentialsViewState.DEFAULT,
        showCredentials = requisites.beneficiaryName != null,
        selectedBankDescription = R.string.transfers_by_phone_send_to_friend_description.takeIf { requisites.hasBankDescription },
        transferClient = requisites.beneficiaryName?.let(TransferClient.Companion::create) ?: TransferClient.NOT_RECOGNIZED,
        commentState = state.commentState.copy(
            text = requisites.comment ?: "",
            style = TextInputStyle.Correct
        ),
        // An unspecified bank gets a fixed selection state; any other bank keeps the current one
        bankSelectionState = if (requisites.bankId == BeneficiaryBank.UNSPECIFIED.id) {
            // Fixed selection for the unspecified bank: CORRECT status, its name, its logo from
            // getImageLogo, and both flags true.
            BankSelectionViewState(
                BankSelectionViewState.Status.CORRECT,
                BeneficiaryBank.UNSPECIFIED.name,
                true,
                BeneficiaryBank.UNSPECIFIED.getImageLogo(),
                true
            )
        } else {
            // Any other bank id keeps the selection already in the state.
            state.bankSelectionState
        },
        showBankSelection = true,
        shouldRequestSbpClientOnBankChange = nameChanged,
        bankId = requisites.bankId ?: BeneficiaryBank.OTKRITIE.id,
        selectedBank = BeneficiaryBank.UNSPECIFIED.takeIf { requisites.bankId == BeneficiaryBank.UNSPECIFIED.id },
        otkritieOperationId = requisites.operationId
    )
}

fun uiInitialSchemeMapper(
    initialState: TransferByPhoneViewState,
    state: InitialScheme
): TransferByPhoneViewState {
    return when (val requisites = state.requisites) {
        is LcenState.Content -> {
            // Content may still carry no requisites, which takes the else branch below.
            val schemeRequisites: SchemeRequisites? = requisites.value.toNullable()
            // The name request on bank change needs both the scheme's flag and the
            // requestFioOnBankChange feature point enabled.
            val requestNameOnScheme = state.requestNameOnBankChangeNeeded && flipperPointIsEnabled(Features.requestFioOnBankChange)
            if (schemeRequisites != null) {
                applyRequisites(initialState, schemeRequisites, requestNameOnScheme)
            } else {
                // An error in any of the three wins over loading: for example, sources in Error
                // and limits in Loading give Error, and only when none is in error or loading does
                // access become Content.
                val hasError = state.banks.isError || state.sources.isError || state.limits.isError
                val isLoading = state.banks.isLoading || state.sources.isLoading || state.limits.isLoading
                initialState.copy(
                    shouldRequestSbpClientOnBankChange = requestNameOnScheme,
                    transferAccessState = when {
                        hasError -> LcenState.Error("something went wrong")
                        isLoading -> LcenState.Loading
                        else -> LcenState.Content(Unit)
                    }
                )
            }
        }
        is LcenState.Loading -> initialState.copy(
            transferAccessState = LcenState.Loading
        )
        is LcenState.Error -> initialState.copy(
            transferAccessState = LcenState.Error(requisites.value)
        )
        is LcenState.None -> initialState.copy(
            transferAccessState = LcenState.None
        )
    }
}

/**
 * Unspecified banks use a bundled drawable; every other bank loads its logo from logoUrl.
 */
fun BeneficiaryBank.getImageLogo(): BankSelectionViewState.Logo = if (isUnspecified) {
    BankSelectionViewState.Logo.Resource(R.drawable.icon_home_brand_blue)
} else {
    BankSelectionViewState.Logo.Url(logoUrl)
}

/**
 * Keeps name and idDigital as they are; with a null mask, the value also passes through unchanged.
 */
fun List<Suggestion>.toImeSuggestions(
    mask: String?
): List<ImeSuggestion> = map { suggestion ->
    ImeSuggestion(
        value = mask?.let {
            // Caret at the end with forward gravity and autocomplete off, so the mask is applied
            // to the whole value as typed.
            val text = CaretString(
                string = suggestion.value,
                caretPosition = suggestion.value.length,
                caretGravity = CaretString.CaretGravity.FORWARD(autocomplete = false)
            )
            // getOrCreate reuses a mask for the same format string; only the formatted text of the
            // result is kept.
            Mask.getOrCreate(it, emptyList()).apply(text).formattedText.string
        } ?: suggestion.value,
        name = suggestion.name,
        idDigital = suggestion.idDigital
    )
}
