/*
 * Holds the state of the card order details screen and drives loading and ordering for either a
 * virtual salary card or an ordinary selected card, picking the path from the fragment's args
 * flag. All screen data lives in one immutable view state inside a LiveData, and each public
 * stream maps one slice of it and drops repeats. Field edits are passed to cardOrderFieldDelegate,
 * and the returned field list and validity flag are copied into the state. Ordering a selected
 * card first gets an order id from initCardOrder and then sends it, while the virtual salary path
 * sends directly by card id; both navigate on success.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.orderdetails.domain.GetSelectedAvailableCardInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.domain.InitCardOrderInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.domain.SendCardOrderInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.domain.SendVirtualSalaryCardOrderInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate
import com.zalsavel.uicomponent.showcase.toUiEntity
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * args.isVirtualSalaryCard decides both which loader runs at construction and which branch
 * makeOrderRequested takes, so the two stay paired for the screen's lifetime.
 */
class CardOrderDetailsViewModel @Inject internal constructor(
    private val args: CardOrderDetailsFragmentArgs,
    private val getSelectedAvailableCard: GetSelectedAvailableCardInteractor,
    private val getVirtualSalaryCard: GetVirtualSalaryCardInteractor,
    private val initCardOrder: InitCardOrderInteractor,
    private val sendCardOrder: SendCardOrderInteractor,
    private val sendVirtualSalaryCardOrder: SendVirtualSalaryCardOrderInteractor,
    private val cardOrderAnalyticsHandler: CardOrderAnalyticsHandler,
    private val cardOrderFieldDelegate: CardOrderFieldDelegate,
    private val resourceReader: ResourceReader,
    private val localNavigator: LocalCardOrderDetailsNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Declared before the init block so that it is already initialized when the loaders start
     * writing state during construction.
     */
    private val viewStateData = MutableLiveData(createInitialState())

    val card = viewStateData
        .map { it.card }
        .distinctUntilChanged()
    /**
     * Fields and message travel as one pair, so a new message with unchanged fields still emits.
     */
    val cardOrderFields = viewStateData
        .map { Pair(it.cardOrderFields, it.message) }
        .distinctUntilChanged()
    val fetchCardState = viewStateData
        .map { it.fetchCardState }
        .distinctUntilChanged()
    val isDataValid = viewStateData
        .map { it.isDataValid }
        .distinctUntilChanged()
    val orderCardState = viewStateData
        .map { it.orderCardState }
        .distinctUntilChanged()

    /**
     * Every change is made by assigning a copy of the current state here, which is what the mapped
     * streams above observe.
     */
    private var viewState by viewStateData.delegate()

    init {
        if (args.isVirtualSalaryCard) {
            loadVirtualSalaryCard()
        } else {
            loadSelectedCard()
        }
    }

    private fun createInitialState() = CardOrderDetailsViewState(
        fetchCardState = LcenState.None,
        card = null,
        cardOrderFields = emptyList(),
        isDataValid = false,
        message = null,
        orderCardState = LcenState.None
    )

    /**
     * Both branches write every emission into orderCardState through mapContentUnit, so the view
     * sees loading, success or error of the order without the payload.
     */
    fun makeOrderRequested() {
        if (args.isVirtualSalaryCard) {
            autoDispose(
                sendVirtualSalaryCardOrder(args.selectedCardId).toLcenEventObservable().subscribe({
                    it.asContentOrNull()?.let {
                        // The virtual path passes true as the third argument; the ordinary path
                        // relies on the navigator's default.
                        localNavigator.pushVirtualCardOrderSuccessScreen(it.title, it.infoMessages, true)
                    }
                    viewState = viewState.copy(orderCardState = it.mapContentUnit())
                }, {
                    Timber.e(it)
                    viewState = viewState.copy(orderCardState = LcenState.Error(it))
                })
            )
        } else {
            // Null when no card is loaded or the delegate lacks a product or inputs; the chain
            // then short-circuits, nothing is subscribed and orderCardState stays as it was.
            createDeliveryRequest()
                ?.flatMap { orderId ->
                    sendCardOrder(orderId, viewState.card!!.plasticTypeCode)
                }
                ?.toLcenEventObservable()
                ?.subscribe({
                    it.asContentOrNull()?.let {
                        localNavigator.pushVirtualCardOrderSuccessScreen(it.title, it.infoMessages)
                    }
                    viewState = viewState.copy(orderCardState = it.mapContentUnit())
                }, {
                    Timber.e(it)
                    viewState = viewState.copy(orderCardState = LcenState.Error(it))
                })
                ?.autoDispose()
        }
    }

    /**
     * Arguments are evaluated in written order, so the field list is updated before validity is
     * read; swapping them would report validity of the previous input.
     */
    fun textInputChanged(position: Int, text: String) {
        viewState = viewState.copy(
            cardOrderFields = cardOrderFieldDelegate.getUpdatedByInput(position, text),
            isDataValid = cardOrderFieldDelegate.isDataValid()
        )
    }

    /**
     * Only Select fields open a dialog; other field types at that position are ignored. The
     * position goes into the event so the answer can come back through optionSelected.
     */
    fun selectOptionRequested(position: Int) {
        (cardOrderFieldDelegate.getItemAt(position) as? CardOrderFieldUiEntity.Select)?.let { select ->
            eventsQueue.offer(
                CardOrderDetailsEvent.ShowSelectOption(
                    position,
                    select.dialogTitle,
                    select.selectedCode,
                    cardOrderFieldDelegate.getAvailableOptions(select)
                )
            )
        }
    }

    /**
     * Same order as textInputChanged: apply the selected code first, then re-check validity.
     */
    fun optionSelected(position: Int, code: String) {
        viewState = viewState.copy(
            cardOrderFields = cardOrderFieldDelegate.getUpdatedBySelect(position, code),
            isDataValid = cardOrderFieldDelegate.isDataValid()
        )
    }

    fun additionalInfoRequested(additionalInfo: AdditionalInfoUiEntity) {
        eventsQueue.offer(CardOrderDetailsEvent.ShowAdditionalInfo(additionalInfo))
    }

    /**
     * Reuses createDeliveryRequest to get an order id and opens the delivery screen with it; its
     * loading and error states share orderCardState with ordering itself.
     */
    fun deliveryDetailsRequested() {
        createDeliveryRequest()
            ?.toLcenEventObservable()
            ?.subscribe({
                it.asContentOrNull()?.let {
                    localNavigator.pushDeliveryScreen(it, viewState.card!!.plasticTypeCode)
                }
                viewState = viewState.copy(orderCardState = it.mapContentUnit())
            }, {
                Timber.e(it)
                viewState = viewState.copy(orderCardState = LcenState.Error(it))
            })
            ?.autoDispose()
    }

    fun openUrlRequested(url: String) {
        eventsQueue.offer(CardOrderDetailsEvent.OpenUrlEvent(url))
    }

    fun externalLinkRequested(externalLink: String) {
        eventsQueue.offer(CardOrderDetailsEvent.ShowExternalLink(externalLink))
    }

    /**
     * Only Error and Content states change the state here; a loading emission leaves
     * fetchCardState unchanged.
     */
    private fun loadSelectedCard() {
        autoDispose(
            getSelectedAvailableCard(args.selectedCardId).subscribe({ lcenState ->
                // A failed load arrives as an Error state, not through the error callback.
                if (lcenState is LcenState.Error) viewState = viewState.copy(fetchCardState = lcenState.mapContentUnit())
                // A Content value that does not map to a UI entity also leaves the state
                // unchanged.
                lcenState.asContentOrNull()?.toUiEntity(resourceReader)?.let {
                    // Analytics fire once per loaded card, before the state update.
                    cardOrderAnalyticsHandler.onCardOrderDetails(it.title, it.typeCode, it.plasticTypeCode)
                    // cardOrderFields comes before isDataValid so validity is computed on the
                    // freshly initialized fields.
                    viewState = viewState.copy(
                        fetchCardState = lcenState.mapContentUnit(),
                        card = it,
                        cardOrderFields = cardOrderFieldDelegate.getInitData(it),
                        isDataValid = cardOrderFieldDelegate.isDataValid(),
                        message = it.message?.description
                    )
                }
            }, {
                Timber.e(it)
                // Stream failures are logged and shown as an Error through the same fetchCardState
                // as in-band errors.
                viewState = viewState.copy(fetchCardState = LcenState.Error(it))
            })
        )
    }

    /**
     * Mirrors loadSelectedCard, but the single-shot request is turned into an LCEN stream here and
     * moved to IO with results delivered on the UI thread.
     */
    private fun loadVirtualSalaryCard() {
        autoDispose(
            getVirtualSalaryCard().toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe({ lcenState ->
                    if (lcenState is LcenState.Error) viewState = viewState.copy(fetchCardState = lcenState.mapContentUnit())
                    // As in loadSelectedCard, the loaded card replaces the whole field set and
                    // message together with the fetch state.
                    lcenState.asContentOrNull()?.toUiEntity(resourceReader)?.let {
                        cardOrderAnalyticsHandler.onCardOrderDetails(it.title, it.typeCode, it.plasticTypeCode)
                        viewState = viewState.copy(
                            fetchCardState = lcenState.mapContentUnit(),
                            card = it,
                            cardOrderFields = cardOrderFieldDelegate.getInitData(it),
                            isDataValid = cardOrderFieldDelegate.isDataValid(),
                            message = it.message?.description
                        )
                    }
                }, {
                    Timber.e(it)
                    // Logged and surfaced as a fetch error, leaving card null so both ordering
                    // paths that need a card do nothing.
                    viewState = viewState.copy(fetchCardState = LcenState.Error(it))
                })
        )
    }

    // Null when no card is loaded or the order fields are incomplete.
    private fun createDeliveryRequest(): Single<Int>? = viewState.card?.let { card ->
        cardOrderFieldDelegate.getSelectedProduct()?.let { selectedProduct ->
            cardOrderFieldDelegate.getInputs()?.let { inputs ->
                initCardOrder(
                    card.title,
                    card.code,
                    card.tariffTypeId,
                    card.segment,
                    card.typeCode,
                    card.plasticTypeCode,
                    selectedProduct,
                    inputs
                )
            }
        }
    }
}
