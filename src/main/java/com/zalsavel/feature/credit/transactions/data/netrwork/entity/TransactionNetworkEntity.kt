/*
 * Gson model of one credit card transaction that becomes a domain CardTransaction once a product
 * id is supplied. The no-argument convert() returns a closure over the overload, so
 * TransactionsResponse can leave the product id open until the repository knows the account.
 * Conversion picks the displayed amount and an optional original amount from the transaction and
 * authorization amounts. It sets the direction from the sign of the chosen amount, and fills the
 * actions and several later fields with fixed empty values.
 */
package com.zalsavel.feature.credit.transactions.data.netrwork.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationStatusNetworkEntity
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

import org.joda.time.DateTime

class TransactionNetworkEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("authDate")
    val authDate: DateTime,
    @SerializedName("transAmount")
    val transactionAmount: MoneyNetworkEntity?,
    @SerializedName("categoryIconUrl")
    val categoryIconUrl: String?,
    @SerializedName("digitalSign")
    val digitalSign: Boolean?,
    @SerializedName("idDigital")
    val idDigital: String,
    @SerializedName("category")
    val category: CodeValueEntity<String>?,
    @SerializedName("status")
    val status: MoneyOperationStatusNetworkEntity,
    @SerializedName("authAmount")
    val authAmount: MoneyNetworkEntity?,
    @SerializedName("operationType")
    val operationType: OperationTypeNetworkEntity?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("contractId")
    val contractId: String?
) : Dto<(String) -> CardTransaction> {

    /**
     * Blank or missing URLs become null.
     */
    private fun convertCategoryIconUrl() =
        categoryIconUrl.takeUnless { it.isNullOrBlank() }

    private fun convertOperationType() = operationType?.convert() ?: CardOperationType.INVALID

    /**
     * A positive amount gives Writeup, and a zero, negative or missing amount gives Writedown: for
     * example 500 is Writeup and -500 is Writedown.
     */
    private fun getOperationType(mainAmount: Money?) =
        if ((mainAmount?.amount ?: 0L) > 0L) CardTransaction.Type.Writeup
        else CardTransaction.Type.Writedown

    override fun convert(): (String) -> CardTransaction = { productId -> convert(productId) }

    fun convert(productId: String): CardTransaction {
        val operationType = convertOperationType()
        val authAmount = authAmount?.convert()
        val transactionAmount = transactionAmount?.convert()

        // A foreign-currency transaction keeps the authorized amount as the original one, unless it is zero
        val (amount, originalAmount) = if (transactionAmount != null &&
                transactionAmount.currency != authAmount?.currency) {
            // Example: a transaction of 10 USD with an authorization of 750 in another currency
            // shows 10 USD, with 750 as the original amount. A null authorization also lands here,
            // because its currency differs, and leaves the original amount null.
            transactionAmount to if (authAmount?.amount != 0L) authAmount else null
        } else if (transactionAmount != null) {
            transactionAmount to null
        } else {
            // With no transaction amount, the authorization amount is shown, possibly null, and
            // later passes through orDefault.
            authAmount to null
        }

        // The id joins id and contractId as strings, so a null contractId appends the text null.
        // The icon URL is passed once blank-filtered and once raw.
        return CardTransaction(
            getOrDie(id, "id") + contractId,
            getOperationType(amount),
            description ?: operationType.name,
            productId,
            idDigital,
            authDate,
            status.convert(),
            amount.orDefault(),
            getOrDie(digitalSign, "digitalSign"),
            originalAmount,
            convertCategoryIconUrl(),
            categoryIconUrl,
            MoneyOperation.AvailableActions(false, false, false, false, listOf()),
            category?.value,
            category?.code,
            null,
            null,
            null,
            null,
            null,
            operationType.isPurchase,
            category?.value,
            operationType,
            null
        )
    }
}
