/*
 * Moves the analytics chart pager to the position held in HistoryAnalyticsState. The move animates
 * only when the state asks for a smooth scroll and the analytics container is expanded; otherwise
 * the pager jumps.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.databinding.FragmentHistoryBinding

internal class RenderScrollReference(
    private val analyticsState: HistoryAnalyticsState,
    private val binding: FragmentHistoryBinding
) : () -> Unit {
    override fun invoke() = with(binding) {
        pagerAnalyticsCharts.setCurrentItem(
            analyticsState.position,
            analyticsState.smoothScroll && containerAnalytics.isExpanded
        )
    }
}
