/*
 * Declares the analytics callbacks for the loyalty spend-bonuses screen. These cover opening the
 * screen, viewing a compensation banner, clicking a filter, sort or external-link tag, and opening
 * an internal transfer.
 */
package com.zalsavel.feature.spendbonuses.analytics

import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity

interface LoyaltySpendBonusesAnalyticsHandler {

    fun onLoyaltySpendBonusesOpened()

    fun onLoyaltyCompensationBannerOpened(spendBonusesSlide: SpendBonusesSlideUiEntity)

    fun onLoyaltyCompensationFilterTagClicked(filter: CompensationTransactionsCategory)

    fun onLoyaltyCompensationSortTagClicked()

    fun onLoyaltyCompensationExternalLinkClicked(spendBonusesSlide: SpendBonusesSlideUiEntity)

    fun onInternalTransferOpened(event: InternalTransferOpenedAnalyticsEvent)
}
