/*
 * Builds the cards section of a products list: a header row, an optional card-delivery row, and
 * card, placeholder or error rows depending on the load state. Construction starts subscriptions
 * that copy live cards, client residency, Samsung Pay and Google Pay availability and delivery
 * info into one immutable state, and each change replaces that whole state through the
 * requestingUpdate delegate. addTo draws the product-visible cards under an expandable header, and
 * addHiddenTo draws the other cards under a privacy header. Clicks go to navigator screens, and
 * activation sets a flag so that the next onResume forces a refresh.
 */
package com.zalsavel.feature.cards.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.card.CardAnalyticsStartParams
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.card.domain.FetchCardDeliveryInfoInteractor
import com.zalsavel.feature.card.domain.UnblockCardInteractor
import com.zalsavel.feature.cards.domain.FetchCardsInteractor
import com.zalsavel.feature.cards.domain.GetCardsLiveInteractor
import com.zalsavel.feature.cards.domain.IsCardsWidgetExpandedInteractor
import com.zalsavel.feature.cards.domain.SaveCardsWidgetStateInteractor
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity.Action
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity.Style.Deactivated
import com.zalsavel.feature.cards.presentation.entity.productVisible
import com.zalsavel.feature.cards.presentation.mapper.toUiEntity
import com.zalsavel.feature.cards.presentation.view.CardDeliveryInfoViewModel_
import com.zalsavel.feature.cards.presentation.view.CardItemViewModel_
import com.zalsavel.feature.cards.presentation.view.CardPlaceholderViewModel_
import com.zalsavel.feature.cards.presentation.view.PrivacyCardViewModel_
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToComputation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.googlepay.GooglePayWrapper
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.samsungpay.SamsungPayWrapper
import com.zalsavel.library.samsungpay.entity.samsungPayAvailable
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.productoffer.ProductOfferItemViewModel_
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber
import com.zalsavel.domain.entity.lcen.asContentOrNull

