/*
 * Runs a looping card pager: it loads promo cards once at construction and keeps one immutable
 * view state in a LiveData, exposed as four separately deduplicated streams. Picking a page,
 * payment system or tariff rebuilds the selected card and swaps it into the card list, so the list
 * and the selection stay equal. An order request navigates at once, or in the auth zone first
 * fetches the masked phone and navigates when it arrives. The card name and tariff code in the
 * fragment args preselect a tariff on load and set the first pager position.
 */
package com.zalsavel.feature.cardshowcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardsInteractor
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.uiEntityMapper
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import timber.log.Timber
import javax.inject.Inject

internal class CardShowcaseViewModel @Inject constructor(
    getPromoCardsInteractor: GetPromoCardsInteractor,
    private val fragmentArgs: CardShowcaseFragmentArgs,
    private val registrationFeature: RegistrationFeature,
    private val navigator: LocalCardShowcaseNavigator
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through stateLiveData, so each copy assigned here feeds every stream
     * mapped from it below.
     */
    private var viewState: CardShowcaseViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged means a state change that leaves this field equal is not re-emitted to
     * observers.
     */
    val fetchCardsState: LiveData<LcenState<Unit>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { viewState -> viewState.fetchCardsState }
    )
    val cards: LiveData<List<PromoCardUiEntity>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { viewState -> viewState.cards }
    )
    val selectedCard: LiveData<PromoCardUiEntity> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { viewState -> viewState.selectedCard }
    )
    val fetchPhoneNumberState: LiveData<LcenState<Unit>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { viewState -> viewState.fetchPhoneNumberState }
    )

    init {
        // Subscribes at construction. Every emission replaces the card list, and any state other
        // than Content clears it, so the saved tariff is applied again on each load.
        getPromoCardsInteractor(fragmentArgs.isAuthZone)
            .map(::uiEntityMapper)
            .subscribe(
                { newState ->
                    val newCards = if (newState is LcenState.Content) newState.value else emptyList()
                    val updatedCards = selectSavedTariff(newCards)
                    // The fetch state keeps only the load status. The payload lives in cards.
                    viewState = viewState.copy(fetchCardsState = newState.mapContentUnit(), cards = updatedCards)
                },
                { th -> Timber.e(th) }
            )
            .autoDispose()
    }

    private fun createInitialState() = CardShowcaseViewState(
        fetchCardsState = LcenState.None,
        cards = emptyList(),
        selectedCard = null,
        cardSavedPosition = null,
        fetchPhoneNumberState = LcenState.None
    )

    /**
     * Writes the same object into the list and into selectedCard, so the pager page and the
     * selection agree.
     */
    private fun replaceSelectedCard(newSelectedCard: PromoCardUiEntity) {
        val newCards = viewState.cards.replaceCardInList(newSelectedCard)
        viewState = viewState.copy(cards = newCards, selectedCard = newSelectedCard)
    }

    private fun loadPhoneNumber() {
        registrationFeature.getMaskedClientPhone()
            .toLcenEventObservable()
            .subscribe(
                { newState ->
                    viewState = viewState.copy(fetchPhoneNumberState = newState.mapContentUnit())
                    // Only Content triggers navigation. Other states just update
                    // fetchPhoneNumberState.
                    if (newState is LcenState.Content<String>) {
                        pushCardOrderAuth(newState.value)
                    }
                },
                { th -> Timber.e(th) }
            )
            .autoDispose()
    }

    /**
     * The list changes only when both args are set, a card has that name, its selected payment
     * system has the tariff code, and that system has more than one tariff. selectedCard is not
     * touched here; cardSelected picks the card up later.
     */
    private fun selectSavedTariff(cards: List<PromoCardUiEntity>): List<PromoCardUiEntity> {
        return if (fragmentArgs.cardName != null && fragmentArgs.tariffCode != null) {
            val cardPendingSelection = cards.find { card -> card.cardName == fragmentArgs.cardName }
            if (cardPendingSelection != null) {
                val selectedPaymentSystem = cardPendingSelection.selectedPaymentSystem
                val tariff = selectedPaymentSystem.tariffs.firstOrNull { tariff -> tariff.code == fragmentArgs.tariffCode }
                if (tariff != null) { // tariff by code found
                    if (selectedPaymentSystem.tariffs.size > 1) { // if payment system contains more then 1 tariff
                        val newCard = cardPendingSelection.withSelectedTariff(tariff)
                        return cards.replaceCardInList(newCard)
                    }
                }
            }

            cards
        } else {
            cards
        }
    }

    /**
     * Matched by cardName, so every card with that name is replaced. With no match, the list comes
     * back unchanged.
     */
    private fun List<PromoCardUiEntity>.replaceCardInList(newCard: PromoCardUiEntity) = this.map { card ->
        if (card.cardName == newCard.cardName) {
            newCard
        } else {
            card
        }
    }

    private fun PromoCardUiEntity.withSelectedTariff(newTariff: PromoCardTariffUiEntity): PromoCardUiEntity {
        val newPaymentSystem = this.selectedPaymentSystem.copy(selectedTariff = newTariff)
        val newCards = this.paymentSystems.replacePaymentSystemInList(newPaymentSystem)
        return copy(paymentSystems = newCards, selectedPaymentSystem = newPaymentSystem)
    }

    /**
     * Entries are compared by reference on paymentSystem, so only the entry with that exact
     * instance is swapped.
     */
    private fun List<PromoCardPaymentSystemUiEntity>.replacePaymentSystemInList(newPaymentSystem: PromoCardPaymentSystemUiEntity) =
        this.map { paymentSystem ->
            if (paymentSystem.paymentSystem === newPaymentSystem.paymentSystem) {
                newPaymentSystem
            } else {
                paymentSystem
            }
        }

    private fun getTariffAt(position: Int): PromoCardTariffUiEntity? {
        val card = viewState.selectedCard

        // Returns null only when no card is selected. The position must lie inside the selected
        // payment system's tariff list.
        return card?.selectedPaymentSystem?.tariffs?.get(position)
    }

    private fun pushCardOrderAuth(phone: String) {
        val card = viewState.selectedCard

        // Uses the card selected when the phone arrives, not when the order was requested.
        if (card != null) {
            navigator.pushCardOrderAuthScreen(
                cardName = card.cardName,
                paymentSystemCode = card.selectedPaymentSystem.paymentSystem.code,
                tariffCode = card.selectedTariff.code,
                phone = phone
            )
        }
    }

    private fun selectTariff(tariff: PromoCardTariffUiEntity) {
        val selectedCard = viewState.selectedCard ?: return
        val newSelectedCard = selectedCard.withSelectedTariff(tariff)
        replaceSelectedCard(newSelectedCard)
    }

    /**
     * Starts far into the looped pager so the user can swipe both ways. With 4 cards and the args
     * card at index 2, this gives 4000 + 2 = 4002, and 4002 % 4 = 2 in cardSelected. A saved
     * position wins, and a missing name falls back to index 0.
     */
    fun getPagerPosition(cards: List<PromoCardUiEntity>): Int {
        val cardsSafeCount = cards.size
        val defaultPosition = cardsSafeCount * 1000

        return viewState.cardSavedPosition ?: if (fragmentArgs.cardName != null) {
            val index = cards.indexOfFirst { card -> card.cardName == fragmentArgs.cardName }
            defaultPosition + if (index != -1) index else 0
        } else {
            defaultPosition
        }
    }

    fun cardSelected(position: Int) {
        val loopedPosition = position
        // The pager position is taken modulo the list size, so the card list must be non-empty
        // here.
        val card = viewState.cards[loopedPosition % viewState.cards.size]

        // Repeated callbacks for the saved position are ignored, so reselecting a page does not
        // reset its tariff.
        if (viewState.cardSavedPosition == null || loopedPosition != viewState.cardSavedPosition) {
            viewState = viewState.copy(
                selectedCard = card,
                cardSavedPosition = position
            )

            // Runs the card's current payment system through the usual path, which also writes its
            // selected tariff back into the card.
            paymentSystemSelected(card.selectedPaymentSystem)
        }
    }

    /**
     * Does nothing without a selected card. Otherwise it swaps in the new payment system, then
     * reapplies that system's selected tariff, which also updates the card's paymentSystems list.
     */
    fun paymentSystemSelected(paymentSystem: PromoCardPaymentSystemUiEntity) {
        var card = viewState.selectedCard
        card = card?.copy(selectedPaymentSystem = paymentSystem)

        if (card != null) {
            replaceSelectedCard(card)
            selectTariff(card.selectedPaymentSystem.selectedTariff)
        }
    }

    fun tariffSelected(position: Int) {
        val tariff = getTariffAt(position) ?: return
        selectTariff(tariff)
        AnalyticsSender.onOrderCardTapCardType(ANALYTICS_NAME, tariff.title)
    }

    fun cardConditionsShowRequested() {
        val card = viewState.selectedCard ?: return
        val paymentSystem = card.selectedPaymentSystem
        val tariff = card.selectedTariff
        navigator.pushCardConditionsScreen(
            cardName = card.cardName,
            paymentSystemCode = paymentSystem.paymentSystem.code,
            tariffCode = tariff.code,
            isAuthZone = fragmentArgs.isAuthZone
        )
    }

    fun cardOrderRequested() {
        val card = viewState.selectedCard ?: return
        AnalyticsSender.onOrderCardGoToRequestForm(
            ANALYTICS_NAME,
            card.cardName,
            card.selectedTariff.title
        )

        // In the auth zone, navigation waits for the phone fetch in loadPhoneNumber.
        if (fragmentArgs.isAuthZone) {
            loadPhoneNumber()
        } else {
            navigator.pushCardOrderScreen(
                cardName = card.cardName,
                paymentSystemCode = card.selectedPaymentSystem.paymentSystem.code,
                tariffCode = card.selectedTariff.code
            )
        }
    }

    private companion object {
        const val ANALYTICS_NAME = "CardShowcaseFragment"
    }
}
