/*
 * Wraps one DetailedMoneyOperation as the domain value for a check.
 */
package com.zalsavel.feature.moneyoperations.check.domain.entity

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation

data class CheckDomainEntity(
    val operation: DetailedMoneyOperation,
)
