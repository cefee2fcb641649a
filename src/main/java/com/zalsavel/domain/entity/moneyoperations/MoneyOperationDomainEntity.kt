/*
 * Pairs one money operation with a Boolean flag for showing cents.
 */
package com.zalsavel.domain.entity.moneyoperations

import com.zalsavel.domain.entity.transfers.MoneyOperation

data class MoneyOperationDomainEntity(
  val operation: MoneyOperation,
  val showCents: Boolean
)
