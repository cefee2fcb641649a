/*
 * Turns one history transaction read from JSON, with fields filled by Gson through the
 * SerializedName keys, into the domain HistoryTransaction through convert(). Nested JSON objects
 * have their own nested entities, each implementing Dto and converted from the outer convert(),
 * and money fields are converted by MoneyNetworkEntity. Required fields go through getOrDie with a
 * path-style label such as HistoryTransaction/status, while optional ones are passed on or
 * converted with a safe call. The product type is resolved first, because the list id built from
 * it joins the raw id with either a place text or an operation name, depending on that type.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Every property is nullable and private, so convert() is the only way out of this class. The JSON
 * may leave out any key without Gson failing, and convert() decides which gaps are tolerated.
 */
class HistoryTransactionNetworkEntity(
    @SerializedName(value = "productType")
    private val productType: String?,

    @SerializedName(value = "productId")
    private val productId: String?,

    @SerializedName(value = "authDate")
    private val authDate: DateTime?,

    @SerializedName(value = "transDate")
    private val transDate: DateTime?,

    @SerializedName(value = "transAmount")
    private val transAmount: MoneyNetworkEntity?,

    @SerializedName(value = "authAmount")
    private val authAmount: MoneyNetworkEntity?,

    @SerializedName(value = "rate")
    private val rate: Double?,

    @SerializedName(value = "authCode")
    private val authCode: Int?,

    @SerializedName(value = "operationType")
    private val operationType: OperationTypeNetworkEntity?,

    @SerializedName(value = "description")
    private val description: String?,

    @SerializedName(value = "comment")
    private val comment: String?,

    @SerializedName(value = "mccCode")
    private val mccCode: String?,

    @SerializedName(value = "gracePeriod")
    private val gracePeriod: Boolean?,

    @SerializedName(value = "merchantLogoUrl")
    private val merchantLogoUrl: String?,

    @SerializedName(value = "categoryIconUrl")
    private val categoryIconUrl: String?,

    @SerializedName(value = "id")
    private val id: String?,

    @SerializedName(value = "rrn")
    private val rrn: String?,

    @SerializedName(value = "conversionCommission")
    private val conversionCommission: MoneyNetworkEntity?,

    @SerializedName(value = "transactionCommission")
    private val transactionCommission: MoneyNetworkEntity?,

    @SerializedName(value = "cashAmount")
    private val cashAmount: MoneyNetworkEntity?,

    @SerializedName(value = "digitalSign")
    private val digitalSign: Boolean?,

    @SerializedName(value = "idDigital")
    private val idDigital: String?,

    @SerializedName(value = "cardId")
    private val cardId: String?,

    @SerializedName(value = "category")
    private val category: CodeValueEntity<String>?,

    @SerializedName(value = "status")
    private val status: StatusNetworkEntity?,

    @SerializedName(value = "tags")
    private val tags: List<String>?,

    @SerializedName(value = "bonus")
    private val bonus: BonusNetworkEntity?,

    @SerializedName(value = "serviceAccount")
    private val serviceAccount: ServiceAccountNetworkEntity?,

    @SerializedName(value = "payer")
    private val payer: PayerNetworkEntity?,

    @SerializedName(value = "beneficiaryName")
    private val beneficiaryName: String?,

    @SerializedName(value = "beneficiaryFullName")
    private val beneficiaryFullName: String?
) : Dto<HistoryTransaction> {

    override fun convert(): HistoryTransaction {
        // Converted once and reused both for the id and for the operationType field, so the two
        // always agree. An absent operationType object yields null here rather than a failure.
        val operation = operationType?.convert()
        // Resolved before building the result because convertId branches on it. valueOf throws
        // IllegalArgumentException for a name not declared in HistoryProductType.
        val type = convertProductType()
        return HistoryTransaction(
            productType = type,
            id = convertId(
                operationType = operation,
                productType = type
            ),
            productId = productId.getOrDie("HistoryTransaction/productId"),
            authDate = authDate.getOrDie("HistoryTransaction/authDate"),
            transDate = transDate,
            transAmount = transAmount.getOrDie("HistoryTransaction/transAmount").convert(),
            authAmount = authAmount.getOrDie("HistoryTransaction/authAmount").convert(),
            rate = rate,
            authCode = authCode,
            operationType = operation,
            description = description,
            comment = comment,
            mccCode = mccCode,
            gracePeriod = gracePeriod,
            merchantLogoUrl = merchantLogoUrl,
            categoryIconUrl = categoryIconUrl,
            rrn = rrn,
            conversionCommission = conversionCommission?.convert(),
            transactionCommission = transactionCommission?.convert(),
            cashAmount = cashAmount?.convert(),
            digitalSign = digitalSign.getOrDie("HistoryTransaction/digitalSign"),
            idDigital = idDigital,
            cardId = cardId,
            category = category?.let {
                // A category object that is present but lacks code or value goes through getOrDie,
                // whereas an absent category simply maps to null.
                HistoryTransaction.Category(
                    code = it.code.getOrDie("HistoryTransaction/Category/code"),
                    value = it.value.getOrDie("HistoryTransaction/Category/value")
                )
            },
            status = status.getOrDie("HistoryTransaction/status").convert(),
            tags = tags,
            bonus = bonus?.convert(),
            serviceAccount = serviceAccount?.convert(),
            payer = payer?.convert(),
            beneficiaryName = beneficiaryName,
            beneficiaryFullName = beneficiaryFullName
        )
    }

    // Picks the suffix for card ids: a nonblank description first, then the operation name, then
    // the INVALID constant's name, so the result is never null.
    private fun getTitle(operationType: HistoryTransaction.OperationType?): String {
        return convertCardTransactionPlace()
            ?: operationType?.name
            ?: CardOperationType.INVALID.name
    }

    // Builds the id the list uses, which is the raw id with text appended rather than the raw id
    // alone. For example, id 123 on a CARD with a blank description and operation name Transfer
    // gives 123Transfer. The same id on another product type with description Shop gives 123Shop,
    // and a null description there is rendered by the string template as the text null.
    private fun convertId(
        operationType: HistoryTransaction.OperationType?,
        productType: HistoryProductType
    ) = when (productType) {
        HistoryProductType.CARD -> "${id.getOrDie("HistoryTransaction/id")}${getTitle(operationType = operationType)}"
        else -> "${id.getOrDie("HistoryTransaction/id")}$description"
    }

    // A blank or whitespace-only description counts as absent, so getTitle falls back to the
    // operation name.
    private fun convertCardTransactionPlace() = description?.takeIf { it.isNotBlank() }

    private fun convertProductType() = HistoryProductType.valueOf(
        productType.getOrDie("HistoryTransaction/productType")
    )

    // Holds the code/value pair of the operation type: value becomes the display name, and code
    // only feeds the purchase flag.
    class OperationTypeNetworkEntity(
        @SerializedName(value = "code")
        private val code: String?,

        @SerializedName(value = "value")
        private val value: String?
    ) : Dto<HistoryTransaction.OperationType> {

        override fun convert() = HistoryTransaction.OperationType(
            name = value.getOrDie("HistoryTransaction/OperationType/value"),
            isPurchase = convertIsPurchase()
        )

        // The comparison is exact and case-sensitive, so POS, UNKNOWN and Retail mark a purchase,
        // while for example pos or RETAIL do not.
        private fun convertIsPurchase() = code.getOrDie("HistoryTransaction/OperationType/code").let {
            it == PURCHASE_CODE || it == UNKNOWN_CODE || it == RETAIL
        }

        companion object {

            private const val PURCHASE_CODE = "POS"
            private const val UNKNOWN_CODE = "UNKNOWN"
            private const val RETAIL = "Retail"
        }
    }

    // Status is required on the transaction, and within it code and value are too, while
    // description may be null.
    class StatusNetworkEntity(
        @SerializedName(value = "code")
        private val code: String?,

        @SerializedName(value = "value")
        private val value: String?,

        @SerializedName(value = "description")
        private val description: String?
    ) : Dto<HistoryTransaction.Status> {

        override fun convert() = HistoryTransaction.Status(
            code = code.getOrDie("HistoryTransaction/Status/code"),
            value = value.getOrDie("HistoryTransaction/Status/value"),
            description = description
        )
    }

    // Every bonus figure is optional and copied as is, so unlike the other nested entities this
    // one never calls getOrDie.
    class BonusNetworkEntity(
        @SerializedName(value = "sumAmount")
        private val sumAmount: Double?,

        @SerializedName(value = "amount")
        private val amount: Double?,

        @SerializedName(value = "maxAmount")
        private val maxAmount: Double?,

        @SerializedName(value = "partnerBonusAmount")
        private val partnerBonusAmount: Double?,

        @SerializedName(value = "isPay")
        private val isPay: Boolean?
    ) : Dto<HistoryTransaction.Bonus> {

        override fun convert() = HistoryTransaction.Bonus(
            sumAmount = sumAmount,
            amount = amount,
            maxAmount = maxAmount,
            partnerBonusAmount = partnerBonusAmount,
            isPay = isPay
        )
    }

    // Both mask and value are required once a service account object is present, while the account
    // as a whole stays optional.
    class ServiceAccountNetworkEntity(
        @SerializedName(value = "mask")
        private val mask: String?,

        @SerializedName(value = "value")
        private val value: String?
    ) : Dto<HistoryTransaction.ServiceAccount> {

        override fun convert() = HistoryTransaction.ServiceAccount(
            mask = mask.getOrDie("HistoryTransaction/ServiceAccount/mask"),
            value = value.getOrDie("HistoryTransaction/ServiceAccount/value")
        )
    }

    class PayerNetworkEntity(
        @SerializedName(value = "type")
        private val type: String?,

        @SerializedName(value = "value")
        private val value: String?
    ) : Dto<HistoryTransaction.Payer> {

        /**
         * Resolves the type string against Payer.Type with valueOf, which throws
         * IllegalArgumentException for unknown names.
         */
        private fun convertType() = HistoryTransaction.Payer.Type.valueOf(
            type.getOrDie("HistoryTransaction/Payer/type")
        )

        override fun convert() = HistoryTransaction.Payer(
            type = type.getOrDie("HistoryTransaction/Payer/type"),
            value = convertType()
        )
    }
}
