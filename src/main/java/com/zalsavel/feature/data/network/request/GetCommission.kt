/*
 * Holds the request bodies for a commission lookup, with one subtype for each kind of payment or
 * transfer. Every subtype carries an amount as a Double. All but PaymentRequest pin their JSON
 * keys with Gson's SerializedName, so renaming those Kotlin properties leaves the serialized keys
 * unchanged.
 */
package com.zalsavel.feature.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity

/**
 * Sealed, so a when expression over GetCommission must handle all five subtypes. Both requisites
 * variants write the same "beneficiaryType" key. The individual one defaults it to the string
 * "individual", while the company one takes a RequisitesBeneficiaryTypeNetworkEntity. Only the
 * company variant requires a non-null INN and adds a KPP and optional budget payment info.
 */
sealed class GetCommission {


    /**
     * Has no SerializedName annotations, so Gson uses the property names sourceId, amount,
     * commission and providerId as keys. A null commission is left out of the JSON under Gson's
     * default settings.
     */
    data class PaymentRequest(
        val sourceId: String,
        val amount: Double,
        val commission: Double?,
        val providerId: String
    ) : GetCommission()

    //Переводы по реквизитам физическим лицам
    data class IndividualRequisitesTransferRequest(
        @SerializedName("beneficiaryType") val beneficiaryType: String = "individual",
        @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String?,
        @SerializedName("payerAccountNum") val payerAccountNum: String?,
        @SerializedName("beneficiaryFullName") val beneficiaryFullName: String,
        @SerializedName("beneficiaryAccountNum") val beneficiaryAccountNum: String,
        @SerializedName("beneficiaryBic") val beneficiaryBic: String,
        @SerializedName("beneficiaryInn") val beneficiaryInn: String?,
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: Money.Currency,
        @SerializedName("beneficiaryPurpose") val beneficiaryPurpose: String
    ) : GetCommission()

    //Переводы по реквизитам юридическим лицам и ИП
    data class CompanyRequisitesTransferRequest(
        @SerializedName("beneficiaryType") val requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity,
        @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String?,
        @SerializedName("payerAccountNum") val payerAccountNum: String?,
        @SerializedName("beneficiaryFullName") val beneficiaryFullName: String,
        @SerializedName("beneficiaryAccountNum") val beneficiaryAccountNum: String,
        @SerializedName("beneficiaryBic") val beneficiaryBic: String,
        @SerializedName("beneficiaryInn") val beneficiaryInn: String,
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: Money.Currency,
        @SerializedName("beneficiaryPurpose") val beneficiaryPurpose: String,
        @SerializedName("beneficiaryKpp") val beneficiaryKpp: String,
        @SerializedName("budgetPayInfo") val budgetPayInfo: BudgetRequisitesNetworkEntity?
    ) : GetCommission()


    /**
     * Source and destination share one product type, and operationType is a free string. A null
     * idDigital is dropped by Gson's default settings. The SBP variant below sends only a source
     * and an amount, with no destination or currency.
     */
    data class CommonTransferRequest(
        @SerializedName("operationType") val operationType: String,
        @SerializedName("source") val source: ProductValueNetworkEntity,
        @SerializedName("destination") val destination: ProductValueNetworkEntity,
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: Money.Currency,
        @SerializedName("idDigital") val idDigital: String?
    ): GetCommission()

    //СБП
    data class SbpTransferRequest(
        @SerializedName("source") val source: ProductValueNetworkEntity,
        @SerializedName("amount") val amount: Double,
    ) : GetCommission()
}