@Suppress("TooManyFunctions")
internal class CardsWidget @Inject constructor(
    private val isCardsWidgetExpanded: IsCardsWidgetExpandedInteractor,
    private val saveCardsWidgetState: SaveCardsWidgetStateInteractor,
    private val fetchCards: FetchCardsInteractor,
    private val getCardsLive: GetCardsLiveInteractor,
    private val unblockCard: UnblockCardInteractor,
    private val fetchCardDeliveryInfo: FetchCardDeliveryInfoInteractor,
    internal val navigator: LocalCardsWidgetNavigator,
    private val registrationFeature: RegistrationFeature,
    private val resourceReader: ResourceReader,
    private val features: Features,
    private val samsungPayWrapper: SamsungPayWrapper,
    private val googlePayWrapper: GooglePayWrapper,
    private val threadScheduler: ThreadScheduler
) : ProductsListWidget(
    isVisibleByDefault = true,
    // it draws its own loading and error rows, so it is ready from the start
    isReadyByDefault = true
) {

    /**
     * Set by openCardActivation and consumed once by refreshIfPending, so coming back from an
     * activation screen reloads the cards with force.
     */
    private var refreshPending = false
    /**
     * Every field is changed with copy and reassigned, never mutated in place, so each handler
     * reads a consistent snapshot.
     */
    private var state by requestingUpdate(initState())

    /**
     * Each loader subscribes with autoDispose. Delivery info loads only when its flag is on;
     * otherwise cardDelivery stays null and the delivery row is never drawn.
     */
    init {
        loadCards()
        loadClientInfo()
        observeSamsungPay()
        checkGooglePay()
        if (Features.cardDeliveryInfoFeature.flipperPointIsEnabled()) {
            loadCardDeliveryInfo()
        }
    }

    override fun onResume() {
        refreshIfPending()
    }

    /**
     * The delivery reload is fire-and-forget and not part of the returned Completable, which
     * completes when the fetchCards stream ends, after each emitted LcenState has gone through
     * updateLcenState.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        if (Features.cardDeliveryInfoFeature.flipperPointIsEnabled()) {
            loadCardDeliveryInfo()
        }
        return fetchCards(forceRefresh)
            .doOnNext(this::updateLcenState)
            .ignoreElements()
    }

    /**
     * Uses the same predicate as addHiddenTo, so the privacy header appears exactly when this
     * returns true.
     */
    override fun hasHiddenProducts() = state.cardItems
        .any { cardItem -> !cardItem.productVisible }

    override fun addHiddenTo(widgetsContainer: EpoxyController) {
        // The header depends on hidden cards existing, but the state rows below are added
        // regardless, so a Loading state draws the placeholder even with no hidden cards.
        if (state.cardItems.any { cardItem -> !cardItem.productVisible }) {
            with(widgetsContainer) {
                PrivacyProductsHeaderViewModel_()
                    .id("cards_header")
                    .state(state.header)
                    .addTo(this)
            }
        }

        when (state.lcenState) {
            is LcenState.Loading -> addLoadingState(widgetsContainer)
            is LcenState.Error -> addErrorState(widgetsContainer)
            is LcenState.Content -> addHiddenCards(widgetsContainer)
            else -> Unit
        }
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        with(widgetsContainer) {
            ProductsHeaderViewModel_()
                .id("cards_header")
                .state(state.header)
                .onHeaderClick {
                    // The toggled value is saved at once, and initState reads it back through
                    // isCardsWidgetExpanded on the next construction.
                    state = state.copy(header = state.header.toggleExpanded())
                    saveCardsWidgetState(state.header.isExpanded)
                }
                .onActionClick { navigator.pushCardOrderScreen() }
                .addTo(this)

            // A collapsed header draws nothing beneath it, not the delivery row and not the
            // loading or error rows either.
            if (state.header.isExpanded) {
                state.cardDelivery?.also { data ->
                    CardDeliveryInfoViewModel_()
                        .id("card_delivery_info")
                        .state(data)
                        .onClick {
                            // With one delivery item its details open directly. With no single id,
                            // the list screen opens.
                            when {
                                data.singleItemId != null -> navigator.pushCardDeliveryDetailsScreen(data.singleItemId)
                                else -> navigator.pushCardDeliveryListScreen()
                            }
                        }
                        .addTo(this)
                }

                when (state.lcenState) {
                    is LcenState.Loading -> addLoadingState(widgetsContainer)
                    is LcenState.Error -> addErrorState(widgetsContainer)
                    is LcenState.Content -> addVisibleCards(widgetsContainer)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Starts in Loading so the placeholder shows until fetchCards reports. Both pay flags start
     * false until their checks answer.
     */
    private fun initState() = CardsWidgetState(
        lcenState = LcenState.Loading,
        cardItems = listOf(),
        header = ProductsHeaderViewState(
            title = R.string.cards_title,
            isExpanded = isCardsWidgetExpanded()
        ),
        samsungPayAvailable = false,
        googlePayAvailable = false,
        cardDelivery = null
    )

    private fun refreshIfPending() {
        if (refreshPending) {
            // The flag is cleared before subscribing, so a second onResume while this refresh runs
            // does not start another.
            refreshPending = false
            refresh(forceRefresh = true).subscribe({}, Timber::e).autoDispose()
        }
    }

    private fun updateLcenState(lcenState: LcenState<Unit>) {
        // A new loading state does not replace the current one unless the current one is an error
        val newLcenState = if (lcenState is LcenState.Loading && state.lcenState !is LcenState.Error) {
            // For example, with Content shown and a new Loading arriving, Content is kept and the
            // cards stay on screen. With Error shown, the Loading replaces it, so a reload shows
            // the placeholder.
            state.lcenState
        } else {
            lcenState
        }

        // isExpandable is false only for Content with no cards. For example, Content with 0
        // cards gives false, and Error with 0 cards gives true, so the error row still has room
        // under the header.
        state = state.copy(
            lcenState = newLcenState,
            header = state.header.copy(
                isExpandable = !newLcenState.isContent() || state.cardItems.isNotEmpty()
            )
        )
    }

    /**
     * Each emission of the live stream maps every card to its UI entity and replaces the whole
     * list. The load state is left alone and is driven only by refresh.
     */
    private fun loadCards() = getCardsLive()
        .map { cards -> cards.map { it.toUiEntity(resourceReader, features) } }
        .subscribe(
            { cardItems -> state = state.copy(cardItems = cardItems) },
            Timber::e
        )
        .autoDispose()

    /**
     * Residency decides the header action. Residents get the order-card label and its click opens
     * the card order screen, while non-residents get 0 instead of a string resource.
     */
    private fun loadClientInfo() = registrationFeature
        .getClientInfo()
        .map { it.isResident }
        .subscribe(
            { isResident ->
                state = state.copy(
                    header = state.header.copy(
                        actionTitle = if (isResident) R.string.cards_order_card_action_label else 0
                    )
                )
            },
            Timber::e
        )
        .autoDispose()

    private fun checkGooglePay() {
        if (Features.googlePayFeature.flipperPointIsEnabled()) {
            useGooglePay()
        }
    }

    private fun observeSamsungPay() {
        if (Features.samsungPayFeature.flipperPointIsEnabled()) {
            // The listener is subscribed before checkStatus is called, so it is already attached
            // when that check runs.
            samsungPayWrapper.statusLive()
                .subscribe(
                    { state = state.copy(samsungPayAvailable = it.samsungPayAvailable()) },
                    Timber::e
                )
                .autoDispose()
            samsungPayWrapper.checkStatus()
        }
    }

    /**
     * Mapping runs on the computation scheduler and the result is delivered on the UI scheduler.
     * Each event's asContentOrNull result, which can be null, replaces cardDelivery.
     */
    private fun loadCardDeliveryInfo() = fetchCardDeliveryInfo()
        .scheduleToComputation(threadScheduler)
        .map { info -> info.toUiEntity(resourceReader) }
        .toLcenEventObservable { it }
        .scheduleIoToUi(threadScheduler)
        .subscribe(
            { event -> state = state.copy(cardDelivery = event.asContentOrNull()?.delivery) },
            Timber::e
        )
        .autoDispose()

    @Suppress("ComplexMethod")
    private fun addVisibleCards(widgetsContainer: EpoxyController) {
        // Rows are keyed by card id, so the divider, card and offer of one card keep stable ids
        // across rebuilds.
        state.cardItems.filter { it.productVisible }.forEach { card ->
            with(widgetsContainer) {
                elevatedDivider("cards_divider_${card.id}")
                CardItemViewModel_()
                    .id("card_${card.id}")
                    .card(card)
                    .onClick { onCardClick(card.id) }
                    .onActionClick { onCardAction(card.id) }
                    .contentDesc(R.string.content_desc_view_card_item)
                    .addTo(this)
                // return@with only skips the offer row for this card, and the loop goes on with
                // the next card.
                val offer = card.offer ?: return@with
                // An offer row needs both an offer on the card and the productOfferCard flag.
                // Hiding it opens the reasons dialog rather than changing state here.
                if (features.productOfferCard.flipperPointIsEnabled()) {
                    ProductOfferItemViewModel_()
                        .id("card_offer_${card.id}")
                        .onActionClick { onCardOfferClick(card.id) }
                        .state(offer)
                        .onHideOffer {
                            onHideOffer(card.id)
                        }
                        .addTo(this)
                }
            }
        }
    }

    private fun addHiddenCards(widgetsContainer: EpoxyController) {
        // Hidden cards use the privacy view, with no action button and no offer row. A click goes
        // through onPrivacyCardClick.
        state.cardItems.filter { !it.productVisible }.forEach { card ->
            with(widgetsContainer) {
                elevatedDivider("cards_divider_${card.id}")
                PrivacyCardViewModel_()
                    .id("card_${card.id}")
                    .card(card)
                    .onClick { onPrivacyCardClick(card.id) }
                    .addTo(this)
            }
        }
    }

    private fun addLoadingState(widgetsContainer: EpoxyController) {
        with(widgetsContainer) {
            elevatedDivider("cards_loading_divider")
            CardPlaceholderViewModel_()
                .id("cards_loading")
                .addTo(this)
        }
    }

    private fun addErrorState(widgetsContainer: EpoxyController) {
        with(widgetsContainer) {
            elevatedDivider("cards_error_divider")
            // Reload forces a refresh. Because the state is Error, its first Loading replaces the
            // error row with the placeholder.
            ProductsErrorViewModel_()
                .id("cards_error")
                .onReloadClick {
                    refresh(forceRefresh = true).subscribe({}, Timber::e).autoDispose()
                }
                .contentDesc(R.string.content_desc_view_card_item)
                .addTo(this)
        }
    }

    private fun onCardClick(cardId: String) {
        // The card is looked up in the current state by id, so a click on a card that has since
        // left the list does nothing.
        val cardItem = state.cardItems.firstOrNull { it.id == cardId } ?: return
        when {
            // A deactivated style takes priority over the credit/debit split. Otherwise the tariff
            // name goes into the analytics params.
            cardItem.style is Deactivated -> openCardActivation(cardId, cardItem.isVirtual)
            cardItem.isCreditCard -> {
                navigator.pushCreditCardScreen(cardId, CardAnalyticsStartParams(cardItem.tariff.name))
            }
            else -> navigator.pushDebitCardScreen(cardId, CardAnalyticsStartParams(cardItem.tariff.name))
        }
    }

    private fun onCardAction(cardId: String) {
        val cardItem = state.cardItems.firstOrNull { it.id == cardId } ?: return
        // The action comes from the mapped UI entity. Actions not listed are ignored.
        when (cardItem.action) {
            Action.Activate -> openCardActivation(cardId, cardItem.isVirtual)
            Action.Unblock -> unblockCardById(cardId)
            Action.PayFromCard -> navigator.pushPayFromCardScreen(cardId)
            Action.Refill -> if (cardItem.hasRefillOptions) {
                // The dialog event is sent before the refill dialog opens, and the dialog gets the
                // pay availability flags as they are at this moment.
                offerEvent(Widget.Event.DialogShown)
                navigator.pushCardRefillDialog(
                    samsungPayAvailable = state.samsungPayAvailable,
                    googlePayAvailable = state.googlePayAvailable,
                    id = cardId
                )
            } else {
                // Without refill options the dialog is skipped and the refill screen opens
                // directly.
                navigator.pushCardRefillMyScreen(cardId)
            }
            else -> { }
        }
    }

    private fun onCardOfferClick(cardId: String) {
        navigator.pushCardOfferScreen(productId = cardId)
    }

    private fun onPrivacyCardClick(cardId: String) {
        // Routes the same way as onCardClick, for cards drawn in the privacy section.
        val cardItem = state.cardItems.firstOrNull { it.id == cardId } ?: return

        when {
            cardItem.style is Deactivated -> openCardActivation(cardId, cardItem.isVirtual)
            cardItem.isCreditCard -> {
                navigator.pushCreditCardScreen(cardId, CardAnalyticsStartParams(cardItem.tariff.name))
            }
            else -> navigator.pushDebitCardScreen(cardId, CardAnalyticsStartParams(cardItem.tariff.name))
        }
    }

    private fun onHideOffer(cardId: String) {
        navigator.pushReasonsDialog(cardId)
    }

    private fun openCardActivation(cardId: String, isVirtual: Boolean) {
        // The flag is set before any navigation, for both virtual and physical cards, and even
        // when the virtual branch below opens nothing.
        refreshPending = true
        if (isVirtual) {
            // flipperPointAb picks one of the two lambdas by virtualCardActivationFeature. One
            // opens PIN activation and the other is empty.
            flipperPointAb(
                Features.virtualCardActivationFeature, {
                    navigator.pushCardActivationPinScreen(cardId)
                }, {
                }
            ).invoke()
        } else {
            navigator.pushCardActivationPanScreen(cardId)
        }
    }

    /**
     * Each event shows modal progress while loading and hides it otherwise. An error also posts a
     * generic message. The card list is not refreshed here.
     */
    private fun unblockCardById(cardId: String) = unblockCard(cardId)
        .subscribe(
            { event ->
                offerEvent(Widget.Event.ToggleModalProgress(event.isLoading()))
                if (event.isError()) {
                    offerEvent(Widget.Event.ErrorMessageEvent(
                        resourceReader.getString(R.string.error_something_went_wrong)
                    ))
                }
            },
            Timber::e
        )
        .autoDispose()

    /**
     * The readiness result is only read when the refill dialog opens, so until it arrives the
     * dialog gets false.
     */
    private fun useGooglePay() = googlePayWrapper
        .isReady()
        .subscribe(
            { available ->
                state = state.copy(googlePayAvailable = available)
            },
            Timber::e
        )
        .autoDispose()
}
