/*
 * Gson target for one info block with a header, an optional footer, an order and element lines,
 * converted into an AirBackInfo.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AirBackInfoNetworkEntity(
        @SerializedName("header") private val header: String,
        @SerializedName("footer") private val footer: String?,
        @SerializedName("order") private val order: Int,
        @SerializedName("elements") private val elements: List<AirBackInfoUnitNetworkEntity>?
) : Dto<AirBackInfo> {

    /**
     * footer stays nullable and null elements become an empty list. Nothing is sorted here, so
     * elements keep the order they arrived in despite their order field.
     */
    override fun convert(): AirBackInfo =
            AirBackInfo(header, footer, order, elements?.map { it.convert() }.orEmpty())
}
