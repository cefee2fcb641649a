/*
 * Wraps a chart total's display text, and an empty string makes a period count as empty.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.model

@JvmInline
value class CardAnalyticsTotalUiEntity(val value: String)
