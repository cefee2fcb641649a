/*
 * Groups an ATM's withdrawal and deposit options into one immutable value.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class AtmServices(
    val withdrawal: AtmWithdrawal,
    val deposit: AtmDeposit
)
