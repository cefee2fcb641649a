/*
 * Data behind MyBonusBalanceView: bonus amount and optional photo URL.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view

data class MyBonusBalanceViewState(
    val amount: Double,
    val imageUrl: String? = null
)
