/*
 * Slider widget listing overdue credit cards: construction subscribes to the overdue-card stream,
 * maps each card to a UI entity and stores the list, which drives visibility and the Epoxy models
 * added. refresh only triggers a card fetch; the stored list changes only when the subscribed
 * stream emits.
 */
package com.zalsavel.feature.card.overdue.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.card.domain.FetchCardsInteractor
import com.zalsavel.feature.card.overdue.domain.GetCardsOverdueInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class CardOverdueSlideWidget @Inject constructor(
    private val resourceReader: ResourceReader,
    private val fetchCards: FetchCardsInteractor,
    private val navigator: LocalCardOverdueWidgetNavigator,
    private val getCardsOverdue: GetCardsOverdueInteractor
) : SliderWidget() {

    /**
     * Starts empty, so isVisible is false until the first successful emission.
     */
    private var cards by requestingUpdate(emptyList<CardOverdueUiEntity>())

    init {
        loadCards()
    }

    private fun loadCards() {
        // Errors are only logged, leaving the previous list in place.
        getCardsOverdue()
            .map { it.map { card -> uiMapper(card, resourceReader) } }
            .subscribe({ this.cards = it }, { error -> Timber.e(error) })
            .autoDispose()
    }

    override val isVisible: Boolean
        get() = cards.isNotEmpty()

    /**
     * Fetched elements are discarded; the caller learns only completion or failure.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        fetchCards(forceRefresh).ignoreElements()

    override fun addTo(widgetsContainer: EpoxyController) = cards.forEach {
        // The feature flag is read for every card to choose the redesigned or the older model.
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            widgetsContainer.add(
                CardOverdueSlideViewNewDesignModel_().apply {
                    // Model ids derive from the card id, so two cards sharing an id would get
                    // equal model ids.
                    id("card_overdue_${it.id}")
                    card(it)
                    onCardClick { navigator.pushCreditCardScreen(it.id) }
                }
            )
        } else {
            widgetsContainer.add(
                CardOverdueSlideViewModel_().apply {
                    id("card_overdue_${it.id}")
                    card(it)
                    onCardClick { navigator.pushCreditCardScreen(it.id) }
                }
            )
        }
    }

}
