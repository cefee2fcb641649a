/*
 * Gson request body for a category change. transactionId is serialized under the key "id", and all
 * four fields are non-null strings.
 */
package com.zalsavel.feature.history.changecategory.data.network.request

import com.google.gson.annotations.SerializedName

data class HistoryChangeCategoryRequest(

        @SerializedName("authDate")
        val authDate: String,

        @SerializedName("cardId")
        val cardId: String,

        @SerializedName("categoryCode")
        val categoryCode: String,

        @SerializedName("id")
        val transactionId: String
)
