package com.zalsavel.feature.history.list.presentation

import com.zalsavel.design.kit.components.pfm.PfmAnalyticsExpander

/**
 * Adapted reference to [HistoryFragment.jumpToFraction] on the given expander; the returned view is discarded.
 */
internal class JumpToFractionRef(private val receiver: PfmAnalyticsExpander) :
    (Float) -> Unit {
    /**
     * The float is forwarded unchanged to HistoryFragment.jumpToFraction for this expander.
     */
    override fun invoke(p1: Float) {
        HistoryFragment.jumpToFraction(receiver, p1)
    }
}
