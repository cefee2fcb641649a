/*
 * Turns a loaded company payment scheme into the input state of the requisites transfer form.
 * uiCompanySchemeMapper passes non-content load states through unchanged. For loaded content it
 * calls createCompanyScheme, which picks one of four builders by the scheme subtype, stores the
 * scheme and then applies the scheme's requisites via fillRequisites. Each builder reuses field
 * states already held by the previous entity where they exist and creates fresh ones otherwise, so
 * switching schemes keeps typed values. Document types are narrowed per subtype by
 * filterDocumentTypesBySchemeSubtype, which filters only while the newRequisitesTransferControls
 * feature is enabled.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.createBeneficiaryStatusState
import com.zalsavel.feature.presentation.transfers.requisites.createCompanyBeneficiaryNameState
import com.zalsavel.feature.presentation.transfers.requisites.createCompanyInnState
import com.zalsavel.feature.presentation.transfers.requisites.createDocumentPaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.createEmptyDocumentDateState
import com.zalsavel.feature.presentation.transfers.requisites.createInnPayerState
import com.zalsavel.feature.presentation.transfers.requisites.createKbkState
import com.zalsavel.feature.presentation.transfers.requisites.createKppState
import com.zalsavel.feature.presentation.transfers.requisites.createNdsState
import com.zalsavel.feature.presentation.transfers.requisites.createOktmoState
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.createTaxCodeState
import com.zalsavel.feature.presentation.transfers.requisites.createTaxPeriodTypeState
import com.zalsavel.feature.presentation.transfers.requisites.createUinState
import com.zalsavel.feature.presentation.transfers.requisites.fillRequisites
import com.zalsavel.feature.presentation.transfers.requisites.isPassportPrefilled
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.common.CommonInfoViewState
import com.zalsavel.uicomponent.feature.nds.NdsViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Document codes kept for BUDGET_OTHER and GIBDD schemes. Matching is exact string equality on
 * DocumentType.code, so "1" would not match "01".
 */
private val budgetDocumentCodes = listOf("0", "01", "02", "06", "08", "09", "10", "11", "28", "30")

/**
 * Codes removed for CUSTOMS schemes. It equals budgetDocumentCodes without "0", so a "0" document
 * type stays available for customs.
 */
private val customsExcludedDocumentCodes =
    listOf("01", "02", "06", "08", "09", "10", "11", "28", "30")

/**
 * Codes kept for TAX schemes, but only when the selected payment reason is "ЗД"; any other reason
 * leaves the list whole.
 */
private val taxDocumentCodes = listOf("0", "ТР", "ПР", "АП", "АР")

/**
 * Only Content is converted, and it is built on previousState so its current inputs can be reused.
 * None, Loading and Error are returned as the same instances, so the caller receives the load
 * state with no form data.
 */
fun uiCompanySchemeMapper(
    previousState: RequisitesSchemeUiEntity,
    state: CompanyScheme,
    resourceReader: ResourceReader,
): LcenState<RequisitesSchemeUiEntity> =
    when (val schemeResponse = state.content) {
        is LcenState.Content -> LcenState.Content(
            previousState.createCompanyScheme(schemeResponse.value, resourceReader, state),
        )
        is LcenState.None -> schemeResponse
        is LcenState.Loading -> schemeResponse
        is LcenState.Error -> schemeResponse
    }

/**
 * Builds the form for one loaded scheme. BUDGET_OTHER and GIBDD replace only inputs through copy,
 * while TAX and CUSTOMS return a whole new entity copy. Both paths read prior field values from
 * this receiver, and the recipient type comes from the receiver's own recipientType.
 */
