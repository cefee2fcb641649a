/*
 * Dto whose convert() returns the transactionId and fails through getOrDie when that field is
 * absent or null.
 */
package com.zalsavel.legacy.data.entity.network.investments.refill

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CheckResponseEntity : Dto<String> {

    @SerializedName("transactionId")
    private var transactionId: String? = null

    override fun convert(): String {
        return transactionId.getOrDie("CheckResponseEntity/transactionId")
    }
}
