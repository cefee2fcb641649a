/*
 * Turns domain results of the requisites transfer flow into RequisitesSchemeUiEntity state and
 * display strings. Mappers that take an LcenState pass non-content states through or only restyle
 * the INN input, and merge content into the current state through copy and the fill helpers. The
 * document payment reason mapping picks one of four builders from a feature flag, the recipient
 * subtype and the payment reason code; each builder returns a new DocumentPaymentReason with
 * options, dropdown style and an optional number field. Commission results, IME suggestions and a
 * missing preselected source are also mapped.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.feature.domain.transfers.requisites.CommissionCalculationError
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.transfers.requisites.createCompanyBeneficiaryNameState
import com.zalsavel.feature.presentation.transfers.requisites.createCompanyPurpose
import com.zalsavel.feature.presentation.transfers.requisites.createDocumentPaymentReasonNumberState
import com.zalsavel.feature.presentation.transfers.requisites.createIndividualBeneficiaryNameState
import com.zalsavel.feature.presentation.transfers.requisites.createIndividualInnState
import com.zalsavel.feature.presentation.transfers.requisites.createJkuInputs
import com.zalsavel.feature.presentation.transfers.requisites.createKppState
import com.zalsavel.feature.presentation.transfers.requisites.createNdsState
import com.zalsavel.feature.presentation.transfers.requisites.fillPreselectedSource
import com.zalsavel.feature.presentation.transfers.requisites.fillRecipient
import com.zalsavel.feature.presentation.transfers.requisites.fillRequisites
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Customs payment reason codes whose document number gets the seven-digit mask in
 * mapCustomsDocumentPaymentReason; every other customs reason gets the longer mask.
 */
val CUSTOMS_SHORT_DOCUMENT_NUMBER_REASON_TYPES = listOf("ПВ", "ПК", "ТБ", "ТГ", "ТД", "УВ")
/**
 * For TAX recipients this reason locks both the document type and the number to "0".
 */
const val PAYMENT_REASON_TP = "ТП"
/**
 * For TAX recipients this reason gives an editable dropdown whose number field is shown only when
 * the chosen type is not "0".
 */
const val PAYMENT_REASON_ZD = "ЗД"
/**
 * Serves both as a document type code and as the document number text put into the number field.
 */
const val DOCUMENT_NUMBER_ZERO = "0"

