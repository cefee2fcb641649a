/*
 * Gson target for one numbered description line inside an info block, converted one to one into an
 * AirBackInfoUnit with the same order and text.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.root.domain.model.AirBackInfoUnit
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AirBackInfoUnitNetworkEntity(
        @SerializedName("order") private val order: Int,
        @SerializedName("description") private val description: String
) : Dto<AirBackInfoUnit> {

    override fun convert(): AirBackInfoUnit = AirBackInfoUnit(order, description)
}
