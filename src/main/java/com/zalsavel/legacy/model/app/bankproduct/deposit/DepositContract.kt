/*
 * Holds one deposit contract's monetary figures, rates, and texts. Every field except the contract
 * number and balance may be null.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit

import com.zalsavel.legacy.model.app.Money

/**
 * Because this is a data class, equality and copy cover all fourteen fields.
 */
data class DepositContract(

    val contractNum: String,
    val balance: Money,
    val deptAmount: Money?,
    val percent: Double?,
    val bic: String?,
    val deptAmountTotal: Money?,
    val interestRateWithCapitalization: Double?,
    val maxPaymentAmount: Money?,
    val maxWithdrawalAmount: Money?,
    val minPayment: Money?,

    val basePercentAmount: Money?,
    val lowPercentAmount: Money?,
    val lowPercent: Double?,
    val lowPercentDescription: String?

)
