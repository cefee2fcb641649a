package com.zalsavel.feature.card.insurance.domain.entity

/**
 * For one code and card id, whether it is active and paid, with a required hint text.
 */
data class InsuranceStatus(
    val code: String,
    val cardId: String,
    val isActive: Boolean,
    val isPaid: Boolean,
    val hint: String
)
