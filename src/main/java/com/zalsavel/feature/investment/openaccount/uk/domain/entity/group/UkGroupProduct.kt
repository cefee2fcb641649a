/*
 * Describes a group product by its rate, assets and investment limits; its period and period unit
 * are both optional.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

import com.zalsavel.domain.entity.money.Money

/**
 * The minimum amount carries an optional prefix, while the maximum is plain Money and may be null.
 */
data class UkGroupProduct(
    val id: Int,
    val iia: Boolean,
    val period: Int?,
    val periodUnit: String?,
    val interestRate: Double,
    val assets: List<UkGroupProductAsset>,
    val minInvestAmount: UkProductAmount,
    val maxInvestAmount: Money?
)
