/*
 * Drives the virtual card showcase screen: it loads the offer, then that offer's cards, holds them
 * with the current selection in one view state, and turns user actions into navigation or one-shot
 * events. Every change goes through the state property, which writes liveState, while cards and
 * selectedCard are projections of it.
 */
package com.zalsavel.feature.offers.showcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.uiEntityMapper
import javax.inject.Inject
import timber.log.Timber

class OfferVirtualShowcaseViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    analyticsHandler: OffersAnalyticsHandler,
    private val offerId: String,
    private val resourceReader: ResourceReader,
    private val getVirtualCards: GetVirtualCardsInteractor,
    private val navigator: LocalOfferVirtualShowcaseNavigator
) : BaseViewModel() {

    val liveState = MutableLiveData(createInitialState())
    /**
     * Because of distinctUntilChanged, observers of cards and selectedCard fire only when that
     * part of the state changes, not on every state write.
     */
    val cards: LiveData<List<AvailableCardUiEntity>?> = liveState.map { it.cards }.distinctUntilChanged()
    val selectedCard: LiveData<AvailableCardUiEntity?> = liveState.map { it.selectedCard }.distinctUntilChanged()

    private var state by liveState.delegate()

    init {
        // Cards are fetched only after the offer arrives, because the offer id and tariff come
        // from it; errors on either stream are only logged.
        getOffer(offerId)
            .subscribe(::fetchCards, Timber::e)
            .autoDispose()
        analyticsHandler.onShowcaseScreenViewed()
    }

    private fun createInitialState() = OfferVirtualShowcaseViewState(null, LcenState.None, null, null)

    private fun fetchCards(offer: DetailedOffer) {
        getVirtualCards(offer.id, offer.cardTariff.orEmpty())
            .subscribe({
                // fetchState follows every emission, while cards and the first card as selection
                // are set only on Content; selectedCard becomes null when the list is empty.
                state = state.copy(fetchState = it.mapContentUnit())
                if (it is LcenState.Content) {
                    val entities = uiEntityMapper(it.value, resourceReader)
                    state = state.copy(cards = entities, selectedCard = entities.firstOrNull())
                }
            }, Timber::e)
            .autoDispose()
    }

    fun cardSelected(position: Int) {
        val availableCards = state.cards
        // Selection is ignored until cards are loaded.
        if (availableCards.isNullOrEmpty())
            return

        // Choosing the saved position again does nothing, so the selection changes only when the
        // position moves.
        val isRepeatedSelection = state.let { it.cardSavedPosition != null && position == it.cardSavedPosition }
        if (isRepeatedSelection)
            return

        state = state.copy(
            cardSavedPosition = position,
            selectedCard = availableCards[position % availableCards.size]
        )
    }

    fun cardDetailsRequested() {
        // With no selected card, the details screen receives an empty code.
        navigator.pushCardDetailsScreen(offerId, state.selectedCard?.code.orEmpty())
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * An external link takes precedence and opens the browser; the additional entity is shown only
     * when externalLink is null, and when both are null nothing is queued.
     */
    fun onAdvantageClick(advantage: AdvantageUiEntity) =
        advantage.externalLink?.let {
            eventsQueue.offer(ShowBrowser(it))
        } ?: advantage.additionalUiEntity?.let {
            eventsQueue.offer(ShowAdditional(it.title, it.description))
        }
}