fun RequisitesSchemeUiEntity.createCompanyScheme(
    schemeContent: CompanyScheme.Content,
    resourceReader: ResourceReader,
    companyScheme: CompanyScheme,
): RequisitesSchemeUiEntity {
    val schemeRequisites = schemeContent.requisites
    val entity = when (schemeContent.subtype) {
        RecipientSubtype.BUDGET_OTHER -> copy(
            inputs = createBudgetOtherScheme(
                entity = this,
                type = recipientType,
                resourceReader = resourceReader,
                documentTypes = companyScheme.documentTypes,
                subtype = schemeContent.subtype,
            ),
        )
        RecipientSubtype.GIBDD -> copy(
            inputs = createGibddScheme(
                entity = this,
                type = recipientType,
                resourceReader = resourceReader,
                documentTypes = companyScheme.documentTypes,
                content = schemeContent,
            ),
        )
        // Only TAX and CUSTOMS receive the scheme's payment reasons; the other two subtypes never
        // build a payment reason selector.
        RecipientSubtype.TAX -> createTaxScheme(
            entity = this,
            paymentReasons = companyScheme.paymentReasons,
            resourceReader = resourceReader,
            documentTypes = companyScheme.documentTypes,
            content = schemeContent,
        )
        RecipientSubtype.CUSTOMS -> createCustomsScheme(
            entity = this,
            paymentReasons = companyScheme.paymentReasons,
            resourceReader = resourceReader,
            documentTypes = companyScheme.documentTypes,
            content = schemeContent,
        )
    }
    // fillRequisites runs last so requisites from the scheme are written into the freshly built
    // inputs; running it before the builders would let them replace those values. A requisites
    // value that is not loaded reaches it as null through toNullable.
    return entity.copy(
        companyScheme = companyScheme,
    ).fillRequisites(resourceReader, schemeRequisites.toNullable())
}

/**
 * Returns null for a legal-entity company recipient, which leaves the form with no budget inputs.
 * For other recipients kbk, oktmo, innPayer, uin and the document number are taken from the
 * current budget inputs when present. The document date is always reset to an empty state, and
 * payment reason, tax code and tax period are cleared.
 */
@Suppress("LongParameterList")
private fun createGibddScheme(
    type: RecipientType,
    resourceReader: ResourceReader,
    documentTypes: LcenState<List<DocumentType>>,
    entity: RequisitesSchemeUiEntity,
    content: CompanyScheme.Content,
): RequisitesSchemeUiEntity.Inputs.Budget.Gibdd? {
    return when (type) {
        is RecipientType.Company.Legal -> null
        else -> {
            // Only a loaded list is filtered. The current payment reason id is passed, but the
            // GIBDD branch of the filter ignores it; other load states pass through unchanged.
            val filteredDocumentTypes = when (documentTypes) {
                is LcenState.Content -> LcenState.Content(
                    documentTypes.value.filterDocumentTypesBySchemeSubtype(
                        content.subtype,
                        entity.budgetInputsOrNull?.paymentReason?.currentOption?.id,
                    ),
                )
                is LcenState.None -> documentTypes
                is LcenState.Loading -> documentTypes
                is LcenState.Error -> documentTypes
            }

            RequisitesSchemeUiEntity.Inputs.Budget.Gibdd(
                kbk = entity.budgetInputsOrNull?.kbk ?: createKbkState(resourceReader),
                oktmo = entity.budgetInputsOrNull?.oktmo ?: createOktmoState(resourceReader),
                innPayer = entity.budgetInputsOrNull?.innPayer ?: createInnPayerState(resourceReader),
                paymentReason = null,
                taxCode = null,
                taxPeriod = null,
                documentPaymentReason = RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
                    filteredDocumentTypes.createDocumentPaymentReasonType(
                        resourceReader = resourceReader,
                    ),
                    entity.budgetInputsOrNull?.documentPaymentReason?.number,
                    filteredDocumentTypes.isPassportPrefilled(),
                ),
                documentDateState = createEmptyDocumentDateState(false, resourceReader),
                uin = entity.budgetInputsOrNull?.uin ?: createUinState(resourceReader),
                beneficiaryStatus = createBeneficiaryStatusState(resourceReader) {
                    // GIBDD uses the same status text as BUDGET_OTHER.
                    it.getString(R.string.requisites_transfer_budget_status)
                },
            )
        }
    }
}

