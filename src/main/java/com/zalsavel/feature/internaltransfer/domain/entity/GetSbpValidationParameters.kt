/*
 * Holds the source account number, amount and selected bank for SBP validation.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money

data class GetSbpValidationParameters(
    val sourceAccNum: String,
    val amount: Money,
    val selectedBankId: String,
)
