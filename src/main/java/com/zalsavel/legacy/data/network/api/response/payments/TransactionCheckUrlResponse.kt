/*
 * Reads the JSON "receiptUrl" string and returns it from convert via getOrDie, labelled with the
 * class and field name.
 */
package com.zalsavel.legacy.data.network.api.response.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class TransactionCheckUrlResponse : Dto<String> {
    @SerializedName("receiptUrl")
    private var receiptUrl: String? = null

    override fun convert() = getOrDie(receiptUrl, "TransactionCheckUrlResponse receiptUrl")
}
