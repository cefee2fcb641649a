/*
 * Holds the compensation status that comes back for an AirBack coupon.
 */
package com.zalsavel.feature.airback.reimburse.domain.model

import com.zalsavel.feature.airback.common.data.network.entity.CompensationStatus

data class AirBackCouponCompensation(
    val status: CompensationStatus
)
