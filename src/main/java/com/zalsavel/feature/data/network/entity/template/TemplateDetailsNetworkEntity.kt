/*
 * Holds the parsed details of a saved template and turns them into a DetailedTemplate once the
 * caller supplies the matching summary Template. The Dto convert() returns a function instead of a
 * result, so no work happens until that function is called with a Template. Both template variants
 * copy their summary fields from the given Template and build relatedOperation the same way. These
 * parsed fields go into a fresh OperationDetailsAdapter, with the operation type chosen by
 * getCorrectOperationType. Nothing is cached: each conversion builds a new adapter from the same
 * immutable fields.
 */
package com.zalsavel.feature.data.network.entity.template

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.adapter.OperationDetailsAdapter
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationParticipantNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.OperationDetailsFieldNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every field is nullable, so a key absent from the JSON leaves it null. Two JSON keys differ from
 * their property names: "beneficiarySbpMemberId" maps to beneficiaryMemberId and "transferType"
 * maps to requisitesBeneficiaryType.
 */
internal class TemplateDetailsNetworkEntity(

    @SerializedName("idDigital")
    val idDigital: String?,

    @SerializedName("payer")
    val payer: MoneyOperationParticipantNetworkEntity?,

    @SerializedName("beneficiary")
    val beneficiary: MoneyOperationParticipantNetworkEntity?,

    @SerializedName("beneficiaryName")
    val beneficiaryName: String?,

    @SerializedName("beneficiarySurname")
    val beneficiarySurname: String?,

    @SerializedName("beneficiaryBic")
    val beneficiaryBic: String?,

    @SerializedName("beneficiaryFullName")
    val beneficiaryFullName: String?,

    @SerializedName("beneficiarySbpMemberId")
    val beneficiaryMemberId: String?,

    @SerializedName("beneficiaryInn")
    val beneficiaryInn: String?,

    @SerializedName("beneficiaryKpp")
    val beneficiaryKpp: String?,

    @SerializedName("beneficiaryPurpose")
    val beneficiaryPurpose: String?,

    @SerializedName("payerAmount")
    val payerAmount: MoneyNetworkEntity?,

    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: MoneyNetworkEntity?,

    @SerializedName("serviceTypeId")
    val serviceTypeId: String?,

    @SerializedName("serviceId")
    val serviceId: String?,

    @SerializedName("transferType")
    val requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?,

    @SerializedName("detailsData")
    val detailsData: List<OperationDetailsFieldNetworkEntity>?,

    @SerializedName("readOnlyData")
    val readOnlyData: List<OperationDetailsFieldNetworkEntity>?,

    @SerializedName("additionalData")
    val additionalData: List<OperationDetailsFieldNetworkEntity>?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("sbpOperationId")
    val sbpOperationId: String?,

    @SerializedName("budgetPayInfo")
    val budgetPayInfo: BudgetRequisitesNetworkEntity?,

    @SerializedName("operationType")
    val operationType: MoneyOperationTypeNetworkEntity?,

    @SerializedName("beneficiaryBankName")
    val beneficiaryBankName: String?
) : Dto<(Template) -> DetailedTemplate> {

    // Returns a bound reference to convert(Template), because the details alone lack the
    // template's id, name and other summary fields.
    override fun convert(): (Template) -> DetailedTemplate {
        return ::convert
    }

    // Any template that is not Template.Original is cast to Template.Common. A Template of some
    // other subtype would make that cast throw ClassCastException.
    fun convert(template: Template): DetailedTemplate {
        return when (template) {
            is Template.Original -> convertOriginalTemplate(template)
            else -> convertCommonTemplate(template as Template.Common)
        }
    }

    // Copies summary fields, including schemeId, from the given template. Only relatedOperation
    // comes from this response.
    private fun convertCommonTemplate(template: Template.Common): DetailedTemplate.Common {
        return DetailedTemplate.Common(
            id = template.id,
            schemeId = template.schemeId,
            balance = template.balance,
            iconUrl = template.iconUrl,
            merchantIconUrl = template.merchantIconUrl,
            name = template.name,
            comment = template.comment,
            created = template.created,
            isMigrated = template.isMigrated,
            relatedOperation = getOperationDetailsAdapter().adapt(getCorrectOperationType(template))
        )
    }

    // Mirrors the Common branch, except that the Original variant takes no schemeId.
    private fun convertOriginalTemplate(template: Template.Original): DetailedTemplate.Original {
        return DetailedTemplate.Original(
            id = template.id,
            balance = template.balance,
            iconUrl = template.iconUrl,
            merchantIconUrl = template.merchantIconUrl,
            name = template.name,
            comment = template.comment,
            created = template.created,
            isMigrated = template.isMigrated,
            relatedOperation = getOperationDetailsAdapter().adapt(getCorrectOperationType(template))
        )
    }

    // A missing idDigital becomes an empty string, and payer is passed through getOrDie labelled
    // "payer". The five positional nulls fill adapter parameters not named here. All available
    // actions are false and there are no automation types, so the resulting operation offers no
    // receipt, repeat, template or cancel action.
    private fun getOperationDetailsAdapter(): OperationDetailsAdapter {
        return OperationDetailsAdapter(
            idDigital = idDigital ?: "",
            payer = getOrDie(payer, "payer"),
            beneficiary = beneficiary,
            beneficiaryName = beneficiaryName,
            beneficiarySurname = beneficiarySurname,
            beneficiaryBic = beneficiaryBic,
            beneficiaryFullName = beneficiaryFullName,
            beneficiaryBankId = beneficiaryMemberId,
            beneficiaryBankName = beneficiaryBankName,
            beneficiaryInn = beneficiaryInn,
            beneficiaryKpp = beneficiaryKpp,
            beneficiaryPurpose = beneficiaryPurpose,
            beneficiaryAmount = beneficiaryAmount,
            payerAmount = payerAmount,
            serviceTypeId = serviceTypeId,
            serviceId = serviceId,
            detailsData = detailsData,
            readOnlyData = readOnlyData,
            additionalData = additionalData,
            comment = comment,
            sbpOperationId = sbpOperationId,
            budgetRequisites = budgetPayInfo,
            operationTypeName = operationType?.value,
            null,
            null,
            null,
            null,
            null,
            availableActions = MoneyOperation.AvailableActions(
                receiptable = false, repeatable = false, templatable = false,
                cancelable = false, automationTypes = emptyList()
            )
        )
    }

    // Chooses the type in priority order. First comes this response's operationType, converted
    // with currency flags. Next comes the type of the template's existing relatedOperation, and
    // Unknown is the last resort.
    private fun getCorrectOperationType(template: Template): MoneyOperation.Type {

        // A metal currency on either side makes it an abstract-currency operation
        val abstractCurrencyOperation =
            (payerAmount?.currency?.isMetal() ?: false) || (beneficiaryAmount?.currency?.isMetal() ?: false)
        // The operation counts as internal unless the beneficiary converts to an external card. A
        // null beneficiary gives null, which is not External, so it also counts as internal. The
        // result is passed as multiCurrency.
        val isInternalOperation =
            beneficiary?.convert() !is MoneyOperation.Participant.Product.Card.External
        // Example: if operationType is null and the template has a related transfer, that
        // transfer's type is kept. If both are null, the result is MoneyOperation.Type.Unknown.
        return operationType?.convert(
            multiCurrency = isInternalOperation,
            hasMetals = abstractCurrencyOperation,
            requisitesBeneficiaryType = requisitesBeneficiaryType
        ) ?: template.relatedOperation?.type ?: MoneyOperation.Type.Unknown
    }
}