/**
 * Rebuilds the recipient name, inn and kpp states from the given recipientType rather than the
 * receiver's. It then builds budget inputs with no document types, so no document payment reason
 * exists in this scheme. nds is created only for a legal-entity recipient, the same case in which
 * the budget inputs are null.
 */
fun RequisitesSchemeUiEntity.createOtherCompanyScheme(
    resourceReader: ResourceReader,
    recipientType: RecipientType,
): RequisitesSchemeUiEntity = copy(
    recipient = recipient.copy(
        beneficiaryName = createCompanyBeneficiaryNameState(
            resourceReader = resourceReader,
            recipient = recipientType,
        ),
        inn = createCompanyInnState(
            resourceReader = resourceReader,
            recipient = recipientType,
        ),
        kpp = createKppState(
            resourceReader = resourceReader,
            recipient = recipientType,
        ),
    ),
    inputs = createBudgetOtherScheme(
        entity = this,
        type = recipientType,
        resourceReader = resourceReader,
        documentTypes = null,
        subtype = RecipientSubtype.BUDGET_OTHER,
    ),
    nds = createNds(type = recipientType),
)

/**
 * Follows the same pattern as createGibddScheme, except documentTypes may be null.
 * createOtherCompanyScheme passes null, and in that case no document payment reason is built.
 */
@Suppress("LongParameterList")
private fun createBudgetOtherScheme(
    type: RecipientType,
    resourceReader: ResourceReader,
    documentTypes: LcenState<List<DocumentType>>?,
    entity: RequisitesSchemeUiEntity,
    subtype: RecipientSubtype,
): RequisitesSchemeUiEntity.Inputs.Budget.Other? {
    return when (type) {
        is RecipientType.Company.Legal -> null
        else -> {
            // null is a separate case from the four load states: it means no document types were
            // supplied at all, and it stays null.
            val filteredDocumentTypes = when (documentTypes) {
                is LcenState.Content -> LcenState.Content(
                    documentTypes.value.filterDocumentTypesBySchemeSubtype(
                        subtype,
                        entity.budgetInputsOrNull?.paymentReason?.currentOption?.id,
                    ),
                )
                is LcenState.None -> documentTypes
                is LcenState.Loading -> documentTypes
                is LcenState.Error -> documentTypes
                null -> null
            }

            RequisitesSchemeUiEntity.Inputs.Budget.Other(
                kbk = entity.budgetInputsOrNull?.kbk ?: createKbkState(resourceReader),
                oktmo = entity.budgetInputsOrNull?.oktmo ?: createOktmoState(resourceReader),
                innPayer = entity.budgetInputsOrNull?.innPayer ?: createInnPayerState(resourceReader),
                paymentReason = null,
                taxCode = null,
                taxPeriod = null,
                // Without document types there is no document payment reason input
                documentPaymentReason = filteredDocumentTypes?.let { documentTypesState ->
                    RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
                        documentTypesState.createDocumentPaymentReasonType(
                            resourceReader = resourceReader,
                        ),
                        entity.budgetInputsOrNull?.documentPaymentReason?.number,
                        documentTypesState.isPassportPrefilled(),
                    )
                },
                documentDateState = createEmptyDocumentDateState(false, resourceReader),
                uin = entity.budgetInputsOrNull?.uin ?: createUinState(resourceReader),
                beneficiaryStatus = createBeneficiaryStatusState(resourceReader) {
                    it.getString(R.string.requisites_transfer_budget_status)
                },
            )
        }
    }
}

/**
 * An NDS state exists only for legal-entity company recipients; every other recipient type gets
 * null.
 */
