/*
 * Holds the bonus amounts for an operation, each possibly absent.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

import com.zalsavel.domain.entity.money.Money

data class BonusesDomainEntity(
    val amount: Money?,
    val maxAmount: Money?,
    val partnerBonusAmount: Money?
)
