/*
 * Maps each cards analytics event onto the matching AnalyticsSender call, always naming the main
 * screen as the source.
 */
package com.zalsavel.feature.cards.analytics

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

private const val CREDIT_CARD = "CreditCard"

private const val DEBIT_CARD = "DebitCard"

private const val MAIN_SCREEN = "MainScreenFragment"

class CardsAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : CardsAnalyticsHandler {

    override fun invoke(event: CardsAnalyticsEvent) {
        // Clicked is matched by type because it carries data; the other three are singleton
        // objects matched by equality.
        when (event) {
            is CardsAnalyticsEvent.Clicked -> {
                // For example, Clicked(isCreditCard = false) sends DebitCard together with
                // MainScreenFragment.
                analyticsSender.onMainScreenBankProductClick(
                    if (event.isCreditCard) CREDIT_CARD else DEBIT_CARD,
                    MAIN_SCREEN
                )
            }

            CardsAnalyticsEvent.OrderCardRequested -> {
                analyticsSender.onOrderCardGoToShowcase(MAIN_SCREEN)
            }

            CardsAnalyticsEvent.PayFromCardRequested -> {
                analyticsSender.onCardPay(MAIN_SCREEN)
            }

            CardsAnalyticsEvent.RefillCardRequested -> {
                analyticsSender.onCardRefill(MAIN_SCREEN)
            }
        }
    }
}
