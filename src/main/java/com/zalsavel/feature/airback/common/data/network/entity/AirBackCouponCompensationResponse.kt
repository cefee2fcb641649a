/*
 * Gson target for the reply to the coupon compensation POST. Only the status is read, and it is
 * wrapped in an AirBackCouponCompensation.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.reimburse.domain.model.AirBackCouponCompensation
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AirBackCouponCompensationResponse(
        @SerializedName("status") private val status: CompensationStatus
) : Dto<AirBackCouponCompensation> {

    override fun convert(): AirBackCouponCompensation = AirBackCouponCompensation(status)
}
