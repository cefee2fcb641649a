/*
 * Describes one named term; its text, clarification, amount, currency and percent are each
 * nullable.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerTermDetails(
    val name: String,
    val detailText: String?,
    val clarification: String?,
    val detailAmount: Float?,
    val currency: String?,
    val detailsPercent: Float?
)
