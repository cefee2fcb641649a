/*
 * Gson request body for changing a card transaction's category; the transaction's identifier is
 * sent under the JSON key "id".
 */
package com.zalsavel.feature.card.transactions.changecategory.data.network.request

import com.google.gson.annotations.SerializedName

data class CardTransactionChangeCategoryRequest(

    @SerializedName("authDate")
    val authDate: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("id")
    val transactionId: String
)
