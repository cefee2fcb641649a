/*
 * Turns an autopayment record parsed by Gson into a domain Autopayment. convert() is the only
 * public entry point, and it picks the Debt or Threshold builder from the type string. Each
 * builder maps the configuration entities to domain scheme fields with fromLegacyDomainMapper. It
 * then reads the display name, and for Threshold also the amount, from those fields. Both builders
 * run the same getOrDie checks on required values, and each check carries a path label such as
 * "autopayment/id".
 */
package com.zalsavel.feature.data.network.entity.autopayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.data.network.entity.operation.OperationDetailsFieldNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Several properties are renamed from their JSON keys: serviceId becomes paymentProviderId, source
 * becomes paymentSourceId and idDigital becomes relatedOperationId. Find the wire key in the
 * SerializedName annotation, not the property name.
 */
data class AutopaymentNetworkEntity(
    @SerializedName("id")
    val id: String?,

    @SerializedName("serviceId")
    val paymentProviderId: String?,

    @SerializedName("serviceTypeId")
    val paymentCategoryId: String?,

    @SerializedName("account")
    val account: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("renewable")
    val renewable: Boolean,

    @SerializedName("state")
    val state: AutopaymentStatusNetworkEntity?,

    @SerializedName("configuration")
    val configuration: List<PaymentSchemeFieldEntity>?,

    @SerializedName("detailsData")
    val relatedOperationFields: List<OperationDetailsFieldNetworkEntity>?,

    @SerializedName("source")
    val paymentSourceId: String?,

    @SerializedName("logoUrl")
    val logoUrl: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("idDigital")
    val relatedOperationId: String?,

    @SerializedName("recipient")
    val beneficiaryName: String?,

    @SerializedName("createDate")
    val createDate: DateTime?,

    @SerializedName("info")
    val infoMessage: String?
) : Dto<Autopayment> {

    /**
     * Builds the debt variant; it differs from convertAsThresholdAutopayment only in how it
     * filters paymentFields and in its fixed amount.
     */
    private fun convertAsDebtAutopayment(): Autopayment.Debt {
        val scheme = getOrDie(
            configuration,
            "autopayment/configuration[$id]"
        ).convert().map(::fromLegacyDomainMapper)

        // Keeps only detail fields whose masked value is non-empty, so a field with masked "" is
        // dropped while one with masked "****1234" stays in paymentFields.
        val fields = getOrDie(
            relatedOperationFields,
            "autopayment/relatedOperationFields"
        ).convert().filter { it.value.masked.isNotEmpty() }

        // configurationFields takes every Refreshable.Text scheme field except the one coded "name". For
        // example, Text fields name, limit and phone plus an Amount field give limit and phone. A
        // debt autopayment always gets ZERO_MONEY as its amount.
        return Autopayment.Debt(
            id = getOrDie(id, "autopayment/id"),
            paymentProviderId = getOrDie(
                paymentProviderId,
                "autopayment/paymentProviderId"
            ),
            paymentCategoryId = getOrDie(paymentCategoryId, "autopayment/paymentCategoryId"),
            account = account,
            status = getOrDie(state, "autopayment/state").convert(),
            isRenewable = getOrDie(renewable, "autopayment/renewable"),
            configurationFields = scheme.filterNot { it.params.code.equals(other = "name", ignoreCase = true) }
                .filterIsInstance<PaymentSchemeField.Sendable.Refreshable.Text>(),
            paymentFields = fields,
            paymentSourceId = getOrDie(paymentSourceId, "autopayment/paymentSourceId"),
            logoUrl = logoUrl,
            description = description,
            relatedOperationId = relatedOperationId,
            beneficiaryName = beneficiaryName,
            createDate = createDate,
            infoMessage = infoMessage,
            name = scheme.getName(),
            amount = ZERO_MONEY
        )
    }

    /**
     * Builds the threshold variant. Unlike the debt builder, it keeps every related operation
     * field and takes its amount from the scheme, so a scheme without a usable amount field makes
     * it throw.
     */
    private fun convertAsThresholdAutopayment(): Autopayment.Threshold {
        val scheme = getOrDie(
            configuration,
            "autopayment/configuration[$id]"
        ).convert().map(::fromLegacyDomainMapper)

        val fields = getOrDie(
            relatedOperationFields,
            "autopayment/relatedOperationFields"
        ).convert()

        return Autopayment.Threshold(
            id = getOrDie(id, "autopayment/id"),
            paymentProviderId = getOrDie(
                paymentProviderId,
                "autopayment/paymentProviderId"
            ),
            paymentCategoryId = getOrDie(paymentCategoryId, "autopayment/paymentCategoryId"),
            account = account,
            status = getOrDie(state, "autopayment/state").convert(),
            isRenewable = getOrDie(renewable, "autopayment/renewable"),
            configurationFields = scheme.filterNot { it.params.code.equals(other = "name", ignoreCase = true) }
                .filterIsInstance<PaymentSchemeField.Sendable.Refreshable.Text>(),
            paymentFields = fields,
            paymentSourceId = getOrDie(paymentSourceId, "autopayment/paymentSourceId"),
            logoUrl = logoUrl,
            description = description,
            relatedOperationId = relatedOperationId,
            beneficiaryName = beneficiaryName,
            createDate = createDate,
            infoMessage = infoMessage,
            name = scheme.getName(),
            amount = scheme.getAmount()
        )
    }

    /**
     * The match on type is exact and case-sensitive, so "debt" or a null type falls to the else
     * branch. The exception message embeds this object's data-class toString, which lists every
     * property.
     */
    override fun convert(): Autopayment = when (type) {
        "DEBT" -> convertAsDebtAutopayment()
        "THRESHOLD" -> convertAsThresholdAutopayment()
        else -> throw ConvertException("Unknown Autopayment type: $this")
    }

    /**
     * Only the first field whose code equals "amount", ignoring case, is inspected. If it is a
     * Sendable.Amount, its defaultValue and currency become the Money: a field coded "AMOUNT" with
     * default 500 gives Money(500, its currency). No match, or a first match of another type,
     * throws ConvertException, even when a later Amount field exists.
     */
    private fun List<PaymentSchemeField>.getAmount(): Money = firstOrNull {
        it.params.code.equals("amount", ignoreCase = true)
    }.let { field ->
        when (field) {
            is PaymentSchemeField.Sendable.Amount -> Money(
                amount = field.defaultValue,
                currency = field.currency
            )
            else -> throw ConvertException("autopayment/configuration[$id]/amount")
        }
    }

    /**
     * Reads the first field coded "name", ignoring case, and returns its defaultValue when that
     * field is a Refreshable.Text. Any path that leaves the when result null ends at the Elvis and
     * throws ConvertException. Both builders call this on the unfiltered scheme, so the name is
     * still found even though configurationFields drops that field.
     */
    private fun List<PaymentSchemeField>.getName(): String = firstOrNull {
        it.params.code.equals("name", ignoreCase = true)
    }.let { field ->
        when (field) {
            is PaymentSchemeField.Sendable.Refreshable.Text -> field.defaultValue
            else -> null
        } ?: throw ConvertException("autopayment/configuration[$id]/name")
    }
}
