/*
 * Gathers the choices for opening a deposit: amount, term, options, deposit, source product,
 * optional accrual product and conversion, and rate. Unlike DepositParameters, its minAmount is a
 * Money, not a Double.
 */
package com.zalsavel.feature.opendeposit.domain.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.CompoundType

data class DepositPlan(
    val money: Money,
    val period: Int,
    val isWithdrawalEnabled: Boolean,
    val isRefillEnabled: Boolean,
    val selectedDeposit: AvailableDeposit,
    val selectedSourceProduct: BankProduct,
    val selectedAccrualProduct: BankProduct?,
    val selectedAccrualMethod: CompoundType,
    val moneyConversion: MoneyConversion?,
    val minAmount: Money?,
    val interestRate: Double
)
