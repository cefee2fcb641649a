/*
 * Holds the bounds and step of a range field and copies them into FieldRange. No SerializedName is
 * set, so Gson's field naming policy decides which JSON keys fill minAmount, maxAmount and step.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.zalsavel.entity.showcase.FieldRange
import com.zalsavel.legacy.data.network.api.response.base.Dto

class RangeResponse(
    private val minAmount: Double,
    private val maxAmount: Double,
    private val step: Int,
) : Dto<FieldRange> {

    override fun convert(): FieldRange {
        return FieldRange(
            minAmount = minAmount,
            maxAmount = maxAmount,
            step = step
        )
    }
}
