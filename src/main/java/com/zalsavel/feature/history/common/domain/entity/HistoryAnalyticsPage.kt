/*
 * Holds the optional transaction statistics of one history analytics page.
 */
package com.zalsavel.feature.history.common.domain.entity

import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics

data class HistoryAnalyticsPage(
    val statistics: HistoryStatistics?
)
