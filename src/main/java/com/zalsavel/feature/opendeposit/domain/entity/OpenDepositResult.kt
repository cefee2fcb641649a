/*
 * Carries an id, a MoneyOperation status and four Boolean flags; data-class equality compares all
 * six fields.
 */
package com.zalsavel.feature.opendeposit.domain.entity

import com.zalsavel.domain.entity.transfers.MoneyOperation

data class OpenDepositResult(
    val id: String,
    val status: MoneyOperation.Status,
    val repeatable: Boolean,
    val templatable: Boolean,
    val receiptable: Boolean,
    val plannable: Boolean
)
