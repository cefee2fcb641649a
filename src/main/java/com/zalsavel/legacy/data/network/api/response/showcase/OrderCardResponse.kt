/*
 * Maps a Gson-parsed body holding a nullable order number into OrderCardData, passing orderNum
 * through getOrDie with a label naming the field.
 */
package com.zalsavel.legacy.data.network.api.response.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.OrderCardData
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OrderCardResponse(

    @SerializedName("orderNum")
    val orderNum: Int?

) : Dto<OrderCardData> {

    override fun convert() = OrderCardData(
        orderNum = orderNum.getOrDie("OrderCardData/orderNum")
    )
}
