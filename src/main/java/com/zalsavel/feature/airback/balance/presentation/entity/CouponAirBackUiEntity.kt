/*
 * One coupon row of the balance list. Its texts come already formatted, and active is false when
 * the balance cannot cover the coupon.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction

data class CouponAirBackUiEntity(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val couponsPrice: String,
    val clickListenerDomainModel: AirBackTransaction,
    val active: Boolean = true,
) : AirBackBalanceUiEntity()