private fun createNds(type: RecipientType): NdsViewState? = when (type) {
    is RecipientType.Company.Legal -> createNdsState()
    else -> null
}

/**
 * Customs inputs are built for every recipient type, with no legal-entity check. Unlike GIBDD and
 * BUDGET_OTHER, it builds a payment reason selector from paymentReasons and keeps or creates a tax
 * code, while the tax period stays null.
 */
private fun createCustomsScheme(
    entity: RequisitesSchemeUiEntity,
    paymentReasons: LcenState<List<PaymentReasonType>>,
    resourceReader: ResourceReader,
    documentTypes: LcenState<List<DocumentType>>,
    content: CompanyScheme.Content,
): RequisitesSchemeUiEntity {
    // For CUSTOMS the filter drops the listed codes regardless of the payment reason id passed
    // here.
    val filteredDocumentTypes = when (documentTypes) {
        is LcenState.Content -> LcenState.Content(
            documentTypes.value.filterDocumentTypesBySchemeSubtype(
                content.subtype,
                entity.budgetInputsOrNull?.paymentReason?.currentOption?.id,
            ),
        )
        is LcenState.None -> documentTypes
        is LcenState.Loading -> documentTypes
        is LcenState.Error -> documentTypes
    }

    // Only inputs change in the returned copy; recipient and the other entity fields are kept as
    // they were.
    return entity.copy(
        inputs = RequisitesSchemeUiEntity.Inputs.Budget.Customs(
            kbk = entity.budgetInputsOrNull?.kbk ?: createKbkState(resourceReader),
            oktmo = entity.budgetInputsOrNull?.oktmo ?: createOktmoState(resourceReader),
            innPayer = entity.budgetInputsOrNull?.innPayer ?: createInnPayerState(resourceReader),
            paymentReason = paymentReasons.createPaymentReasonType(
                resourceReader = resourceReader,
            ),
            taxCode = entity.budgetInputsOrNull?.taxCode ?: createTaxCodeState(resourceReader),
            taxPeriod = null,
            documentPaymentReason = RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
                filteredDocumentTypes.createDocumentPaymentReasonType(
                    resourceReader = resourceReader,
                ),
                entity.budgetInputsOrNull?.documentPaymentReason?.number,
                filteredDocumentTypes.isPassportPrefilled(),
            ),
            documentDateState = createEmptyDocumentDateState(false, resourceReader),
            uin = entity.budgetInputsOrNull?.uin ?: createUinState(resourceReader),
            beneficiaryStatus = createBeneficiaryStatus(
                resourceReader = resourceReader,
                content = content,
            ),
        ),
    )
}

/**
 * Picks the beneficiary status text by subtype, and BUDGET_OTHER and GIBDD share one string. The
 * when is exhaustive over RecipientSubtype, so a new subtype fails to compile here until it is
 * handled.
 */
private fun createBeneficiaryStatus(
    content: CompanyScheme.Content,
    resourceReader: ResourceReader,
): CommonInfoViewState {
    return createBeneficiaryStatusState(resourceReader) {
        when (content.subtype) {
            RecipientSubtype.TAX -> it.getString(R.string.requisites_transfer_tax_status)
            RecipientSubtype.BUDGET_OTHER -> it.getString(
                R.string.requisites_transfer_budget_status,
            )
            RecipientSubtype.GIBDD -> it.getString(
                R.string.requisites_transfer_budget_status,
            )
            RecipientSubtype.CUSTOMS -> it.getString(
                R.string.requisites_transfer_customs_status,
            )
        }
    }
}

/**
 * Tax inputs carry a tax period. Its type state is reused or created, while number, year and date
 * are copied from the previous period and stay null when there was none. The payment reason
 * selector is rebuilt from paymentReasons on each call.
 */
