/*
 * Turns spend-bonuses screen actions into analytics events and hands each one to the injected
 * Analytics sender, keeping no state between calls. Slide-based callbacks first map the UI slide
 * to event data and may send nothing. Banner views are skipped for CompensatePurchases slides, and
 * external-link clicks are sent only for Partner slides that have a code. Filter and sort clicks
 * share one event class and differ only in the element name. Internal-transfer events arrive
 * already built and are forwarded unchanged.
 */
package com.zalsavel.feature.spendbonuses.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltyCompensationBannerOpenedEvent
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltyCompensationExternalLinkClickedEvent
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltyCompensationFilterTagClickedEvent
import com.zalsavel.feature.spendbonuses.analytics.entities.LoyaltySpendBonusesOpenedEvent
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import javax.inject.Inject

internal class LoyaltySpendBonusesAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : LoyaltySpendBonusesAnalyticsHandler {

    override fun onInternalTransferOpened(event: InternalTransferOpenedAnalyticsEvent) {
        analytics.sendEvent(event)
    }

    override fun onLoyaltyCompensationBannerOpened(spendBonusesSlide: SpendBonusesSlideUiEntity) {
        // A null slide type means the slide has no banner event, so the let body is skipped and
        // nothing is sent.
        spendBonusesSlide.toSlideType()?.let { type ->
            analytics.sendEvent(LoyaltyCompensationBannerOpenedEvent(type))
        }
    }

    override fun onLoyaltyCompensationExternalLinkClicked(spendBonusesSlide: SpendBonusesSlideUiEntity) {
        // Any other slide, or a Partner whose code is null, is dropped silently, since the event
        // needs a partner code for its button name.
        if (spendBonusesSlide is SpendBonusesSlideUiEntity.Partner && spendBonusesSlide.code != null) {
            analytics.sendEvent(LoyaltyCompensationExternalLinkClickedEvent(spendBonusesSlide.code))
        }
    }

    override fun onLoyaltyCompensationFilterTagClicked(filter: CompensationTransactionsCategory) {
        // The chosen filter is recorded by the name of its transaction type, not by the category
        // object itself.
        analytics.sendEvent(LoyaltyCompensationFilterTagClickedEvent(filter.transactionsType.toTransactionElement()))
    }

    override fun onLoyaltyCompensationSortTagClicked() {
        // Sorting reuses the filter-tag event class with the fixed Sorting element, so sort and
        // filter clicks are reported through one event type.
        analytics.sendEvent(LoyaltyCompensationFilterTagClickedEvent(LoyaltyCompensationFilterTagClickedEvent.ElementName.Sorting))
    }

    override fun onLoyaltySpendBonusesOpened() {
        analytics.sendEvent(LoyaltySpendBonusesOpenedEvent())
    }

    /**
     * The when expression has no else branch, so adding a new slide subclass requires a branch
     * here before the code compiles.
     */
    private fun SpendBonusesSlideUiEntity.toSlideType(): LoyaltyCompensationBannerOpenedEvent.SlideType? = when (this) {
        is SpendBonusesSlideUiEntity.Partner ->
            LoyaltyCompensationBannerOpenedEvent.SlideType.Partner(code)

        is SpendBonusesSlideUiEntity.IncreaseRateAccumulation ->
            LoyaltyCompensationBannerOpenedEvent.SlideType.IncreaseRate

        is SpendBonusesSlideUiEntity.CompensatePurchases ->
            // Для слайда CompensatePurchases событие открытия баннера не отправляется.
            null
    }

    /**
     * Wraps the transaction type's name as the Transaction element so the event records which type
     * was selected.
     */
    private fun TransactionType.toTransactionElement(): LoyaltyCompensationFilterTagClickedEvent.ElementName.Transaction {
        return LoyaltyCompensationFilterTagClickedEvent.ElementName.Transaction(
            type = name,
        )
    }
}
