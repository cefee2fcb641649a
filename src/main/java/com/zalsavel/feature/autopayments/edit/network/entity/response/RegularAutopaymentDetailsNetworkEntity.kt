/*
 * Turns the server's regular autopayment details response into the domain
 * RegularAutopaymentDetails. convert builds the operation through OperationDetailsAdapter, whose
 * available actions come from AvailableActionsAdapter. Both adapters take the operation type from
 * correctOperationType, which refines the raw server type using the currencies of the payer and
 * beneficiary amounts and the transfer type. Every adapter and the corrected type are getters that
 * are recomputed on each read, so the class keeps no derived state, and one convert call computes
 * correctOperationType twice.
 */
package com.zalsavel.feature.autopayments.edit.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.autopayments.edit.domain.entity.RegularAutopaymentDetails
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.feature.data.network.adapter.OperationDetailsAdapter
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationParticipantNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationStatusNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.OperationDetailsFieldNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Gson fills each field from the JSON key named in its SerializedName. Several Kotlin names differ
 * from their keys: templateName maps to name, transferType maps to requisitesBeneficiaryType, and
 * beneficiarySbpMemberId maps to beneficiaryMemberId. Most fields are nullable, so each consumer
 * below decides how to handle a missing value.
 */
class RegularAutopaymentDetailsNetworkEntity(
    @SerializedName("payerAmount")
    val payerAmount: MoneyNetworkEntity?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("payer")
    val payer: MoneyOperationParticipantNetworkEntity?,
    @SerializedName("beneficiaryName")
    val beneficiaryName: String?,
    @SerializedName("beneficiarySurname")
    val beneficiarySurname: String?,
    @SerializedName("beneficiaryFullName")
    val beneficiaryFullName: String?,
    @SerializedName("beneficiarySbpMemberId")
    val beneficiaryMemberId: String?,
    @SerializedName("beneficiary")
    val beneficiary: MoneyOperationParticipantNetworkEntity?,
    @SerializedName("beneficiaryBic")
    val beneficiaryBic: String?,
    @SerializedName("beneficiaryInn")
    val beneficiaryInn: String?,
    @SerializedName("beneficiaryKpp")
    val beneficiaryKpp: String?,
    @SerializedName("beneficiaryPurpose")
    val beneficiaryPurpose: String?,
    @SerializedName("transferType")
    val requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("serviceTypeId")
    val serviceTypeId: String?,
    @SerializedName("detailsData")
    val detailsData: List<OperationDetailsFieldNetworkEntity>,
    @SerializedName("readOnlyData")
    val readOnlyData: List<OperationDetailsFieldNetworkEntity>,
    @SerializedName("additionalData")
    val additionalData: List<OperationDetailsFieldNetworkEntity>,
    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: MoneyNetworkEntity?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("commission")
    val commission: MoneyNetworkEntity?,
    @SerializedName("beneficiaryBankName")
    val beneficiaryBankName: String?,
    @SerializedName("sbpOperationId")
    val sbpOperationId: String?,
    @SerializedName("budgetPayInfo")
    val budgetPayInfo: BudgetRequisitesNetworkEntity?,
    @SerializedName("plannedData")
    val plannedData: PlannableSettingsNetworkEntity?,
    @SerializedName("templateName")
    val name: String?,
    @SerializedName("idDigital")
    val idDigital: String? = null,
    @SerializedName("authDate")
    val authDate: DateTime?,
    @SerializedName("operationType")
    val operationType: MoneyOperationTypeNetworkEntity?,
    @SerializedName("receiptable")
    val receiptable: Boolean?,
    @SerializedName("cancelable")
    val cancelable: Boolean?,
    @SerializedName("repeatable")
    val repeatable: Boolean?,
    @SerializedName("plannable")
    val plannable: Boolean?,
    @SerializedName("thresholdAutopayAvailable")
    val thresholdAutopayAvailable: Boolean?,
    @SerializedName("debtAutopayAvailable")
    val debtAutopayAvailable: Boolean?,
    @SerializedName("status")
    val status: MoneyOperationStatusNetworkEntity?,
    @SerializedName("templatable")
    val templatable: Boolean?,
    @SerializedName("templateId")
    val templateId: Long?,
    @SerializedName("autopaymentsPromotion")
    val autopaymentsPromotion: Boolean?
) : Dto<RegularAutopaymentDetails> {

    // Only three outputs are built: the operation, the name and the planned settings. A null
    // templateName gives an empty name. plannedData goes through getOrDie with its field label, as
    // payer does inside the adapter, while every other nullable field is forwarded unchanged. The
    // settings are converted with the argument false.
    override fun convert(): RegularAutopaymentDetails {
        // The adapter is read here, so all of its constructor arguments, including getOrDie on
        // payer, are evaluated before adapt runs.
        return RegularAutopaymentDetails(
            operation = operationDetailsAdapter.adapt(correctOperationType),
            name = this.name.orEmpty(),
            settings = plannedData.getOrDie("plannedData").convert(false)
        )
    }

    // Built anew on every read. A null idDigital becomes an empty string, and the rate is always
    // null for this response. operationType receives the raw server value, while the corrected
    // type goes to adapt and to the available actions.
    private val operationDetailsAdapter: OperationDetailsAdapter
        get() = OperationDetailsAdapter(
            idDigital = idDigital.orEmpty(),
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
            status = status,
            commission = commission,
            rate = null,
            description = description,
            date = authDate,
            availableActions = availableActionsAdapter.adapt(correctOperationType)
        )

    // The seven action flags are forwarded as nullable Booleans without defaults. A new instance
    // is created each time operationDetailsAdapter is read, and its adapt receives the same
    // corrected type as the operation.
    private val availableActionsAdapter: AvailableActionsAdapter
        get() = AvailableActionsAdapter(
            receiptable = receiptable,
            repeatable = repeatable,
            templatable = templatable,
            cancelable = cancelable,
            plannable = plannable,
            thresholdAutopayAvailable = thresholdAutopayAvailable,
            debtAutopayAvailable = debtAutopayAvailable
        )

    // The corrected type is derived from the raw operationType. For example, a payerAmount in an
    // external currency with a beneficiaryAmount in a metal sets both multiCurrency and hasMetals
    // to true. If operationType is null, the result is Unknown whatever the currencies are.
    private val correctOperationType: MoneyOperation.Type
        get() {
            // The comparison with == true turns a missing amount or currency into false. Either
            // side alone is enough, so an external currency on the beneficiary amount sets
            // multiCurrency even when payerAmount is null.
            val isBeneficiaryOrPayerAccountExternal: Boolean =
                (payerAmount?.currency?.isExternal() == true) || (beneficiaryAmount?.currency?.isExternal()
                    == true)
            // This follows the same rule as the external check, but tests for metal currencies.
            // The two flags are independent, and both can be true together.
            val isBeneficiaryOrPayerAccountMetall: Boolean =
                (payerAmount?.currency?.isMetal() == true) || (beneficiaryAmount?.currency?.isMetal()
                    == true)
            // requisitesBeneficiaryType, read from the transferType key, is passed through as it
            // is, even when null. Only a null operationType falls back to Unknown.
            return operationType?.convert(
                multiCurrency = isBeneficiaryOrPayerAccountExternal,
                hasMetals = isBeneficiaryOrPayerAccountMetall,
                requisitesBeneficiaryType = requisitesBeneficiaryType
            ) ?: MoneyOperation.Type.Unknown
        }
}