private fun createTaxScheme(
    entity: RequisitesSchemeUiEntity,
    paymentReasons: LcenState<List<PaymentReasonType>>,
    resourceReader: ResourceReader,
    documentTypes: LcenState<List<DocumentType>>,
    content: CompanyScheme.Content,
): RequisitesSchemeUiEntity {
    // The filter uses the payment reason id from the previous inputs, not from the selector built
    // below, so the list reflects the reason chosen before this rebuild. Example: a previous
    // reason "ЗД" keeps only codes in taxDocumentCodes.
    val filteredDocumentTypes = when (documentTypes) {
        is LcenState.Content -> LcenState.Content(
            documentTypes.value.filterDocumentTypesBySchemeSubtype(
                content.subtype,
                entity.budgetInputsOrNull?.paymentReason?.currentOption?.id,
            ),
        )
        is LcenState.None -> documentTypes
        is LcenState.Loading -> documentTypes
        is LcenState.Error -> documentTypes
    }

    return entity.copy(
        inputs = RequisitesSchemeUiEntity.Inputs.Budget.Tax(
            kbk = entity.budgetInputsOrNull?.kbk ?: createKbkState(resourceReader),
            oktmo = entity.budgetInputsOrNull?.oktmo ?: createOktmoState(resourceReader),
            beneficiaryStatus = createBeneficiaryStatus(
                resourceReader = resourceReader,
                content = content,
            ),
            innPayer = entity.budgetInputsOrNull?.innPayer ?: createInnPayerState(resourceReader),
            paymentReason = paymentReasons.createPaymentReasonType(
                resourceReader = resourceReader,
            ),
            taxCode = null,
            taxPeriod = RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod(
                type = entity.budgetInputsOrNull?.taxPeriod?.type
                    ?: createTaxPeriodTypeState(resourceReader),
                number = entity.budgetInputsOrNull?.taxPeriod?.number,
                year = entity.budgetInputsOrNull?.taxPeriod?.year,
                date = entity.budgetInputsOrNull?.taxPeriod?.date,
            ),
            documentPaymentReason = RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason(
                filteredDocumentTypes.createDocumentPaymentReasonType(
                    resourceReader = resourceReader,
                ),
                entity.budgetInputsOrNull?.documentPaymentReason?.number,
                filteredDocumentTypes.isPassportPrefilled(),
            ),
            documentDateState = createEmptyDocumentDateState(false, resourceReader),
            uin = entity.budgetInputsOrNull?.uin ?: createUinState(resourceReader),
        ),
    )
}

/**
 * Narrows document types for a scheme subtype. Example with codes "0", "01" and "ТР": BUDGET_OTHER
 * and GIBDD keep "0" and "01", and CUSTOMS keeps "0" and "ТР". TAX keeps "0" and "ТР" when
 * paymentReason is "ЗД", and all three otherwise, including when the reason is null.
 */
fun List<DocumentType>.filterDocumentTypesBySchemeSubtype(
    subtype: RecipientSubtype,
    paymentReason: String?,
): List<DocumentType> {
    // The flag is read on every call, so the result follows the current toggle value, and with the
    // feature off the same list instance is returned.
    if (!flipperPointIsEnabled(Features.newRequisitesTransferControls)) {
        return this
    }
    return when (subtype) {
        RecipientSubtype.BUDGET_OTHER -> {
            filter { budgetDocumentCodes.contains(it.code) }
        }
        RecipientSubtype.GIBDD -> {
            filter { budgetDocumentCodes.contains(it.code) }
        }
        RecipientSubtype.TAX -> {
            // A null or any other reason fails this equality, and the original list instance is
            // returned.
            if (paymentReason == "ЗД") {
                filter { taxDocumentCodes.contains(it.code) }
            } else {
                this
            }
        }
        RecipientSubtype.CUSTOMS -> {
            // This is exclusion rather than inclusion: codes absent from every list, such as the
            // tax codes, stay in the result.
            filter { customsExcludedDocumentCodes.contains(it.code).not() }
        }
    }
}
