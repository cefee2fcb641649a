/*
 * Gson request for a new product: the term in months and the cash amount for one application ID.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName

data class NewProductRequest(
    /**
     * Срок файнансирования, в месяцах
     */
    @SerializedName("term")
    val termByMonth: Int,

    @SerializedName("cashAmount")
    val cashAmount: Long,

    @SerializedName("applicationId")
    val applicationId: String
)
