/*
 * Maps one compensation transaction received as JSON into the domain CompensationTransaction. Gson
 * fills the fields by their serialized names, and convert then builds the domain object. The type,
 * date, amount, id and status are passed through getOrDie with a binding label. The nested money,
 * status, operation type and compensation status entities convert themselves, and most of the
 * remaining fields are copied across unchanged.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.transactions.data.network.entity.CardOperationTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationStatusNetworkEntity
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Gson-bound shape of a single transaction, in which every field except transType is nullable, so
 * a missing key leaves null in that field; category and status also default to null when the class
 * is built directly in Kotlin.
 */
data class CompensationTransactionNetworkEntity(
    @SerializedName("authDate")
    val authDate: DateTime?,
    @SerializedName("type")
    val transType: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean?,
    @SerializedName("accNum")
    val accNum: String?,
    @SerializedName("contractId")
    val contractId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("transAmount")
    val transAmount: MoneyNetworkEntity?,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("operationType")
    val operationType: CardOperationTypeNetworkEntity?,
    @SerializedName("status")
    val status: MoneyOperationStatusNetworkEntity? = null,
    @SerializedName("mccCode")
    val mccCode: String?,
    @SerializedName("merchantLogoUrl")
    val merchantLogoUrl: String?,
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("maskCardNum")
    val maskCardNum: String?,
    @SerializedName("compensationStatus")
    val compensationStatus: CompensationStatusNetworkEntity?
) : Dto<CompensationTransaction> {
    /**
     * TransactionType.valueOf looks the raw type string up by name, so the text from the server
     * has to match a TransactionType name exactly.
     */
    override fun convert(): CompensationTransaction {
        // The single authDate value feeds both transactionDate and authDate, so the two domain
        // dates always match. A null isAvailable becomes true, and category is split into its
        // iconUrl and value, both of which are null when category is absent.
        return CompensationTransaction(
            type = TransactionType.valueOf(transType)
                .getOrDie(binding = "CompensationTransactionEntity/type"),
            transactionDate = authDate.getOrDie(binding = "CompensationTransactionEntity/authDate"),
            authDate = authDate.getOrDie(binding = "CompensationTransactionEntity/authDate"),
            transactionAmount = transAmount.getOrDie(binding = "CompensationTransactionEntity/transAmount").convert(),
            description = description,
            mccCode = mccCode,
            merchantLogoUrl = merchantLogoUrl,
            categoryIconUrl = category?.iconUrl,
            category = category?.value,
            id = id.getOrDie(binding = "CompensationTransactionEntity/id"),
            status = status.getOrDie(binding = "CompensationTransactionEntity/status").convert(),
            operationType = operationType?.convert(),
            isAvailable = isAvailable ?: true,
            cardId = cardId,
            contractId = contractId,
            compensationStatus = compensationStatus?.convert(),
            accNum = accNum,
            maskCardNum = maskCardNum
        )
    }
}
