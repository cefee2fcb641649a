/*
 * Forwards each card click, with its screen unchanged, to the matching header method of the
 * injected AnalyticsSender, and adds no parameters of its own.
 */
package com.zalsavel.legacy.app.analytics.card

import com.zalsavel.legacy.app.analytics.AnalyticsSender

import javax.inject.Inject

class CardAnalyticsSenderImpl @Inject constructor(
    private val analyticsSender: AnalyticsSender,
) : CardAnalyticsSender {

    override fun onClickToPayFromCard(screen: String) {
        analyticsSender.onPayFromCardClickInHeader(screen)
    }

    override fun onClickToRefillCard(screen: String) {
        analyticsSender.onRefillCardClickInHeader(screen)
    }
}
