/*
 * Runs a card tariff-and-details screen from one immutable view state kept in stateLiveData and
 * replaced by copy on every change. At init, observeCard subscribes to the live card stream and
 * loadCard starts a fetch, whose request state is stored but whose card data arrives through the
 * live stream. Each live card emission runs applyCard, which starts the cost-of-service fetch,
 * fills the card fields, starts the card-details fetch and then switches to live card details
 * applied by applyCardDetails. The public LiveData values are slices of that state, and lcenState
 * merges the three request states.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.lcen.onErrorMapToContent
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor
import com.zalsavel.feature.card.domain.FetchCardDetailsInteractor
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.presentation.mapper.toUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.CardInformationItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toClaimUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.CardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.completable
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class CardTariffAndDetailsViewModel @Inject constructor(
        private val args: CardTariffAndDetailsFragmentArgs,
        private val resourceReader: ResourceReader,
        private val fetchCard: FetchCardInteractor,
        private val fetchCardDetails: FetchCardDetailsInteractor,
        private val fetchCardCostOfServiceConditions: FetchCardCostOfServiceConditionsInteractor,
        private val getCardLive: GetCardLiveInteractor,
        private val getCardDetailsLive: GetCardDetailsLiveInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * state is a delegated property backed by stateLiveData, so assigning a new copy is what the
     * derived LiveData values below observe.
     */
    private var state by stateLiveData.delegate()

    /**
     * Each slice uses distinctUntilChanged, so a state change elsewhere does not re-emit an equal
     * value to its observers.
     */
    val theme = stateLiveData.map { it.theme }.distinctUntilChanged()
    /**
     * Name and description are paired, so observers get one emission when either of them changes.
     */
    val tariff = stateLiveData.map {
        it.tariffName to it.costOfServiceDescription
    }.distinctUntilChanged()
    val showTariffLink = stateLiveData.map { it.showTariffLink }.distinctUntilChanged()
    val loyaltyDescription = stateLiveData.map { it.loyaltyDescription }.distinctUntilChanged()
    /**
     * The screen's loading and error state merges the card, cost-of-service and card-details
     * request states; how they combine is up to mergeWith.
     */
    val lcenState = stateLiveData.map {
        it.fetchCardState
            .mergeWith(it.fetchCostOfServiceConditionsState)
            .mergeWith(it.fetchCardDetailsState)
    }.distinctUntilChanged()
    val freeServiceClaims = stateLiveData.map { it.freeServiceClaims }.distinctUntilChanged()
    val cardInformation = stateLiveData.map { it.cardInformationItems }.distinctUntilChanged()
    val currency = stateLiveData.map { it.currency }.distinctUntilChanged()

    /**
     * The live subscription starts before the first fetch, with forceRefresh false, so card data
     * produced by that fetch reaches applyCard.
     */
    init {
        observeCard(args.productId)
        loadCard(forceRefresh = false)
    }

    private fun createInitialState() = CardTariffAndDetailsViewState(
            theme = null,
            tariffName = null,
            loyaltyDescription = emptyList(),
            costOfServiceDescription = null,
            freeServiceClaims = emptyList(),
            cardInformationItems = emptyList(),
            tariffUrl = null,
            showTariffLink = false,
            currency = null,
            fetchCardState = LcenState.None,
            fetchCardDetailsState = LcenState.None,
            fetchCostOfServiceConditionsState = LcenState.None
    )

    /**
     * Only the request state is kept here; the card itself is applied from the live stream in
     * observeCard.
     */
    private fun loadCard(forceRefresh: Boolean) {
        fetchCard(args.productId, forceRefresh)
                .subscribe({ fetchCardState ->
                    state = state.copy(fetchCardState = fetchCardState)
                }, Timber::e)
                .autoDispose()
    }

    private fun loadCardDetails() {
        fetchCardDetails(args.productId, false)
                .subscribe({ fetchCardDetailsState ->
                    state = state.copy(fetchCardDetailsState = fetchCardDetailsState.onErrorMapToContent())
                    // The stored state maps an error to content, so a failed details request does
                    // not turn lcenState into an error. The raw error is still reported here as a
                    // one-off message event.
                    if (fetchCardDetailsState.isError) {
                        eventsQueue.offer(ErrorMessageEvent(R.string.card_tariff_credit_card_details_error))
                    }
                }, Timber::e)
                .autoDispose()
    }

    /**
     * The request state is kept through mapContentUnit, and its content is used at once below
     * rather than stored.
     */
    private fun loadCostOfServiceConditions() {
        fetchCardCostOfServiceConditions(args.productId)
                .subscribe({ fetchCostOfServiceConditionsState ->
                    state = state.copy(
                            fetchCostOfServiceConditionsState = fetchCostOfServiceConditionsState.mapContentUnit()
                    )
                    // Descriptions are built only when currency is already in state and the
                    // emission is Content with a present value. Otherwise the previous description
                    // and claims stay unchanged.
                    state.currency?.let { currency ->
                        if (fetchCostOfServiceConditionsState is LcenState.Content) {
                            fetchCostOfServiceConditionsState.value.toNullable()?.toUiEntity()?.let { costOfServiceConditions ->
                                state = state.copy(
                                        costOfServiceDescription = costOfServiceConditions.describeCostOfService(resourceReader, currency),
                                        freeServiceClaims = costOfServiceConditions.freeServiceClaims.map { claimUiEntity ->
                                            claimUiEntity.toClaimUiEntity(resourceReader, nextMonthLocative, currency)
                                        }
                                )
                            }
                        }
                    }
                }, Timber::e)
                .autoDispose()
    }

    private fun applyCard(card: Card) {
        loadCostOfServiceConditions()

        // All card fields are written in one copy, so observers never see a half-applied card.
        state = state.copy(
                theme = card.designId.toUiEntity(card.isOpenCardBonusAvailable),
                currency = card.currency.fromLegacyCurrencyDomainMapper(),
                tariffName = card.tariff.name,
                loyaltyDescription = card.tariff.loyaltyDescription,
                cardInformationItems = card.infoAboutProduct.map { productInformation ->
                    CardInformationItemUiEntity.General(productInformation.titleRes, productInformation.value)
                } + state.cardInformationItems.filterNot { cardInformationItem ->
                    cardInformationItem is CardInformationItemUiEntity.General // Remove old general card information
                },
                tariffUrl = card.tariff.url,
                showTariffLink = card.tariff.url?.isNotBlank() ?: false
        )

        // The details fetch starts only after the new card state, including currency, has been
        // set.
        loadCardDetails()
    }

    /**
     * Does nothing while currency or details are null. Otherwise it keeps only the general items
     * and appends freshly mapped detail items, so repeated details emissions replace the old ones
     * instead of piling up.
     */
    private fun applyCardDetails(cardDetails: CardDetails?) {
        state.currency?.let { currency ->
            cardDetails?.let {
                state = state.copy(
                        cardInformationItems = state.cardInformationItems.filter { cardInformationItem ->
                            cardInformationItem is CardInformationItemUiEntity.General // Keep only general card information
                        } + cardDetails.toUiEntity(currency, resourceReader)
                )
            }
        }
    }

    /**
     * switchMap handles card emissions one at a time. A later card is applied at once, and the
     * previous card-details stream is disposed.
     */
    private fun observeCard(bankProductId: String) {
        // applyCard runs inside the completable before the details stream is subscribed, and
        // filterSome drops empty details emissions.
        getCardLive(bankProductId)
                .switchMap { bankProduct ->
                    completable { applyCard(bankProduct) }
                            .andThen(getCardDetailsLive(bankProductId))
                }
                .filterSome()
                .subscribe(this::applyCardDetails, Timber::e)
                .autoDispose()
    }

    /**
     * Forces a refresh; the refreshed card reaches the state through the live stream, while this
     * call updates only fetchCardState.
     */
    fun retryFetchCard() {
        loadCard(forceRefresh = true)
    }

    /**
     * No browser event is sent when the tariff URL is null or blank.
     */
    fun showDetailedLoyalty() {
        state.tariffUrl?.takeIf { it.isNotBlank() }?.let { tariffUrl ->
            eventsQueue.offer(OpenBrowser(tariffUrl))
        }
    }
}
