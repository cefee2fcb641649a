/*
 * Copies a requisites-transfer screen state with values from loaded data: a looked-up company
 * recipient, or a scheme of requisites. Nothing is changed in place; each function returns a new
 * copy. fillRequisites is the main path. It fills the source, passes the recipient through
 * applyRecipient, picks one apply function by the subtype of inputs, and then sets the VAT rate,
 * purpose and amount. A field is overwritten only when the incoming value is non-null, and any
 * state that is still missing is first built by create* calls from recipientType, unless
 * recipientType is Undefined.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
import com.zalsavel.feature.presentation.transfers.requisites.model.copyPurposeValidated
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.trimSpaces
import com.zalsavel.uicomponent.input.ExpandableTextInputOption
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyFormatted
import com.zalsavel.uicomponent.input.copyInputFormatted
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyWithOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.pickOrFirst
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * A null sourceId returns the source unchanged; otherwise the id is handed to pickOrFirst.
 */
fun RequisitesSchemeUiEntity.fillPreselectedSource(sourceId: String?) = copy(
    source = if (sourceId != null) source.pickOrFirst(sourceId) else source,
)

/**
 * Only fields whose state already exists are touched, because each update goes through ?. on the
 * current state. A null name or kpp in the entity keeps the current text, but the KPP option list
 * is replaced in every case.
 */
fun RequisitesSchemeUiEntity.fillRecipient(recipientEntity: CompanyRecipient): RequisitesSchemeUiEntity {
    val name = recipientEntity.name
    val kpp = recipientEntity.kpp
    // KPP text goes through copyInputFormatted while the name uses copyFormatted, so the two
    // fields are filled through different helpers.
    val kppState = if (kpp != null) recipient.kpp?.copyInputFormatted(kpp) else recipient.kpp
    val beneficiaryName = if (name != null) {
        recipient.beneficiaryName?.copyFormatted(name)
    } else {
        recipient.beneficiaryName
    }
    // Each organization becomes one option titled by its KPP. A null organizations list yields an
    // empty list, which still replaces the existing options of the KPP state.
    val options = recipientEntity.organizations.orEmpty()
        .map {
            ExpandableTextInputOption(
                title = it.kpp,
                subtitle = if (Features.requisitesTransferKppOrgNameFeature.flipperPointIsEnabled()) {
                    it.name
                } else {
                    null
                }
            )
        }
    return copy(
        recipient = recipient.copy(
            kpp = kppState?.copyWithOptions(options = options),
            beneficiaryName = beneficiaryName
        )
    )
}

/**
 * Also runs with null requisites. In that case it still creates missing purpose, VAT and recipient
 * states for a known recipientType and runs the inputs appliers, which can create an empty
 * document number field.
 */
fun RequisitesSchemeUiEntity.fillRequisites(
    resourceReader: ResourceReader,
    requisites: SchemeRequisites?,
): RequisitesSchemeUiEntity {
    val sourceFromRequisites = requisites?.sourceId
    val ndsRate = requisites?.ndsRate
    // An existing purpose is kept as is. A new one is created only when purpose is null, and
    // takeIf discards it when recipientType is Undefined, so the field stays null for that type.
    val newPurpose = purpose
        ?: createPurpose(resourceReader, recipientType).takeIf { recipientType != RecipientType.Undefined }
    // Same rule as purpose: an existing VAT state wins, and an Undefined recipient type leaves it
    // null.
    val newNds = nds
        ?: createNdsState().takeIf { recipientType != RecipientType.Undefined }
    val purposeFromRequisites = requisites?.purpose
    // The when over inputs lists every subtype without an else, so adding a new Inputs subtype
    // makes this stop compiling until it gets a branch.
    return copy(
        source = if (sourceFromRequisites != null) source.pickOrFirst(sourceFromRequisites) else source,
        recipient = applyRecipient(requisites, resourceReader),
        inputs = inputs?.let { inputs ->
            when (inputs) {
                is Inputs.Budget.Tax -> applyTaxInputs(inputs, requisites, resourceReader)
                is Inputs.Budget.Other -> applyOtherBudgetInputs(inputs, requisites)
                is Inputs.Budget.Gibdd -> applyGibddInputs(inputs, requisites)
                is Inputs.Budget.Customs -> applyCustomsInputs(inputs, requisites, resourceReader)
                is Inputs.Jku -> applyJkuInputs(inputs, requisites, resourceReader)
            }
        },
        nds = if (ndsRate != null && newNds != null) newNds.copy(selectedValue = ndsRate) else newNds,
        purpose = if (purposeFromRequisites != null && newPurpose != null) {
            // With the JKU switch on, the current purpose text is kept instead of the one from the requisites
            val isPurposeEmpty = jkuInputsOrNull?.switchState?.isChecked == true
            val purposeSource = if (isPurposeEmpty) null else purposeFromRequisites
            // The chosen text is always re-validated, even when it is the unchanged current text.
            // For example, with requisites purpose "Rent" and the switch off, the field becomes
            // "Rent"; with the switch on, the existing text is validated again.
            newPurpose.copyPurposeValidated(resourceReader, purposeSource ?: newPurpose.text)
        } else {
            newPurpose
        },
        amount = amount.modifyIf(
            requisites?.amount != null && requisites.amount != amount.sum
        ) {
            // Reached only when the requisites amount is non-null and differs from amount.sum. An
            // equal amount leaves the state untouched, keeping its current validation style.
            copyValidated { requisites?.amount!! }
        }
    )
}

