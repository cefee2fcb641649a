/*
 * Holds the values recorded for an activated card; only tariff may be null.
 */
package com.zalsavel.feature.cardactivation.analytics.domain.entity

data class CardActivationParameters(
    val cardTitle: String,
    val cardType: String,
    val tariff: String?,
    val plasticTypeCode: String,
    val productName: String,
    val paySystem: String,
    val currency: String,
    val analyticsActivatedCard: String
)
