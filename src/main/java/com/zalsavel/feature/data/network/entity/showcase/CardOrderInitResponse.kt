/*
 * Unwraps the order number that the server sends under "id" as a plain Int.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CardOrderInitResponse(
        @SerializedName("id")
        val orderNum: Int
) : Dto<Int> {

    override fun convert(): Int {
        return orderNum
    }

}
