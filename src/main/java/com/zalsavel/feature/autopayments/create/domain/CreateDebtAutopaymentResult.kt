package com.zalsavel.feature.autopayments.create.domain

/**
 * Wraps [isFinalized] flag.
 */
@JvmInline
value class CreateDebtAutopaymentResult(val isFinalized: Boolean)
