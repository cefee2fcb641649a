/*
 * Describes one asset of a group product; unlike the product, it requires both a period and a
 * period unit.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

data class UkGroupProductAsset(
    val name: String,
    val period: Int,
    val periodUnit: String,
    val specName: String,
    val interestRate: Double
)
