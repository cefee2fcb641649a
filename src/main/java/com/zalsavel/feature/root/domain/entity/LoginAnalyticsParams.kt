/*
 * Holds the raw login analytics inputs, with balances as Long money amounts and productsClass
 * typed as List<Any> so non-bank products like investments fit.
 */
package com.zalsavel.feature.root.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class LoginAnalyticsParams(
    val testScenarios: List<String>,
    val balanceRub: Long,
    val balanceEur: Long,
    val balanceUsd: Long,
    val age: Int,
    val regionId: String?,
    val regionName: String?,
    val isResident: Boolean,
    val bankSegment: String?,
    val bonusBalance: Long,
    val productsClass: List<Any>,
    val productsSubclass: List<BankProduct>,
    val areNotificationsEnabled: Boolean,
    val fontScale: Float
)