/**
 * The receiver is the previous state, and its dropdown and number field are the base for copies.
 * Options come from documentPaymentReasonTypeOptions filtered by subtype and payment reason id.
 * Each option's id is the document code and its text is the formatted resource string built from
 * the code and description.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason.mapDocumentPaymentReasonState(
    documentPaymentReasonTypeOptions: List<DocumentType>,
    paymentReason: DropdownOptionUiEntity,
    documentPaymentReason: DocumentType,
    recipientSubtype: RecipientSubtype,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    val availableDocumentTypes = documentPaymentReasonTypeOptions.filterDocumentTypesBySchemeSubtype(
        recipientSubtype, paymentReason.id
    )
    val options = availableDocumentTypes.map {
        val resId = R.string.requisites_transfer_document_type_option
        val text = String.format(resourceReader.getString(resId), it.code, it.description)
        DropdownOptionUiEntity(it.code, text)
    }
    // Branch order matters: with the flag off the default builder is used for every subtype. A TAX
    // recipient with a reason other than "ТП" or "ЗД" also falls through to the default builder.
    // CUSTOMS takes its own builder whatever the reason.
    val newDocumentPaymentReason = when {
        !flipperPointIsEnabled(Features.newRequisitesTransferControls) -> {
            mapDefaultDocumentPaymentReason(options, documentPaymentReason, resourceReader)
        }
        recipientSubtype == RecipientSubtype.TAX && paymentReason.id == PAYMENT_REASON_TP -> {
            mapTaxDocumentPaymentReason(options, resourceReader)
        }
        recipientSubtype == RecipientSubtype.TAX && paymentReason.id == PAYMENT_REASON_ZD -> {
            mapDefaultTaxDocumentPaymentReason(options, resourceReader)
        }
        recipientSubtype == RecipientSubtype.CUSTOMS -> {
            mapCustomsDocumentPaymentReason(options, paymentReason, resourceReader)
        }
        else -> {
            mapDefaultDocumentPaymentReason(options, documentPaymentReason, resourceReader)
        }
    }
    return newDocumentPaymentReason
}

/**
 * Always selects the first option, so any earlier selection in the receiver is dropped, and an
 * empty options list leaves no selection. The number field is dropped when the passed document
 * type has code "0" or already carries a non-null number. Example: code "01" with number null
 * gives a fresh number field; code "01" with number "5" gives none.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason.mapDefaultDocumentPaymentReason(
    options: List<DropdownOptionUiEntity>,
    documentPayment: DocumentType,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    // Here DOCUMENT_NUMBER_ZERO is matched against the document type code, not against a number.
    val isDocumentNumberHiddenByType = documentPayment.code == DOCUMENT_NUMBER_ZERO
    val isDocumentNumberHiddenByData = documentPayment.number != null
    val isDocumentNumberShouldBeHidden = isDocumentNumberHiddenByType || isDocumentNumberHiddenByData
    val state = type.copy(
        options = options, currentOption = options.firstOrNull(),
        style = DropdownViewState.Style.Default(expanded = false)
    )
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
        type = state,
        number = if (isDocumentNumberShouldBeHidden) {
            null
        } else {
            createDocumentPaymentReasonNumberState(resourceReader)
        },
        hideDocumentPaymentReasonType = false
    )
}

/**
 * Locks the dropdown on option "0", or on no option if "0" is not among the options. It pairs this
 * with a locked number field prefilled with "0", so neither value can be edited.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason.mapTaxDocumentPaymentReason(
    options: List<DropdownOptionUiEntity>,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    val state = type.copy(
        options = options,
        currentOption = options.firstOrNull { it.id == DOCUMENT_NUMBER_ZERO },
        style = DropdownViewState.Style.Locked
    )
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
        type = state,
        number = createDocumentPaymentReasonNumberState(resourceReader).copy(
            text = DOCUMENT_NUMBER_ZERO,
            style = TextInputStyle.Locked()
        ),
        hideDocumentPaymentReasonType = false
    )
}

/**
 * Keeps the dropdown editable and collapsed. The number field uses its own mask and is built
 * fresh, so earlier number text is not carried over.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason.mapDefaultTaxDocumentPaymentReason(
    options: List<DropdownOptionUiEntity>,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    // The earlier selection is kept only if it is among the new options. Otherwise option "0" is
    // picked from them, or null if it is missing.
    val currentOption = type.currentOption.takeIf { options.contains(type.currentOption) } ?: options
        .firstOrNull { it.id == DOCUMENT_NUMBER_ZERO }
    val state = type.copy(
        options = options, currentOption = currentOption,
        style = DropdownViewState.Style.Default(expanded = false)
    )
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
        type = state,
        number = createDocumentPaymentReasonNumberState(resourceReader, "[.][************]")
            .takeIf { currentOption?.id != DOCUMENT_NUMBER_ZERO },
        hideDocumentPaymentReasonType = false
    )
}

/**
 * Customs recipients never pick a document type: the dropdown is locked on "0" and hidden through
 * hideDocumentPaymentReasonType. Only the number field is shown, with a customs hint.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason.mapCustomsDocumentPaymentReason(
    options: List<DropdownOptionUiEntity>,
    paymentReason: DropdownOptionUiEntity,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    // Listed customs reasons use a short numeric document number
    val mask = if (paymentReason.id in CUSTOMS_SHORT_DOCUMENT_NUMBER_REASON_TYPES) {
        "[0000000]"
    } else {
        "[.][**************]"
    }
    val currentOption = options.firstOrNull { it.id == DOCUMENT_NUMBER_ZERO }
    // Reason "00" forces "0" into a locked field. Any other reason keeps the receiver's number
    // text, or an empty string if it had no number field. Example: reason "ТД" with earlier text
    // "123" gives "123" under the "[0000000]" mask, still editable.
    val newValue = if (paymentReason.id != "00") number?.text.orEmpty() else DOCUMENT_NUMBER_ZERO
    val state = type.copy(
        options = options, currentOption = currentOption,
        style = DropdownViewState.Style.Locked
    )
    val numberState = createDocumentPaymentReasonNumberState(resourceReader, mask).copy(
        text = newValue,
        hint = resourceReader.getString(R.string.requisites_transfer_document_payment_number_customs_hint),
        style = if (paymentReason.id == "00") TextInputStyle.Locked() else TextInputStyle.Default
    )
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
        type = state,
        number = numberState,
        hideDocumentPaymentReasonType = true
    )
}

/**
 * With a mask, each value is formatted as if typed in full with the caret at its end, forward
 * gravity and autocomplete off. Without a mask values pass through unchanged. Name and idDigital
 * are copied as they are.
 */
