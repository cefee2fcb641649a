/*
 * Shows a slider of expiring-card slides. On construction it subscribes to getExpiringCards, maps
 * each Card to a CardExpiryItemUiEntity and stores the list in items, which drives both isVisible
 * and addTo. Each slide's buttons carry only a bankProductId, which is looked up again in items on
 * click to open reissue or to reject it. A successful rejection removes the item and offers
 * Widget.Event.Update, while refresh only delegates to fetchCards.
 */
package com.zalsavel.feature.cardexpiry.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.cardexpiry.domain.FetchCardsInteractor
import com.zalsavel.feature.cardexpiry.domain.GetExpiringCardsInteractor
import com.zalsavel.feature.cardexpiry.domain.RejectCardReissueInteractor
import com.zalsavel.feature.cardexpiry.presentation.entity.CardExpiryItemUiEntity
import com.zalsavel.feature.cardexpiry.presentation.mapper.toUiEntity
import com.zalsavel.feature.cardexpiry.presentation.view.CardExpirySlideViewModel_
import com.zalsavel.feature.cardexpiry.presentation.view.CardExpirySlideViewNewDesignModel_
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class CardExpiryWidget @Inject constructor(
    private val navigator: LocalCardExpiryWidgetNavigator,
    private val rejectCardReissue: RejectCardReissueInteractor,
    private val getExpiringCards: GetExpiringCardsInteractor,
    private val fetchCards: FetchCardsInteractor,
    private val resourceReader: ResourceReader
) : SliderWidget() {

    /**
     * Always reassigned as a whole, never mutated in place, so each change goes through the
     * requestingUpdate delegate; empty until getExpiringCards first emits.
     */
    private var items by requestingUpdate(emptyList<CardExpiryItemUiEntity>())

    init {
        // Loading starts at construction, so items may still be empty when isVisible or addTo is
        // first called.
        loadExpiringCards()
    }

    private fun openReissueScreen(bankProductId: String) {
        // Looks the id up in the current items instead of using a captured item, so a click on a
        // slide already removed by rejection does nothing; with duplicate ids the first match
        // wins.
        val item = items.find { it.bankProductId == bankProductId } ?: return

        navigator.pushCardReissueScreen(item.bankProductId, item.isReissueAvailableInApp)
    }

    private fun rejectReissue(bankProductId: String) {
        val item = items.find { it.bankProductId == bankProductId } ?: return

        // The item is removed only after the rejection completes successfully; on error it stays
        // in items and the failure is only logged.
        rejectCardReissue(item.bankProductId)
            .subscribe(
                {
                    removeRejectedCardAndUpdate(item)
                },
                {
                    logRejectReissueError(it)
                }
            )
            .autoDispose()
    }

    private fun removeRejectedCardAndUpdate(item: CardExpiryItemUiEntity) {
        // Builds a new list without the first element equal to item (data-class equality) and
        // reassigns it, then offers Update so the container rebuilds.
        items -= item
        offerEvent(Widget.Event.Update)
    }

    private fun logRejectReissueError(e: Throwable) {
        Timber.e(e, "card expiry widget reject reissue error")
    }

    private fun loadExpiringCards() {
        getExpiringCards()
            .subscribe(
                {
                    onCardsLoaded(it)
                },
                {
                    logLoadExpiringCardsError(it)
                }
            )
            .autoDispose()
    }

    private fun onCardsLoaded(cards: Set<Card>) {
        // Replaces the whole list on each emission; slide order follows the set's iteration order.
        items = cards.map { it.toUiEntity(resourceReader) }
    }

    private fun logLoadExpiringCardsError(e: Throwable) {
        Timber.e(e, "card expiry widget get expiring cards error")
    }

    override val isVisible: Boolean
        get() = items.isNotEmpty()

    override fun refresh(forceRefresh: Boolean): Completable {
        // Returns fetchCards' Completable as is; items change only through the getExpiringCards
        // subscription.
        return fetchCards(forceRefresh)
    }

    override fun addTo(widgetsContainer: EpoxyController) = with(widgetsContainer) {
        items.forEach { item ->
            if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
                // Epoxy id is the product id with a prefix, e.g. bankProductId 42 gives
                // card_expiry_42, keeping each slide's id stable across rebuilds.
                CardExpirySlideViewNewDesignModel_()
                    .id("card_expiry_${item.bankProductId}")
                    .expiryMessage(item.expiryMessage)
                    .onReissueClick { openReissueScreen(item.bankProductId) }
                    .onRejectClick { rejectReissue(item.bankProductId) }
                    .also { add(it) }
            } else {
                CardExpirySlideViewModel_()
                    .id("card_expiry_${item.bankProductId}")
                    .expiryMessage(item.expiryMessage)
                    .onReissueClick { openReissueScreen(item.bankProductId) }
                    .onRejectClick { rejectReissue(item.bankProductId) }
                    .also { add(it) }
            }
        }
    }
}
