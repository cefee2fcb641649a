/*
 * Holds a list of wrapped money operations alongside an integer total.
 */
package com.zalsavel.domain.entity.moneyoperations

data class MoneyOperationsDomainEntity(
  val operations: List<MoneyOperationDomainEntity>,
  val total: Int
)
