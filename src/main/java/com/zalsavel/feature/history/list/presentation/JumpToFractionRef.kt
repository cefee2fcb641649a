package com.zalsavel.feature.history.list.presentation

import com.zalsavel.design.kit.components.pfm.PfmAnalyticsExpander

/**
 * Adapted reference to [PfmAnalyticsExpander.jumpToFraction] on the given expander; the returned view is discarded.
 */
internal class JumpToFractionRef(private val receiver: PfmAnalyticsExpander) :
    (Float) -> Unit {
    /**
     * The float is forwarded unchanged to this expander's jumpToFraction.
     */
    override fun invoke(p1: Float) {
        receiver.jumpToFraction(p1)
    }
}
