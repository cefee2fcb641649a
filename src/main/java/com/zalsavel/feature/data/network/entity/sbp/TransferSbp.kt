/*
 * Describes the two request bodies for a fast payment system transfer, one addressed by the
 * beneficiary's phone number and one for an internal transfer. The shared abstract properties let
 * code handle either body without knowing which one it has. Gson takes each JSON key from the
 * @SerializedName on the subclass constructor parameter, because the abstract declarations have no
 * backing fields of their own.
 */
package com.zalsavel.feature.data.network.entity.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.legacy.data.network.api.request.sbp.EkassirRequest

/**
 * The private constructor means only the nested classes can extend this type, so PhoneRequest and
 * InternalRequest are its only subclasses. session is not declared here; both subclasses override
 * it from EkassirRequest.
 */
abstract class TransferSbp private constructor() : EkassirRequest {
    abstract val source: ProductValueNetworkEntity
    abstract val amount: Double
    abstract val currency: Money.Currency
    /**
     * The subclasses send this value under the JSON key "beneficiaryPam", not "beneficiaryName".
     */
    abstract val beneficiaryName: String
    /**
     * The subclasses send this value under the JSON key "beneficiarySbpMemberId".
     */
    abstract val beneficiaryMemberId: String
    abstract val commissionPayload: String?
    abstract val payerVirtualCardNum: String?
    abstract val payerAccountNum: String?

    class PhoneRequest(
            @SerializedName("source")
            override val source: ProductValueNetworkEntity,
            @SerializedName("amount")
            override val amount: Double,
            @SerializedName("currency")
            override val currency: Money.Currency,
            @SerializedName("beneficiaryPhoneNumber")
            val beneficiaryPhoneNumber: String,
            @SerializedName("beneficiaryPam")
            override val beneficiaryName: String,
            @SerializedName("beneficiarySbpMemberId")
            override val beneficiaryMemberId: String,
            @SerializedName("comment")
            val comment: String?,
            @SerializedName("session")
            override val session: String?,
            @SerializedName("commissionPayload")
            override val commissionPayload: String?,
            @SerializedName("payerVirtualCardNum")
            override val payerVirtualCardNum: String?,
            @SerializedName("payerAccountNum")
            override val payerAccountNum: String?,
            @SerializedName("templateId")
            val templateId: String?
    ) : TransferSbp()

    /**
     * Differs from PhoneRequest in having no phone number or comment and in adding a me2me flag,
     * which defaults to true when the caller does not set it.
     */
    class InternalRequest(
            @SerializedName("source")
            override val source: ProductValueNetworkEntity,
            @SerializedName("amount")
            override val amount: Double,
            @SerializedName("currency")
            override val currency: Money.Currency,
            @SerializedName("beneficiaryPam")
            override val beneficiaryName: String,
            @SerializedName("beneficiarySbpMemberId")
            override val beneficiaryMemberId: String,
            @SerializedName("session")
            override val session: String?,
            @SerializedName("commissionPayload")
            override val commissionPayload: String?,
            @SerializedName("payerVirtualCardNum")
            override val payerVirtualCardNum: String?,
            @SerializedName("payerAccountNum")
            override val payerAccountNum: String?,
            @SerializedName("me2me")
            val me2me: Boolean = true,
            @SerializedName("templateId")
            val templateId: String?
    ) : TransferSbp()
}