/**
 * First makes sure KPP, INN and beneficiary states exist: Individual and Company each have their
 * own factories, and any other type leaves INN and beneficiary null. Then every non-null
 * requisites value is written over the matching state. Account number and BIC are non-null states
 * and are always updated when a value comes in.
 */
private fun RequisitesSchemeUiEntity.applyRecipient(
    requisites: SchemeRequisites?,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Recipient {
    val destination = requisites?.destination
    val kpp = recipient.kpp
        ?: createKppState(resourceReader, recipientType).takeIf { recipientType != RecipientType.Undefined }
    val inn = recipient.inn ?: when (recipientType) {
        is RecipientType.Individual -> createIndividualInnState(resourceReader)
        is RecipientType.Company -> createCompanyInnState(resourceReader, recipientType)
        else -> null
    }
    val beneficiaryName = recipient.beneficiaryName ?: when (recipientType) {
        is RecipientType.Individual -> createIndividualBeneficiaryNameState(resourceReader)
        is RecipientType.Company -> createCompanyBeneficiaryNameState(resourceReader, recipientType)
        else -> null
    }
    val bic = requisites?.bic
    val requisitesBeneficiaryName = requisites?.beneficiaryName
    val requisitesKpp = requisites?.kpp
    return recipient.copy(
        accountNumber = if (destination != null) {
            recipient.accountNumber.copyFormatted(destination)
        } else {
            recipient.accountNumber
        },
        bic = if (bic != null) recipient.bic.copyFormatted(bic) else recipient.bic,
        beneficiaryName = if (requisitesBeneficiaryName != null) {
            beneficiaryName?.copyFormatted(requisitesBeneficiaryName)
        } else {
            beneficiaryName
        },
        inn = if (requisites?.inn != null && inn != null) {
            inn.copyInnValidatedWithMask(
                recipientType = recipientType,
                resourceReader = resourceReader,
                text = requisites.inn!!
            )
        } else {
            inn
        },
        kpp = if (requisitesKpp != null) kpp?.copyInputFormatted(requisitesKpp) else kpp
    )
}

/**
 * Sets the text and picks a style in this order: empty and optional gives Default, empty and
 * required gives an Error with no message, and a trimmed length in the allowed set gives Correct.
 * Anything else is an Error with the "check data" message. For example, the 10-character
 * "1234567890" is Correct for a Company but an Error with the message for an Individual.
 */
fun TextInputViewState.copyInnValidatedWithMask(
    recipientType: RecipientType,
    resourceReader: ResourceReader,
    text: String,
): TextInputViewState {
    val isRequiredAndEmpty = options.hasAsterix && text.isEmpty()
    val isOptionalAndEmpty = !options.hasAsterix && text.isEmpty()
    // A company INN has 10 or 12 digits, a person's INN has 12
    val allowedLengths = if (recipientType is RecipientType.Company) listOf(10, 12) else listOf(12)
    return copy(
        text = text,
        style = when {
            isOptionalAndEmpty -> TextInputStyle.Default
            isRequiredAndEmpty -> TextInputStyle.Error()
            allowedLengths.contains(text.trimSpaces().length) -> TextInputStyle.Correct
            else -> TextInputStyle.Error(
                resourceReader.getString(R.string.requisites_transfer_check_data_correctness)
            )
        }
    )
}

/**
 * Each budget field is overwritten only when its requisites value is non-null and the field state
 * exists. The tax period and document reason are handed to their own helpers, and the document
 * date replaces only the selected date inside an existing date state.
 */
private fun applyTaxInputs(
    inputs: Inputs.Budget.Tax,
    requisites: SchemeRequisites?,
    resourceReader: ResourceReader,
): Inputs.Budget.Tax {
    val budgetRequisites = requisites?.budgetRequisites
    // An option is chosen by equality with the requisites' paymentReason id; with no requisites
    // the comparison is made against null. When nothing matches, the selector below keeps its
    // current option.
    val currentPaymentReasonOption = inputs.paymentReason.options.firstOrNull {
        it.id == budgetRequisites?.paymentReason
    }
    val kbk = budgetRequisites?.beneficiaryKbk
    val oktmo = budgetRequisites?.beneficiaryOktmo
    val payerInn = budgetRequisites?.payerInn
    val taxCode = budgetRequisites?.taxCode
    val documentDate = budgetRequisites?.documentDate
    val uin = budgetRequisites?.uin
    return inputs.copy(
        kbk = if (kbk != null) inputs.kbk?.copyFormatted(kbk) else inputs.kbk,
        oktmo = if (oktmo != null) inputs.oktmo?.copyFormatted(oktmo) else inputs.oktmo,
        innPayer = if (payerInn != null) inputs.innPayer?.copyFormatted(payerInn) else inputs.innPayer,
        paymentReason = if (currentPaymentReasonOption != null) {
            inputs.paymentReason.copy(currentOption = currentPaymentReasonOption)
        } else {
            inputs.paymentReason
        },
        taxCode = if (taxCode != null) inputs.taxCode?.copyFormatted(taxCode) else inputs.taxCode,
        taxPeriod = applyTaxPeriod(inputs, budgetRequisites),
        documentPaymentReason = applyDocumentPaymentReason(
            documentPaymentReason = inputs.documentPaymentReason,
            requisites = budgetRequisites,
            resourceReader = resourceReader
        ),
        documentDateState = if (documentDate != null) {
            inputs.documentDateState.copy(
                documentDate = inputs.documentDateState.documentDate?.copy(selectedDate = documentDate)
            )
        } else {
            inputs.documentDateState
        },
        uin = if (uin != null) inputs.uin?.copyFormatted(uin) else inputs.uin
    )
}

/**
 * A Date period sets only the selected date. A Perioded period matches the type and number
 * selectors by id and formats the year. Any other value, including null, returns the period
 * unchanged.
 */
private fun applyTaxPeriod(
    inputs: Inputs.Budget.Tax,
    budgetRequisites: BudgetRequisites?
): Inputs.Budget.TaxPeriod {
    val taxPeriod = inputs.taxPeriod
    return when (val periodRequisites = budgetRequisites?.taxPeriod) {
        is BudgetRequisites.TaxPeriod.Date -> taxPeriod.copy(
            date = taxPeriod.date?.copy(selectedDate = periodRequisites.date)
        )

        is BudgetRequisites.TaxPeriod.Perioded -> {
            val currentTypeOption = taxPeriod.type.options.firstOrNull {
                it.id == periodRequisites.type
            }
            val currentNumberOption = taxPeriod.number?.options?.firstOrNull {
                it.id == periodRequisites.number
            }
            // The type selector always receives the match, so an unknown type id leaves it with no
            // current option. The number selector, in contrast, keeps its selection when nothing
            // matches.
            taxPeriod.copy(
                type = taxPeriod.type.copy(
                    currentOption = currentTypeOption
                ),
                number = if (currentNumberOption != null) {
                    taxPeriod.number?.copy(
                        currentOption = currentNumberOption
                    )
                } else {
                    taxPeriod.number
                },
                year = taxPeriod.year?.copyFormatted(periodRequisites.year) ?: taxPeriod.year
            )
        }

        else -> taxPeriod
    }
}

/**
 * Follows the same per-field rule as applyTaxInputs. Here paymentReason may itself be null, and
 * this kind has no tax period or document reason to fill.
 */
private fun applyOtherBudgetInputs(
    inputs: Inputs.Budget.Other,
    requisites: SchemeRequisites?
): Inputs.Budget.Other {
    val budgetRequisites = requisites?.budgetRequisites
    val currentPaymentReasonOption = inputs.paymentReason?.options?.firstOrNull {
        it.id == budgetRequisites?.paymentReason
    }
    val kbk = budgetRequisites?.beneficiaryKbk
    val oktmo = budgetRequisites?.beneficiaryOktmo
    val payerInn = budgetRequisites?.payerInn
    val taxCode = budgetRequisites?.taxCode
    val documentDate = budgetRequisites?.documentDate
    val uin = budgetRequisites?.uin
    return inputs.copy(
        kbk = if (kbk != null) inputs.kbk?.copyFormatted(kbk) else inputs.kbk,
        oktmo = if (oktmo != null) inputs.oktmo?.copyFormatted(oktmo) else inputs.oktmo,
        innPayer = if (payerInn != null) inputs.innPayer?.copyFormatted(payerInn) else inputs.innPayer,
        paymentReason = if (currentPaymentReasonOption != null) {
            inputs.paymentReason?.copy(
                currentOption = currentPaymentReasonOption
            )
        } else {
            inputs.paymentReason
        },
        taxCode = if (taxCode != null) inputs.taxCode?.copyFormatted(taxCode) else inputs.taxCode,
        documentDateState = if (documentDate != null) {
            inputs.documentDateState.copy(
                documentDate = inputs.documentDateState.documentDate?.copy(selectedDate = documentDate)
            )
        } else {
            inputs.documentDateState
        },
        uin = if (uin != null) inputs.uin?.copyFormatted(uin) else inputs.uin
    )
}

/**
 * Field for field the same as applyOtherBudgetInputs, applied to the Gibdd input kind.
 */
private fun applyGibddInputs(
    inputs: Inputs.Budget.Gibdd,
    requisites: SchemeRequisites?
): Inputs.Budget.Gibdd {
    val budgetRequisites = requisites?.budgetRequisites
    val currentPaymentReasonOption = inputs.paymentReason?.options?.firstOrNull {
        it.id == budgetRequisites?.paymentReason
    }
    val kbk = budgetRequisites?.beneficiaryKbk
    val oktmo = budgetRequisites?.beneficiaryOktmo
    val payerInn = budgetRequisites?.payerInn
    val taxCode = budgetRequisites?.taxCode
    val documentDate = budgetRequisites?.documentDate
    val uin = budgetRequisites?.uin
    return inputs.copy(
        kbk = if (kbk != null) inputs.kbk?.copyFormatted(kbk) else inputs.kbk,
        oktmo = if (oktmo != null) inputs.oktmo?.copyFormatted(oktmo) else inputs.oktmo,
        innPayer = if (payerInn != null) inputs.innPayer?.copyFormatted(payerInn) else inputs.innPayer,
        paymentReason = if (currentPaymentReasonOption != null) {
            inputs.paymentReason?.copy(
                currentOption = currentPaymentReasonOption
            )
        } else {
            inputs.paymentReason
        },
        taxCode = if (taxCode != null) inputs.taxCode?.copyFormatted(taxCode) else inputs.taxCode,
        documentDateState = if (documentDate != null) {
            inputs.documentDateState.copy(
                documentDate = inputs.documentDateState.documentDate?.copy(selectedDate = documentDate)
            )
        } else {
            inputs.documentDateState
        },
        uin = if (uin != null) inputs.uin?.copyFormatted(uin) else inputs.uin
    )
}

/**
 * Like applyTaxInputs but with no tax period. paymentReason and taxCode are non-null here, so they
 * are updated without ?., while the document reason goes through the shared helper.
 */
private fun applyCustomsInputs(
    inputs: Inputs.Budget.Customs,
    requisites: SchemeRequisites?,
    resourceReader: ResourceReader
): Inputs.Budget.Customs {
    val budgetRequisites = requisites?.budgetRequisites
    val currentPaymentReasonOption = inputs.paymentReason.options.firstOrNull {
        it.id == budgetRequisites?.paymentReason
    }
    val kbk = budgetRequisites?.beneficiaryKbk
    val oktmo = budgetRequisites?.beneficiaryOktmo
    val payerInn = budgetRequisites?.payerInn
    val taxCode = budgetRequisites?.taxCode
    val documentDate = budgetRequisites?.documentDate
    val uin = budgetRequisites?.uin
    return inputs.copy(
        kbk = if (kbk != null) inputs.kbk?.copyFormatted(kbk) else inputs.kbk,
        oktmo = if (oktmo != null) inputs.oktmo?.copyFormatted(oktmo) else inputs.oktmo,
        innPayer = if (payerInn != null) inputs.innPayer?.copyFormatted(payerInn) else inputs.innPayer,
        paymentReason = if (currentPaymentReasonOption != null) {
            inputs.paymentReason.copy(currentOption = currentPaymentReasonOption)
        } else {
            inputs.paymentReason
        },
        taxCode = if (taxCode != null) inputs.taxCode.copyFormatted(taxCode) else inputs.taxCode,
        documentPaymentReason = applyDocumentPaymentReason(
            documentPaymentReason = inputs.documentPaymentReason,
            requisites = budgetRequisites,
            resourceReader = resourceReader
        ),
        documentDateState = if (documentDate != null) {
            inputs.documentDateState.copy(
                documentDate = inputs.documentDateState.documentDate?.copy(selectedDate = documentDate)
            )
        } else {
            inputs.documentDateState
        },
        uin = if (uin != null) inputs.uin?.copyFormatted(uin) else inputs.uin,
    )
}

/**
 * Matches the document type by id and keeps the current type when there is no match. The number is
 * formatted into the existing field, or else into a newly created one.
 */
private fun applyDocumentPaymentReason(
    documentPaymentReason: DocumentPaymentReason,
    requisites: BudgetRequisites?,
    resourceReader: ResourceReader
): DocumentPaymentReason {
    val currentTypeOption = documentPaymentReason.type.options.firstOrNull {
        it.id == requisites?.documentType
    }
    val number = requisites?.documentNumber
    return documentPaymentReason.copy(
        type = if (currentTypeOption != null) {
            documentPaymentReason.type.copy(currentOption = currentTypeOption)
        } else {
            documentPaymentReason.type
        },
        // Without a number field yet, a new one is created and filled the same way
        number = (if (number != null) documentPaymentReason.number?.copyFormatted(number) else documentPaymentReason.number)
            ?: createPaymentDocumentNumberState(resourceReader).let {
                if (number != null) it.copyFormatted(number) else it
            }
    )
}

/**
 * Fills the JKU payment identifier, period and meters. An empty period string counts as absent, so
 * it never clears the current period. The identifier type and input both come from
 * createJkuPaymentIdentifier, which keeps them consistent with each other.
 */
private fun applyJkuInputs(
    inputs: Inputs.Jku,
    requisites: SchemeRequisites?,
    resourceReader: ResourceReader
): Inputs.Jku {
    val jkuRequisites = requisites?.jkuRequisites
    val period = jkuRequisites?.period?.takeIf { it.isNotEmpty() }
    val paymentIdentifier = jkuRequisites?.createJkuPaymentIdentifier(resourceReader)
    val typeId = paymentIdentifier?.typeId
    return inputs.copy(
        paymentIdentifierType = if (typeId != null) {
            // When typeId is set but matches no option, currentOption becomes null and the
            // selection is cleared.
            val currentOption = inputs.paymentIdentifierType.options.firstOrNull {
                it.id == typeId
            }
            inputs.paymentIdentifierType.copy(currentOption = currentOption)
        } else {
            inputs.paymentIdentifierType
        },
        paymentIdentifierInput = paymentIdentifier?.input ?: inputs.paymentIdentifierInput,
        paymentPeriod = if (period != null) inputs.paymentPeriod.copyFormatted(period) else inputs.paymentPeriod,
        jkuMeters = if (Features.jkuMetersFeature.flipperPointIsEnabled()) {
            requisites?.purpose?.parseJkuInputs(resourceReader).orEmpty()
        } else {
            emptyMap()
        },
    )
}

/**
 * Both when blocks check the identifiers in the same priority order, so typeId and the input state
 * always describe the same identifier. For example, if jkuIdentifier and customerNumber are both
 * set, the result is JKU_IDENTIFIER with the jkuIdentifier text. If all five are null, both parts
 * are null.
 */
private fun JkuRequisites.createJkuPaymentIdentifier(resourceReader: ResourceReader): JkuPaymentIdentifier {
    val typeId = when {
        paymentDocumentIdentifier != null -> JkuIdentifierType.PAYMENT_DOCUMENT_IDENTIFIER.id
        jkuIdentifier != null -> JkuIdentifierType.JKU_IDENTIFIER.id
        commonCustomerNumber != null -> JkuIdentifierType.COMMON_CUSTOMER_IDENTIFIER.id
        paymentDocumentNumber != null -> JkuIdentifierType.PAYMENT_DOCUMENT_NUMBER.id
        customerNumber != null -> JkuIdentifierType.CUSTOMER_NUMBER.id
        else -> null
    }
    // Each branch builds a fresh input state from its factory and formats the identifier text into
    // it, so any earlier input in the form is not reused here.
    val state = when {
        paymentDocumentIdentifier != null -> createPaymentDocumentIdentifierState(
            resourceReader
        ).copyFormatted(paymentDocumentIdentifier!!)

        jkuIdentifier != null -> createJkuIdentifierState(resourceReader).copyFormatted(jkuIdentifier!!)

        commonCustomerNumber != null -> createCommonCustomerNumberState(resourceReader).copyFormatted(
            commonCustomerNumber!!
        )

        paymentDocumentNumber != null -> createPaymentDocumentNumberState(resourceReader).copyFormatted(
            paymentDocumentNumber!!
        )

        customerNumber != null -> createCustomerNumberState(resourceReader).copyFormatted(
            customerNumber!!
        )

        else -> null
    }
    return JkuPaymentIdentifier(
        typeId = typeId,
        input = state
    )
}