internal fun List<Suggestion>.toImeSuggestions(mask: String?): List<ImeSuggestion> {
    return map {
        val maskedText = if (mask != null) {
            CaretString(
                string = it.value,
                caretPosition = it.value.length,
                caretGravity = CaretString.CaretGravity.FORWARD(autocomplete = false)
            ).let(Mask.Factory.getOrCreate(mask, emptyList())::apply).formattedText.string
        } else {
            it.value
        }
        ImeSuggestion(
            value = maskedText,
            name = it.name,
            idDigital = it.idDigital
        )
    }
}

/**
 * Only Content changes recipient data. Loading and Error only restyle the INN field, and None
 * returns the state unchanged.
 */
internal fun uiCompanyRecipientMapper(
    currentState: RequisitesSchemeUiEntity,
    state: LcenState<CompanyRecipient>,
    skipRecipientName: Boolean,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity = when (state) {
    is LcenState.Content -> mapCompanyRecipientContent(state, currentState, skipRecipientName, resourceReader)
    is LcenState.Loading -> applyInnLoading(currentState)
    is LcenState.Error -> applyInnCheckError(currentState, resourceReader)
    is LcenState.None -> currentState
}

/**
 * Marks the INN as correct, rebuilds KPP and beneficiary name for the current recipient type, then
 * fills requisites from the company content. For JKU recipients NDS is removed and the extra
 * inputs are replaced with enabled JKU inputs. Otherwise the existing NDS state is kept, or a new
 * one is created if there was none.
 */
private fun mapCompanyRecipientContent(
    content: LcenState.Content<CompanyRecipient>,
    currentState: RequisitesSchemeUiEntity,
    skipRecipientName: Boolean,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity {
    val isJku = content.value.isJku
    val purposeText = createCompanyPurpose(isJku, currentState.recipientType, resourceReader)
    // Parsed as: if JKU then null, else the current NDS or a new one.
    val nds = if (isJku) null else currentState.nds ?: createNdsState()
    val recipient = currentState.recipient.copy(
        inn = currentState.recipient.inn?.copy(style = TextInputStyle.Correct),
        kpp = createKppState(resourceReader, currentState.recipientType),
        beneficiaryName = createCompanyBeneficiaryNameState(resourceReader, currentState.recipientType)
    )
    val newState = currentState
        .copy(
            purpose = purposeText,
            nds = nds,
            recipient = recipient,
            inputs = if (isJku) createJkuInputs(resourceReader, isEnabled = true) else currentState.inputs
        )
        .fillRequisites(resourceReader, content.value.requisites.toNullable())
    // When skipRecipientName is true, fillRecipient is not applied and the recipient fields keep
    // whatever the steps above set.
    return if (skipRecipientName) newState else newState.fillRecipient(content.value)
}

/**
 * A null INN field stays null, so a recipient without an INN input is unaffected.
 */
private fun applyInnLoading(currentState: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
    return currentState.copy(
        recipient = currentState.recipient.copy(
            inn = currentState.recipient.inn?.copy(style = TextInputStyle.Loading)
        )
    )
}

/**
 * As with loading, nothing changes when the INN field is absent; otherwise it shows the INN check
 * error text.
 */
private fun applyInnCheckError(
    currentState: RequisitesSchemeUiEntity,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity {
    return currentState.copy(
        recipient = currentState.recipient.copy(
            inn = currentState.recipient.inn?.copy(
                style = TextInputStyle.Error(resourceReader.getString(R.string.requisites_transfer_inn_check_error))
            )
        )
    )
}

/**
 * Non-content requisites are returned as they are. For content, the source picker is set before
 * requisites are filled and before fillPreselectedSource, which runs on the state that already has
 * the picker.
 */
internal fun uiInitialSchemeMapper(
    initialState: RequisitesSchemeUiEntity,
    state: InitialScheme,
    resourceReader: ResourceReader,
): LcenState<RequisitesSchemeUiEntity> = when (val requisites = state.requisites) {
    is LcenState.None -> requisites
    is LcenState.Loading -> requisites
    is LcenState.Error -> requisites
    is LcenState.Content -> LcenState.Content(
        value = initialState
            .copy(source = state.sources.toPickerDefaultState(resourceReader))
            .fillRequisites(resourceReader, requisites.value.toNullable())
            .fillPreselectedSource(state.preselectedSourceId)
    )
}

/**
 * The recipient type is copied in before fillShortSchemeRecipient branches on it. Bank info is
 * mapped from its own LcenState, so a bank still loading or failing does not stop the content
 * result.
 */
fun uiShortSchemeMapper(
    initialState: RequisitesSchemeUiEntity,
    state: ShortScheme,
    resourceReader: ResourceReader
): LcenState<RequisitesSchemeUiEntity> = when (val content = state.content) {
    is LcenState.None -> content
    is LcenState.Loading -> content
    is LcenState.Error -> content
    is LcenState.Content -> {
        content.run {
            val newState = initialState
                .copy(
                    recipient = initialState.recipient.copy(
                        bank = mapBeneficiaryBankInfoState(state.beneficiaryBank, resourceReader)
                    ),
                    recipientType = value.recipientType
                )
                .fillShortSchemeRecipient(value, resourceReader)
            LcenState.Content(newState)
        }
    }
}

/**
 * The recipient type chooses how the recipient inputs are rebuilt; Undefined leaves them as they
 * are. Requisites are filled afterwards in every branch.
 */
private fun RequisitesSchemeUiEntity.fillShortSchemeRecipient(
    content: ShortScheme.Content,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity {
    val requisites = content.requisites
    return when (content.recipientType) {
        is RecipientType.Undefined -> this
        is RecipientType.Individual -> applyIndividualRecipient(resourceReader)
        is RecipientType.Company -> createOtherCompanyScheme(resourceReader, content.recipientType)
    }
        .fillRequisites(resourceReader, requisites.toNullable())
}

/**
 * An individual recipient has no KPP, extra inputs or NDS, so those are cleared. The INN and
 * beneficiary name fields are replaced with the individual versions.
 */
private fun RequisitesSchemeUiEntity.applyIndividualRecipient(resourceReader: ResourceReader): RequisitesSchemeUiEntity {
    val innState = createIndividualInnState(resourceReader)
    val beneficiaryNameState = createIndividualBeneficiaryNameState(resourceReader)
    return copy(
        recipient = recipient.copy(inn = innState, kpp = null, beneficiaryName = beneficiaryNameState),
        inputs = null,
        nds = null,
    )
}

/**
 * None means no bank was resolved and shows as an unknown bank. For errors, a BankNotFound message
 * is shown if it is non-null. Any other error, or a null message, falls back to the generic bank
 * error string.
 */
private fun mapBeneficiaryBankInfoState(state: LcenState<BeneficiaryBank>, reader: ResourceReader) =
    BankInfoViewState(
        status = when (state) {
            is LcenState.Loading -> BankInfoViewState.Status.Loading
            is LcenState.None -> BankInfoViewState.Status.UnknownBank
            is LcenState.Content -> BankInfoViewState.Status.Details(
                name = state.value.name,
                account = state.value.account
            )
            is LcenState.Error -> BankInfoViewState.Status.Error(
                errorText = when (state.value) {
                    is BusinessException.BankNotFound -> state.value.message
                    else -> null
                } ?: reader.getString(R.string.requisites_transfer_beneficiary_bank_error)
            )
        }
    )

/**
 * Only an amount of exactly zero gives the free commission text. Any other amount is formatted and
 * inserted into the commission resource string.
 */
internal fun commissionSuccessMapper(commission: Money, resourceReader: ResourceReader): String =
    if (commission.amount == 0L) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(R.string.requisites_transfer_commission_value, commission.format())
    }

/**
 * A CommissionCalculationError yields the balance-too-low text with the total amount and the
 * commission. Any other error, including null, gives the generic commission error.
 */
internal fun commissionErrorMapper(error: Throwable?, resourceReader: ResourceReader): String =
    if (error is CommissionCalculationError) {
        String.format(
            resourceReader.getString(R.string.requisites_transfer_balance_too_low_with_commission_error),
            error.amountWIthCommission.format(),
            error.commission.format()
        )
    } else {
        resourceReader.getString(R.string.requisites_transfer_commission_error)
    }

/**
 * Returns an event only when requisites are loaded with a sourceId and the sources are loaded but
 * none has that id. Example: sourceId "A" with sources [B] gives the error event. The same
 * sourceId while sources are still loading gives null.
 */
internal fun uiInitialSchemeSourceErrorEventMapper(
    state: InitialScheme,
    resourceReader: ResourceReader
): Event? {
    val sourceId = state.requisites.asContentOrNull()?.toNullable()?.sourceId
    // orEmpty turns unloaded sources into an empty list. That alone would look like a missing
    // source, which is why the condition below also requires sources to be content.
    val preselectedSource = state.sources
        .asContentOrNull()
        .orEmpty()
        .firstOrNull { it.sourceId == sourceId }
    return if (state.requisites.isContent() && sourceId != null && state.sources.isContent() && preselectedSource == null) {
        ErrorMessageEvent(resourceReader.getString(R.string.requisites_transfer_source_not_available_error))
    } else {
        null
    }
}
