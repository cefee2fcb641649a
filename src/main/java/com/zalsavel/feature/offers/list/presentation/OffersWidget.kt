package com.zalsavel.feature.offers.list.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isRefinanceCard
import com.zalsavel.domain.entity.offer.isVisible
import com.zalsavel.domain.entity.offer.isWaiting
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.domain.entity.restructuring.asCredit
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor
import com.zalsavel.feature.offers.list.domain.IsOffersWidgetExpandedInteractor
import com.zalsavel.feature.offers.list.domain.SaveOffersWidgetStateInteractor
import com.zalsavel.feature.offers.list.domain.UpdateStateOffersInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceLiveInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRejectInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.FetchRestructuringInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringsLiveInteractor
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.legacy.util.rx.zipToTriple
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Returns the first waiting offer in list order, or null if there is none.
 */
internal fun List<DetailedOffer>.findWaitingOffer() = firstOrNull { it.isWaiting }

/**
 * False when no offer has this id.
 */
internal fun List<DetailedOffer>.hasRefinanceCard(cardId: String) =
	find { it.id == cardId }?.isRefinanceCard ?: false

internal fun List<DetailedOffer>.filterVisibleOffers() =
	filter { it.isVisible }

internal class OffersWidget @Inject constructor(
    getOffers: GetOffersLiveInteractor,
    getRefinances: OfferRefinanceLiveInteractor,
    getRestructurings: RestructuringsLiveInteractor,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalOffersWidgetNavigator,
    private val getBannerType: GetBannerTypeInteractor,
    private val updateStateOffers: UpdateStateOffersInteractor,
    private val refinanceReject: OfferRefinanceRejectInteractor,
    private val fetchRestructuring: FetchRestructuringInteractor,
    private val restructuringReject: RestructuringRejectInteractor,
    private val saveOffersWidgetState: SaveOffersWidgetStateInteractor,
    private val isOffersWidgetExpanded: IsOffersWidgetExpandedInteractor
) : ProductsListWidget() {

    private var resumed: Boolean = false
    private var stateDisposable: Disposable? = null

    private var state by requestingUpdate(createInitialState())

    init {
        if (flipperPointIsEnabled(Features.offerRefinanceFeature)) {
            // combineLatest emits nothing until every source has emitted once, so one silent
            // stream keeps the list empty. The refinance flag wins over the restructuring flag,
            // and its branch also includes restructurings.
            Observable.combineLatest(
                getOffers.invoke(),
                getRefinances.invoke(),
                getRestructurings.invoke(),
                zipToTriple(),
            ).scheduleIoToUi(threadScheduler).subscribe(
                { (offers, refinances, restructurings) -> renderContent(offers, refinances, restructurings) },
                Timber::e
            ).autoDispose()
        } else if (flipperPointIsEnabled(Features.offerRestructuringFeature)) {
            Observable.combineLatest(getOffers.invoke(), getRestructurings.invoke(), zipToPair())
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { (offers, restructurings) -> renderContent(offers, emptyList(), restructurings) },
                    Timber::e
                ).autoDispose()
        } else {
            getOffers.invoke()
                .scheduleIoToUi(threadScheduler)
                .subscribe({ renderContent(it, emptyList(), emptyList()) }, Timber::e).autoDispose()
        }
    }

    private fun subscribeStateUpdates(offers: List<DetailedOffer>) {
        // The previous subscription is disposed first, so a new offer list never leaves two update
        // streams running.
        stateDisposable?.dispose()
        stateDisposable =
            if (offers.findWaitingOffer() != null) {
                updateStateOffers.invoke()
                    .subscribe({ onStateUpdated() }, { reportUpdateError(it) })
                    .autoDispose()
            } else {
                null
            }
    }

    private fun reportUpdateError(e: Throwable) {
        handleState(LcenState.Error(e))
    }

    private fun createInitialState(): OfferWidgetState {
        return OfferWidgetState(
            lcenState = LcenState.None,
            offers = emptyList(),
            items = emptyList(),
            header = ProductsHeaderViewState(
                title = R.string.offers,
                isExpanded = isOffersWidgetExpanded.invoke()
            )
        )
    }

    private fun renderContent(
        offers: List<DetailedOffer>,
        refinances: List<OfferRefinance>,
        restructurings: List<OfferRestructuring>
    ) {
        val creditOffers = offers.filterVisibleOffers()
        val restructuringCreditOffers = restructurings.asCredit()
        state = state.copy(
            offers = offers,
            items = uiMapper(
                creditOffers,
                resourceReader,
                refinances,
                getBannerType(),
                restructuringCreditOffers
            )
        )
        // Visibility counts the filtered offers plus refinances and restructurings, so raw offers
        // that are all filtered out still leave the widget hidden.
        isVisible = creditOffers.isNotEmpty() || restructuringCreditOffers.isNotEmpty() || refinances.isNotEmpty()
        isReady = isVisible
        // State updates are polled only while resumed; when paused, the next emission is just
        // rendered.
        if (resumed) {
            subscribeStateUpdates(offers)
        }
    }

    private fun handleState(state: LcenState<Unit>) {
        val lcenState = when {
            // The incoming Loading is dropped while something other than an error is shown, so a
            // refresh keeps the current offers instead of swapping in a placeholder. Only a reload
            // after an error shows the loading placeholder. Inside this method, bare "state" is
            // the parameter and "this.state" is the widget state.
            state == LcenState.Loading &&
                !(this.state.lcenState is LcenState.Error) -> this.state.lcenState

            else -> state
        }
        this.state = this.state.copy(lcenState = lcenState)
        when {
            // Content that maps to no items hides the whole widget and locks the header, so an
            // empty expanded section is never shown.
            lcenState.isContent && this.state.items.isEmpty() -> {
                isVisible = false
                this.state = this.state.copy(header = this.state.header.copy(isExpandable = false))
            }
            lcenState.isError || lcenState.isContent -> {
                isVisible = true
                this.state = this.state.copy(header = this.state.header.copy(isExpandable = true))
            }
        }
        // The widget reports ready exactly when it is visible, here and in renderContent.
        isReady = isVisible
    }

    private fun EpoxyController.renderError() {
        elevatedDivider("offers_error_divider")
        add(ProductsErrorViewModel_().apply {
            id("offers_error")
            onReloadClick {
                refresh(true).subscribe({ /*NOP*/ }, Timber::e).autoDispose()
            }
            contentDesc(R.string.content_desc_view_item_offer)
        })
    }

    private fun EpoxyController.renderLoading() {
        elevatedDivider("offers_loading_divider")
        add(ProductPlaceholderViewModel_().apply {
            id("offers_loading")
        })
    }

    private fun EpoxyController.renderOffers() {
        state.items.forEach { widgetOffer ->
            elevatedDivider("offers_divider_${widgetOffer.id}")
            add(OfferItemViewModel_().apply {
                // The offer id is part of the Epoxy id, so each offer row and its divider keep
                // stable, distinct ids across rebuilds.
                id("offer_${widgetOffer.id}")
                offer(widgetOffer)
                onCall {
                    offerEvent(Widget.Event.DialogShown)
                    navigator.pushCallDialog(it)
                }
                onClick { navigator.pushOfferScreen(it, state.offers.hasRefinanceCard(it)) }
                onActionClick { id, type ->
                    if (type == OfferItemState.Type.REFINANCE.name) {
                        navigator.pushDetailsRefinance(id)
                    } else if (type == OfferItemState.Type.RESTRUCTURING.name) {
                        navigator.pushDetailsRestructuring(id)
                    }
                }
                onDeclineClick { id, type ->
                    if (type == OfferItemState.Type.REFINANCE.name) {
                        // The reject request is sent only after the decline dialog reports
                        // success. After it, a forced refresh reloads the list.
                        navigator.pushDeclineRefinance(
                            id,
                            decline = {
                                refinanceReject.invoke(id)
                                    .scheduleIoToUi(threadScheduler)
                                    .subscribe({
                                        refresh(true).subscribe({ /*NOP*/ }, Timber::e).autoDispose()
                                    }, Timber::e).autoDispose()
                            }
                        )
                    } else if (type == OfferItemState.Type.RESTRUCTURING.name) {
                        navigator.pushDeclineRestructuring(
                            id,
                            decline = {
                                restructuringReject.invoke(id)
                                    .scheduleIoToUi(threadScheduler)
                                    .subscribe({
                                        refresh(true).subscribe({ /*NOP*/ }, Timber::e).autoDispose()
                                    }, Timber::e).autoDispose()
                            }
                        )
                    }
                }
                contentDesc(R.string.content_desc_view_item_offer)
            })
        }
    }

    private fun onStateUpdated() {
        // NOP
    }

    override fun onPause() {
        resumed = false
        // This stops the polling but keeps the offers, so onResume can check them for a waiting
        // offer.
        stateDisposable?.dispose()
    }

    override fun onResume() {
        resumed = true
        // A waiting offer may have changed while paused, so a forced refresh runs. Polling
        // restarts once the offers stream emits again while resumed.
        if (state.offers.findWaitingOffer() != null) {
            refresh(true).subscribe({ /*NOP*/ }, Timber::e).autoDispose()
        }
    }

    override fun refresh(forceRefresh: Boolean): Completable {
        // Loading, content and error events all go through handleState, so a failed fetch shows up
        // as LcenState.Error there.
        return fetchRestructuring.invoke(forceRefresh)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .doOnNext { handleState(it) }
            .toCompletableIgnoreError()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        widgetsContainer.add(ProductsHeaderViewModel_().apply {
            id("offers_header")
            state(state.header)
            onHeaderClick {
                // The new expanded value is saved so createInitialState restores it the next time
                // the widget is built.
                state = state.copy(header = state.header.toggleExpanded())
                saveOffersWidgetState(state.header.isExpanded)
            }
        })

        // The header is always drawn. A collapsed widget or the initial None state draws nothing
        // below it.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Error -> widgetsContainer.renderError()
                is LcenState.Content -> widgetsContainer.renderOffers()
                is LcenState.Loading -> widgetsContainer.renderLoading()
                else -> Unit
            }
        }
    }
}
