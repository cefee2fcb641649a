/*
 * Gson-serialized request body whose only content is a card number under the JSON key cardNum.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName

data class GetTransferClientRequest(
    @SerializedName("cardNum")
    val cardNum: String
)
