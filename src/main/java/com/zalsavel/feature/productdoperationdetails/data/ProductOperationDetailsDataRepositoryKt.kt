/*
 * Copies a stored bonus's amount, max amount and partner amount into the domain entity, in
 * constructor order.
 */
package com.zalsavel.feature.productdoperationdetails.data

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity

internal fun ProductOperation.Bonus.toBonusesDomainEntity(): BonusesDomainEntity =
        BonusesDomainEntity(amount, maxAmount, partnerBonusAmount)
