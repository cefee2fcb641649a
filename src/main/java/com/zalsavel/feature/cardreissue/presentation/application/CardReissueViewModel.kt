/*
 * Drives the card reissue screen by keeping one immutable CardReissueViewState in a
 * MutableLiveData and replacing it with a copy on every change, while per-field projections emit
 * only when their own slice changes. On start it either loads a preselected product from cache and
 * network, or fetches the reissuable card list and makes its first card the default. City
 * detection is requested through the events queue. When detection finishes or fails, or location
 * permission is denied, the selected city and the office-selection flag are combined to fill the
 * city and office fields and to enable continuing. User actions either change the state (product
 * pick, picker toggle) or hand off to the navigator or the events queue.
 */
package com.zalsavel.feature.cardreissue.presentation.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.domain.AutoDetectCityInteractor
import com.zalsavel.feature.cardreissue.domain.FetchReissueCardsInteractor
import com.zalsavel.feature.cardreissue.domain.GetReissueCardsInteractor
import com.zalsavel.feature.cardreissue.domain.IsOfficeSelectedInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.application.mapper.getReissuePrice
import com.zalsavel.feature.cardreissue.presentation.application.mapper.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair
import timber.log.Timber

class CardReissueViewModel @Inject constructor(
    private val arguments: CardReissueFragmentArgs,
    private val navigator: LocalCardReissueNavigator,
    private val autoDetectCity: AutoDetectCityInteractor,
    private val resourceReader: ResourceReader,
    private val fetchCard: FetchCardInteractor,
    private val fetchAllCard: FetchReissueCardsInteractor,
    private val getCardLive: GetCardLiveInteractor,
    private val getAllReissueCardsLive: GetReissueCardsInteractor,
    private val getSelectedCityLive: GetSelectedCityInteractor,
    private val isOfficeSelected: IsOfficeSelectedInteractor
) : BaseViewModel() {

    /**
     * The initial state carries arguments.productId, which is what init checks to choose between
     * the single-card and card-list flows.
     */
    private val stateLive: MutableLiveData<CardReissueViewState> = MutableLiveData(createInitialState())

    /**
     * Delegated to stateLive, so each assignment of state is what feeds every derived LiveData
     * below.
     */
    private var state by stateLive.delegate()

    /**
     * Each projection uses distinctUntilChanged, so observers get a value only when that slice
     * differs by equals; for example, a new price alone does not re-emit time or city.
     */
    private val lcenStateLive = stateLive.map { it.lcenState }.distinctUntilChanged()
    private val priceLive = stateLive.map { it.price }.distinctUntilChanged()
    private val timeLive = stateLive.map { it.time }.distinctUntilChanged()
    /**
     * The city is paired with the auto-detect flag so the city row can show progress and its value
     * together.
     */
    private val cityLive = stateLive.map { it.city to it.isAutoDetectingCity }.distinctUntilChanged()
    private val officeLive = stateLive.map { it.officeName to it.isOfficeSelectionEnabled }.distinctUntilChanged()
    private val continueEnabledLive = stateLive.map { it.isContinueEnabled }.distinctUntilChanged()
    private val renderCardsLive = stateLive.map { it.productListState }.distinctUntilChanged()

    init {
        // Without a preselected product the user picks one from the reissuable cards
        if (state.productId.isNotBlank()) {
            loadSelectedCard()
            // For a preselected product, detection is requested at once; in the list flow it waits
            // until the list content arrives.
            eventsQueue.offer(CardReissueEvent.DetectCity)
        } else {
            loadWithoutProduct()
        }
    }

    private fun createInitialState(): CardReissueViewState {
        return CardReissueViewState(
            lcenState = LcenState.None,
            price = null,
            city = null,
            officeName = null,
            url = null,
            time = null,
            isAutoDetectingCity = false,
            isOfficeSelectionEnabled = false,
            isContinueEnabled = false,
            productListState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
            cards = emptyList(),
            productId = arguments.productId
        )
    }

    private fun requestAllReissueCards() {
        // The success value is ignored because the list reaches the screen through
        // getAllReissueCardsLive in observeCardList; failures are only logged.
        fetchAllCard.invoke(false)
            .subscribe(
                { },
                { Timber.e(it) }
            ).autoDispose()
    }

    private fun observeCard() {
        // This subscription sets only lcenState; price, url and term come from the cached card
        // stream in observeCachedCard.
        fetchCard.invoke(state.productId, false)
            .subscribe(
                { lcenState ->
                    state = state.copy(lcenState = lcenState)
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    private fun loadSelectedCard() {
        // Two streams fill the state: the cached card supplies the displayed card data, and the
        // fetch supplies the loading, content or error status.
        observeCachedCard()
        observeCard()
    }

    private fun loadWithoutProduct() {
        requestAllReissueCards()
        observeCardList()
    }

    private fun observeCardList() {
        getAllReissueCardsLive.invoke()
            .subscribe(
                { cardListState ->
                    when {
                        // None turns into the picker's default state, with the empty-products
                        // string as its message.
                        cardListState == LcenState.None -> state =
                            state.copy(
                                lcenState = LcenState.None,
                                productListState = cardListState.toPickerDefaultState(
                                    resourceReader,
                                    emptyMessageProvider = {
                                        getString(R.string.card_reissue_product_picker_empty_products)
                                    }
                                )
                            )
                        cardListState == LcenState.Loading -> state =
                            state.copy(
                                lcenState = LcenState.Loading,
                                productListState = ProductPickerViewState(ProductPickerViewState.Style.Loading)
                            )
                        // On error only lcenState changes, so the picker keeps whatever state it
                        // had before.
                        cardListState is LcenState.Error -> state =
                            state.copy(lcenState = cardListState)
                        cardListState is LcenState.Content -> {
                            val list = cardListState.asContent()
                            val productListState = cardListState.toPickerDefaultState(resourceReader)
                            // The first card becomes the default selection, so price, url, term
                            // and productId are filled and continue can proceed without an
                            // explicit pick.
                            val card = list.first()
                            state =
                                state.copy(
                                    lcenState = LcenState.Content(Unit),
                                    price = card.getReissuePrice(resourceReader),
                                    url = card.tariff.url,
                                    time = card.reissue.term,
                                    productListState = productListState,
                                    cards = list,
                                    productId = card.bankProductId
                                )
                            // This is offered on every Content emission, so each time the list
                            // re-emits content another city detection is requested.
                            eventsQueue.offer(CardReissueEvent.DetectCity)
                        }
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    private fun observeCachedCard() {
        getCardLive.invoke(state.productId)
            .subscribe(
                { card -> onCardFetched(card) },
                { error -> onCardFetchError(error) }
            ).autoDispose()
    }

    private fun onCardFetched(card: Card) {
        state =
            state.copy(
                price = card.getReissuePrice(resourceReader),
                url = card.tariff.url,
                time = card.reissue.term
            )
    }

    private fun onCardFetchError(error: Throwable) {
        Timber.e(error, "get card from cache error for bank product id ${arguments.productId}")
    }

    private fun observeSelectedCity() {
        // combineLatest emits only after both sources have emitted, and filterSome drops empty
        // city values, so nothing happens until a city is selected; afterwards, a change in either
        // source re-emits the pair.
        Observable.combineLatest(
            getSelectedCityLive.invoke().filterSome(),
            isOfficeSelected.invoke(),
            zipToPair()
        ).subscribe(
            { (city, selected) -> onSelectedCityFetched(city, selected) },
            { error -> onSelectedCityError(error) }
        ).autoDispose()
    }

    /**
     * Office selection becomes available once any city exists, while continue is enabled only when
     * an office is selected. For example, a city with no office gives officeName null, office
     * selection true and continue false.
     */
    private fun onSelectedCityFetched(city: City, isOfficeSelected: Boolean) {
        state =
            state.copy(
                city = city.toUiEntity(),
                officeName = if (isOfficeSelected) city.selectedOffice.pointTitle else null,
                isOfficeSelectionEnabled = true,
                isContinueEnabled = isOfficeSelected
            )
    }

    private fun onSelectedCityError(error: Throwable) {
        Timber.e(error, "get selected city error")
    }

    fun continueRequested() {
        // productId is the argument value, the first card from the list, or the last product
        // picked.
        navigator.pushCardholderNameEnterScreen(state.productId)
    }

    fun detectCityRequested() {
        autoDetectCity.invoke()
            .subscribe(
                { autoDetectCityState ->
                    state = state.copy(isAutoDetectingCity = (autoDetectCityState is LcenState.Loading))
                    // Both success and failure lead to reading the selected city, so a failed
                    // detection still shows whatever city is already selected.
                    if (autoDetectCityState is LcenState.Content || autoDetectCityState is LcenState.Error) {
                        observeSelectedCity()
                    }
                },
                { Timber.e(it) })
            .autoDispose()
    }

    fun getCityLive(): LiveData<Pair<City?, Boolean>> = cityLive

    fun getLcenStateLive(): LiveData<LcenState<Unit>> = lcenStateLive

    fun getOfficeLive(): LiveData<Pair<String?, Boolean>> = officeLive

    fun getPriceLive(): LiveData<String?> = priceLive

    fun getRenderCards(): LiveData<ProductPickerViewState> = renderCardsLive

    fun getTimeLive(): LiveData<String?> = timeLive

    fun isContinueEnabledLive(): LiveData<Boolean> = continueEnabledLive

    /**
     * With location denied, detection is skipped and the screen goes straight to the stored city
     * selection.
     */
    fun locationPermissionDenied() {
        observeSelectedCity()
    }

    fun productSelected(productId: String) {
        // The pick is computed first but stored only if the id matches a loaded card; for an
        // unknown id the whole state, including the picker, stays unchanged.
        val productListState = state.productListState.pick(productId)
        val card = state.cards.find { it.bankProductId == productId }
        if (card != null) {
            state =
                state.copy(
                    price = card.getReissuePrice(resourceReader),
                    url = card.tariff.url,
                    time = card.reissue.term,
                    productListState = productListState,
                    productId = productId
                )
        }
    }

    fun selectCityRequested() {
        navigator.pushSelectCityScreen()
    }

    fun selectOfficeRequested() {
        navigator.pushSelectOfficeScreen()
    }

    fun showPriceUrlRequested() {
        // No event is sent while url is null, for example before any card data has arrived.
        state.url?.let { url ->
            val event = CardReissueEvent.OpenBrowserDialogEvent(url)
            eventsQueue.offer(event)
        }
    }

    fun toggleSourcesRequested() {
        // Only the picker state changes; the selected product and its price fields are untouched.
        val productListState = state.productListState.toggle()
        state = state.copy(productListState = productListState)
    }

    fun writeToChatRequested() {
        navigator.pushChatScreen()
    }
}
