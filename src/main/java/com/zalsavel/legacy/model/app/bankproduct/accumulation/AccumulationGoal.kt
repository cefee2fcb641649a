/*
 * Immutable value type holding a goal code, an optional end date (till may be null), an amount and
 * a monthly payment.
 */
package com.zalsavel.legacy.model.app.bankproduct.accumulation

import org.joda.time.DateTime

data class AccumulationGoal(
    val code: String,
    val till: DateTime?,
    val amount: Double,
    val monthlyPayment: Double
)
