/*
 * Result of creating an order: an amount, its source bank product and an optional destination.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal data class CreateOrderResult(
  val amount: Money,
  val source: BankProduct,
  val destination: BankProduct?,
)
