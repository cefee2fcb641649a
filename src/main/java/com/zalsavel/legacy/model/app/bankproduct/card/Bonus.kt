/*
 * Bonus amounts and a payment flag, each nullable to allow absent values.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

data class Bonus(
    val amount: Double?,
    val maxAmount: Double?,
    val partnerBonusAmount: Double?,
    val sumAmount: Double?,
    val isPay: Boolean?
)
