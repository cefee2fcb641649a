/*
 * Deposit parameters held as display strings; only the minimum amount is nullable, so every other
 * value is always present.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.entity

data class DepositConfirmParametersUiEntity(
    val depositName: String,
    val depositMinAmount: String?,
    val depositAmount: String,
    val depositPeriod: String,
    val depositInterestRate: String,
    val depositAccrualTitle: String,
    val depositWithdrawal: String,
    val depositRefill: String
)
