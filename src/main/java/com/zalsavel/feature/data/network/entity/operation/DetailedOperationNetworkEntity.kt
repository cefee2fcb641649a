/*
 * Turns a deserialized detailed money-operation response into the domain DetailedMoneyOperation.
 * Gson fills the constructor properties by their serialized keys; convert() then builds an
 * OperationDetailsAdapter from them and hands it the operation type worked out from the type,
 * currencies and beneficiary type. That same type is also given to an AvailableActionsAdapter,
 * built from the boolean capability flags, whose result becomes the adapter's availableActions. No
 * state is kept between calls, so each conversion rebuilds both adapters from the current field
 * values.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.feature.data.network.adapter.OperationDetailsAdapter
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Every property is nullable, so a key missing from the JSON leaves it null rather than failing
 * deserialization. Some keys are renamed on the way in: "beneficiarySbpMemberId" becomes
 * beneficiaryMemberId here and beneficiaryBankId in the adapter, and "beneficiaryType" feeds only
 * the type calculation.
 */
class DetailedOperationNetworkEntity(
    @SerializedName("payerAmount") val payerAmount: MoneyNetworkEntity?,
    @SerializedName("description") val description: String?,
    @SerializedName("payer") val payer: MoneyOperationParticipantNetworkEntity?,
    @SerializedName("beneficiaryName") val beneficiaryName: String?,
    @SerializedName("beneficiarySurname") val beneficiarySurname: String?,
    @SerializedName("beneficiaryFullName") val beneficiaryFullName: String?,
    @SerializedName("beneficiarySbpMemberId") val beneficiaryMemberId: String?,

    @SerializedName("beneficiary") val beneficiary: MoneyOperationParticipantNetworkEntity?,
    @SerializedName("beneficiaryBic") val beneficiaryBic: String?,
    @SerializedName("beneficiaryInn") val beneficiaryInn: String?,
    @SerializedName("beneficiaryKpp") val beneficiaryKpp: String?,
    @SerializedName("beneficiaryPurpose") val beneficiaryPurpose: String?,
    @SerializedName("beneficiaryType") val requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("serviceTypeId") val serviceTypeId: String?,
    @SerializedName("detailsData") val detailsData: List<OperationDetailsFieldNetworkEntity>?,
    @SerializedName("readOnlyData") val readOnlyData: List<OperationDetailsFieldNetworkEntity>?,
    @SerializedName("additionalData") val additionalData: List<OperationDetailsFieldNetworkEntity>?,
    @SerializedName("beneficiaryAmount") val beneficiaryAmount: MoneyNetworkEntity?,
    @SerializedName("pay") val pay: MoneyNetworkEntity?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("commission") val commission: MoneyNetworkEntity?,
    @SerializedName("beneficiaryBankName") val beneficiaryBankName: String?,
    @SerializedName("sbpOperationId") val sbpOperationId: String?,
    @SerializedName("budgetPayInfo") val budgetPayInfo: BudgetRequisitesNetworkEntity?,
    @SerializedName("idDigital") val idDigital: String?,
    @SerializedName("authDate") val authDate: DateTime?,
    @SerializedName("operationType") val operationType: MoneyOperationTypeNetworkEntity?,

    @SerializedName("receiptable") val receiptable: Boolean?,
    @SerializedName("cancelable") val cancelable: Boolean?,
    @SerializedName("repeatable") val repeatable: Boolean?,
    @SerializedName("plannable") val plannable: Boolean?,
    @SerializedName("thresholdAutopayAvailable") val thresholdAutopayAvailable: Boolean?,
    @SerializedName("debtAutopayAvailable") val debtAutopayAvailable: Boolean?,

    @SerializedName("status") val status: MoneyOperationStatusNetworkEntity?,
    @SerializedName("templatable") val templatable: Boolean?,
    @SerializedName("templateId") val templateId: Long?,
    @SerializedName("merchantLogoUrl") val merchantLogoUrl: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("sourceAccount") val sourceAccount: String?,
    @SerializedName("beneficiaryCountry") val beneficiaryCountry: String?,
    @SerializedName("beneficiaryState") val beneficiaryState: String?,

    @SerializedName("autopaymentsPromotion") val autopaymentsPromotion: Boolean?
) : Dto<DetailedMoneyOperation> {

    // Each call builds a new adapter, so the result always reflects the current field values.
    override fun convert(): DetailedMoneyOperation {

        // getCorrectOperationType() is evaluated twice per conversion: once inside
        // getOperationDetailsAdapter() for the available actions and once here. The getOrDie
        // checks on idDigital and payer run while the adapter is built, before adapt() is reached.
        return getOperationDetailsAdapter().adapt(getCorrectOperationType())

    }

    // Only `idDigital` and `payer` go through `getOrDie`; every other field is passed on even when
    // null. When `beneficiaryAmount` is missing, `pay` stands in for it.
    private fun getOperationDetailsAdapter(): OperationDetailsAdapter = OperationDetailsAdapter(
        idDigital = idDigital.getOrDie("idDigital"),
        payer = payer.getOrDie("payer"),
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
        beneficiaryAmount = beneficiaryAmount ?: pay,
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
        status = status,
        commission = commission,
        rate = rate,
        description = description,
        date = authDate,
        availableActions = getAvailableActionsAdapter().adapt(getCorrectOperationType()),
        merchantIconUrl = merchantLogoUrl,
        iconUrl = iconUrl,
        sourceAccount = sourceAccount,
        beneficiaryCountry = beneficiaryCountry,
        beneficiaryState = beneficiaryState
    )

    // The capability flags are passed through unchanged, still nullable; the adapter decides what
    // a null flag means.
    private fun getAvailableActionsAdapter(): AvailableActionsAdapter = AvailableActionsAdapter(
        receiptable = receiptable,
        repeatable = repeatable,
        templatable = templatable,
        cancelable = cancelable,
        plannable = plannable,
        thresholdAutopayAvailable = thresholdAutopayAvailable,
        debtAutopayAvailable = debtAutopayAvailable
    )

    // Derives the domain type from the server's operationType, adjusted by what the amounts'
    // currencies say.
    private fun getCorrectOperationType(): MoneyOperation.Type {
        // `== true` turns every null step into false. Example: payerAmount null and
        // beneficiaryAmount with an external currency gives isExternal = true. Only
        // beneficiaryAmount is checked here, not the `pay` fallback used when the adapter is
        // built.
        val isExternal = payerAmount?.currency?.isExternal() == true || beneficiaryAmount?.currency?.isExternal() == true
        // Same either-side rule as isExternal: one metal currency on either amount is enough.
        val isMetal = payerAmount?.currency?.isMetal() == true || beneficiaryAmount?.currency?.isMetal() == true
        // Falls back to Unknown both when operationType is absent and when its convert returns
        // null.
        return operationType?.convert(isExternal, isMetal, requisitesBeneficiaryType) ?: MoneyOperation.Type.Unknown
    }

}
