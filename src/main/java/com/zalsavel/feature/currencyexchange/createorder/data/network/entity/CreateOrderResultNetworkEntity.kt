/*
 * Response DTO for a created order that converts to the order's Int id through Dto.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CreateOrderResultNetworkEntity(
    @SerializedName("id")
    val id: Int,
) : Dto<Int> {

    /**
     * The label passed to getOrDie names the checked field.
     */
    override fun convert(): Int {
        return id.getOrDie("CreateOrderResult/id")
    }
}
