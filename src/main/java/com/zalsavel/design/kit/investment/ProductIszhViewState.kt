/*
 * Holds ready-to-show values for one product card: amount, account text, program details, status,
 * payment progress and expiry. Most fields are nullable.
 */
package com.zalsavel.design.kit.investment

data class ProductIszhViewState(
    val productId: String,
    val programTypeName: String?,
    val amount: CharSequence,
    val programDuration: String?,
    val status: String?,
    val paymentIsExpired: Boolean,
    val progress: Int?,
    val progressMax: Int?,
    val successfulProgress: Int?,
    val partnerName: String?,
    val baseAsset: String?,
    val accountNumberText: String,
    val programName: String?,
    val nextPayment: String?,
    val paymentExpiredText: String?
)
