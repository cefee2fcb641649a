/*
 * Drives a card showcase screen: it loads either the lists of debit and credit cards or a single
 * virtual salary card offer, chosen by the screen arguments, and turns user actions into
 * navigation, dialogs and analytics. All screen data lives in one CardShowcaseViewState held by
 * stateLiveData, and the public LiveData fields are projections of it. Loading must finish before
 * selection works, because cardTypeChanged is what fills currentCards, and cardSelected and
 * cardOrderDetailsRequested read currentCards and selectedCard. Ordering a debit card goes through
 * a client check unless the flow is for a virtual salary card, while other card types open a
 * credit web form.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.cardorder.ShowcaseCardType
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.entity.showcase.AvailableCards
import com.zalsavel.feature.R
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.domain.ClearCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.CheckClientCanOrderCardInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetAvailableCardsInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetCreditWebLinkInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.feature.cardorderv2.showcase.presentation.view.CardType
import com.zalsavel.feature.cardorderv2.showcase.presentation.view.CardTypeSwitcherViewState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.toUiEntity
import com.zalsavel.uicomponent.showcase.uiEntityMapper
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardTypeUiEntity
import javax.inject.Inject
import timber.log.Timber

class CardShowcaseViewModel @Inject internal constructor(
    private val getAvailableCards: GetAvailableCardsInteractor,
    private val getVirtualSalaryCard: GetVirtualSalaryCardInteractor,
    private val arguments: CardShowcaseFragmentArgs,
    private val cardOrderAnalyticsHandler: CardOrderAnalyticsHandler,
    private val registrationFeature: RegistrationFeature,
    private val getCreditWebLink: GetCreditWebLinkInteractor,
    private val checkClientCanOrderCard: CheckClientCanOrderCardInteractor,
    private val clearCardDeliveryParams: ClearCardDeliveryParamsInteractor,
    private val resourceReader: ResourceReader,
    private val localNavigator: LocalCardShowcaseNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Holds the single source of truth for the screen; it starts on the debit tab with no cards
     * loaded and no loading or check in progress.
     */
    private val stateLiveData: MutableLiveData<CardShowcaseViewState> =
        MutableLiveData(createInitialState())
    /**
     * Reads and writes go through stateLiveData.delegate(), so code below updates state by
     * assigning a copy of the whole object.
     */
    private var viewState: CardShowcaseViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged compares the projected value with equals, so observers hear about a new
     * state only when this field actually changes, not on every copy of the state.
     */
    val cards: LiveData<List<AvailableCardUiEntity>?> = stateLiveData
        .map { viewState: CardShowcaseViewState -> viewState.currentCards }
        .distinctUntilChanged()

    val selectedCard: LiveData<AvailableCardUiEntity?> = stateLiveData
        .map { viewState: CardShowcaseViewState -> viewState.selectedCard }
        .distinctUntilChanged()

    val cardTypeSwitcher: LiveData<CardTypeSwitcherViewState> =
        stateLiveData
            .map { viewState: CardShowcaseViewState -> viewState.cardTypeSwitcher }
            .distinctUntilChanged()

    val state: LiveData<CardShowcaseViewState>
        get() = stateLiveData

    /**
     * Only one of the two loads runs per instance; the virtual salary analytics event fires only
     * when the arguments carry a location.
     */
    init {
        if (arguments.cardType == ShowcaseCardType.VIRTUAL_SALARY_CARD) {
            loadVirtualSalaryCard()
            arguments.virtualSalaryOrderLocation?.let {
                cardOrderAnalyticsHandler.onVirtualShowcaseShown(it)
            }
        } else {
            loadAvailableCards()
            cardOrderAnalyticsHandler.onShowcaseShown()
        }
    }

    private fun createInitialState(): CardShowcaseViewState =
        CardShowcaseViewState(
            checkClientState = LcenState.None,
            fetchCardsState = LcenState.None,
            cardTypeSwitcher = CardTypeSwitcherViewState(CardType.DEBIT),
            currentCards = null,
            debitCards = null,
            creditCards = null,
            selectedCard = null,
            cardSavedPosition = null
        )

    /**
     * Fetches the client phone as a stream of LCEN states and copies each state into
     * checkClientState with its content reduced to Unit, so the view can show loading and errors.
     * Only a Content state builds the web link, from the card code and the phone; a null link
     * means no navigation. Stream errors are only logged.
     */
    private fun requestCreditWebForm(card: AvailableCardUiEntity) {
        registrationFeature.getClientPhone().toLcenEventObservable()
            .subscribe(
                { rawState: LcenState<String> ->
                    val state = viewState.copy(checkClientState = rawState.mapContentUnit())
                    viewState = state
                    if (rawState is LcenState.Content) {
                        val content = rawState.value
                        getCreditWebLink(
                            card.code,
                            content
                        )?.let { url ->
                            localNavigator.pushWebFormScreen(url, card.title)
                        }
                    }
                },
                { throwable: Throwable -> Timber.e(throwable) }
            ).autoDispose()
    }

    /**
     * The virtual salary flow skips the client check and opens the details screen with the extra
     * flag true; every other flow must first pass checkClientCanOrder.
     */
    private fun openCardOrder(card: AvailableCardUiEntity) {
        if (arguments.cardType == ShowcaseCardType.VIRTUAL_SALARY_CARD) {
            localNavigator.pushCardOrderDetailsScreen(card.id, true)
            return
        }

        checkClientCanOrder(card)
    }

    /**
     * Does nothing until a card is selected; a Debit card goes to the order flow, and any other
     * type goes to the credit web form.
     */
    fun cardOrderDetailsRequested() {
        val card = viewState.selectedCard ?: return
        when (card.type) {
            is CardTypeUiEntity.Debit -> openCardOrder(card)
            else -> requestCreditWebForm(card)
        }
    }

    /**
     * The position wraps around the list, for example index 7 % 3 = 1 in a list of three cards.
     * The saved position is compared with the raw position and not the wrapped index, so positions
     * 1 and 7 both count as changes. Nothing happens before cards are loaded.
     */
    fun cardSelected(position: Int) {
        viewState.currentCards?.let { cards ->
            val card = cards[position % cards.size]
            val savedPosition = viewState.cardSavedPosition
            if (savedPosition == null || position != savedPosition) {
                viewState = viewState.copy(
                    selectedCard = card,
                    cardSavedPosition = position
                )
            }
        }
    }

    /**
     * Any type other than DEBIT shows the credit list. It selects the first card of that list, or
     * null if the list is empty or not loaded, and resets the saved position to 0, so a following
     * cardSelected(0) leaves this selection as it is.
     */
    fun cardTypeChanged(cardType: CardType) {
        val state = viewState
        val switcher = CardTypeSwitcherViewState(cardType)
        val debitCards = viewState.debitCards
        val creditCards = viewState.creditCards
        val cards = when (cardType) {
            CardType.DEBIT -> debitCards
            else -> creditCards
        }
        val selectedCard = when (cardType) {
            CardType.DEBIT -> debitCards?.firstOrNull()
            else -> creditCards?.firstOrNull()
        }
        viewState = state.copy(
            cardTypeSwitcher = switcher,
            currentCards = cards,
            selectedCard = selectedCard,
            cardSavedPosition = 0
        )
    }

    /**
     * The external link wins: the additional-info dialog is offered only when the advantage has no
     * link.
     */
    fun onAdvantageClick(advantage: AdvantageUiEntity) = with(advantage) {
        externalLink?.let {
            eventsQueue.offer(CardShowcaseEvent.ShowBrowserDialog(it))
        } ?: additionalUiEntity?.let {
            eventsQueue.offer(CardShowcaseEvent.ShowAdditionalDialog(it.title, it.description))
        }
    }

    /**
     * Each loading state is mirrored into fetchCardsState. On Content, both lists are mapped to UI
     * entities before cardTypeChanged runs, because that call reads debitCards to fill
     * currentCards and the selection.
     */
    private fun loadAvailableCards() {
        getAvailableCards()
            .subscribe(
                { state: LcenState<AvailableCards> ->
                    viewState = viewState.copy(fetchCardsState = state.mapContentUnit())
                    if (state is LcenState.Content) {
                        viewState = viewState.copy(
                            debitCards = uiEntityMapper(state.value.debitCards, resourceReader),
                            creditCards = uiEntityMapper(state.value.creditCards, resourceReader)
                        )
                        cardTypeChanged(CardType.DEBIT)
                        // Preselect the card kind requested by the arguments and go straight to its order details
                        if (arguments.cardType != ShowcaseCardType.NO_CARD) {
                            val isVirtual = arguments.cardType == ShowcaseCardType.VIRTUAL_CARD
                            // VIRTUAL_CARD picks the first virtual debit card, and any other
                            // requested type picks the first non-virtual one. If none matches, the
                            // handler returns without navigating.
                            val shownCard =
                                viewState.debitCards?.firstOrNull { it.isVirtual == isVirtual } ?: return@subscribe
                            viewState = viewState.copy(selectedCard = shownCard)
                            // The chosen card is a debit entry, so this goes through openCardOrder
                            // and, outside the virtual salary flow, the client check.
                            cardOrderDetailsRequested()
                        }
                    }
                },
                { throwable: Throwable -> Timber.e(throwable) }
            )
            .autoDispose()
    }

    /**
     * Unlike the other loads, this one is scheduled from the IO thread to the UI thread here. The
     * single offer becomes a one-item debit list, so the debit tab shows just that card, selected.
     */
    private fun loadVirtualSalaryCard() {
        getVirtualSalaryCard().toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { state: LcenState<VirtualSalaryCardOffer> ->
                    viewState = viewState.copy(fetchCardsState = state.mapContentUnit())
                    state.asContentOrNull()?.let { virtualCard ->
                        viewState = viewState.copy(debitCards = listOf(virtualCard.toUiEntity(resourceReader)))
                        cardTypeChanged(CardType.DEBIT)
                        viewState.debitCards?.firstOrNull()?.let { shownCard ->
                            viewState = viewState.copy(selectedCard = shownCard)
                        }
                    }
                },
                { throwable: Throwable -> Timber.e(throwable) }
            )
            .autoDispose()
    }

    /**
     * Each state is mirrored into checkClientState. A Content state is handled by
     * handleClientCanOrderResult, and an Error state shows a generic message and reports
     * analytics.
     */
    private fun checkClientCanOrder(card: AvailableCardUiEntity) {
        checkClientCanOrderCard()
            .subscribe(
                { state: LcenState<CheckClientCanOrderCardResult> ->
                    viewState = viewState.copy(checkClientState = state.mapContentUnit())
                    if (state is LcenState.Content) {
                        handleClientCanOrderResult(state.value, card)
                    } else if (state is LcenState.Error) {
                        val throwable = state.asError()
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                        // A ServerException code "404" reports 404; a blank code, a missing code
                        // or any other exception type reports 0.
                        val code = (throwable as? ServerException)?.code?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                        cardOrderAnalyticsHandler.onShowcaseError(
                            code,
                            false,
                            throwable.message.orEmpty()
                        )
                    }
                },
                {
                    // A failing stream resets the check state so the view stops showing progress,
                    // and shows the generic error without sending analytics.
                    viewState = viewState.copy(checkClientState = LcenState.None)
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
            ).autoDispose()
    }

    /**
     * A verified client goes straight to order details. Otherwise it sends analytics with code
     * 200, verified false and the title or an empty string, and then shows the dialog with the
     * server title and message.
     */
    private fun handleClientCanOrderResult(checkResult: CheckClientCanOrderCardResult, card: AvailableCardUiEntity) {
        if (checkResult.isVerified) {
            localNavigator.pushCardOrderDetailsScreen(card.id)
        } else {
            cardOrderAnalyticsHandler.onShowcaseError(200, checkResult.isVerified, checkResult.title ?: "")
            eventsQueue.offer(CardShowcaseEvent.ShowErrorDialog(checkResult.title, checkResult.message))
        }
    }

    /**
     * Delivery parameters are cleared when this screen's ViewModel is destroyed, before the base
     * class cleanup runs.
     */
    override fun onCleared() {
        clearCardDeliveryParams()
        super.onCleared()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTag: String
}
