package com.zalsavel.feature.offers.slider.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.domain.entity.restructuring.asCredit
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceLiveInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRejectInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.FetchRestructuringInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringsLiveInteractor
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.feature.offers.slider.domain.IsOfferHiddenInteractor
import com.zalsavel.feature.offers.slider.domain.IsOfferReviewedInteractor
import com.zalsavel.feature.offers.slider.domain.MarkOfferAsHiddenInteractor
import com.zalsavel.feature.offers.slider.domain.MarkOffersAsReviewedInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.offers.OfferDetailsAnalytics
import com.zalsavel.legacy.app.analytics.offers.OfferDetailsAnalytics.Details
import com.zalsavel.legacy.app.analytics.offers.OfferDetailsAnalytics.OpenedFrom
import com.zalsavel.legacy.app.analytics.offers.OffersAnalytics
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.legacy.util.rx.zipToTriple
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

internal class OfferSlideWidget @Inject constructor(
    private val getOffers: GetOffersLiveInteractor,
    private val getRefinances: OfferRefinanceLiveInteractor,
    private val getRestructurings: RestructuringsLiveInteractor,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val declineOffer: DeclineOfferInteractor,
    private val isOfferHidden: IsOfferHiddenInteractor,
    private val getBannerType: GetBannerTypeInteractor,
    private val isOfferReviewed: IsOfferReviewedInteractor,
    private val navigator: LocalOfferSliderWidgetNavigator,
    private val markOfferAsHidden: MarkOfferAsHiddenInteractor,
    private val refinanceReject: OfferRefinanceRejectInteractor,
    private val fetchRestructuring: FetchRestructuringInteractor,
    private val restructuringReject: RestructuringRejectInteractor,
    private val markOffersAsReviewed: MarkOffersAsReviewedInteractor
) : SliderWidget() {

    private var detailsAnalytics: OfferDetailsAnalytics? = null

    init {
        // The flags are read once, at construction. The refinance branch also covers
        // restructurings, and a later flag change does not re-subscribe. onDeclineClicked and
        // showDetails re-read the flags on every click.
        when {
            flipperPointIsEnabled(Features.offerRefinanceFeature) -> {
                loadAllOffers()
            }
            flipperPointIsEnabled(Features.offerRestructuringFeature) -> {
                loadOffersAndRestructurings()
            }
            else -> {
                loadOffers()
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this line runs after the init block has
     * already started the loads. Code placed in init must not read or write state.
     */
    private var state: OfferSlideViewState by requestingUpdate(defaultViewState())

    override val isVisible: Boolean
        get() = state.isVisible

    override fun addTo(widgetsContainer: EpoxyController) {
        maybeShowAcceptedDialog()
        OffersAnalytics.onOfferSlideShow()
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            widgetsContainer.add(
                OfferSlideViewNewDesignModel_().apply {
                    // The fixed id means this widget contributes exactly one model to the
                    // controller.
                    id("offer_id")
                    offer(state)
                    onNotNowClick { onDeclineClicked() }
                    onDetailsClick { showDetails() }
                    onCallClick { offerEvent(Widget.Event.DialogShown); navigator.pushCallDialog("8 800 000\u201300\u201300") }
                }
            )
        } else {
            widgetsContainer.add(
                OfferSlideViewModel_().apply {
                    id("offer_id")
                    offer(state)
                    onNotNowClick { onDeclineClicked() }
                    onDetailsClick { showDetails() }
                    onCallClick { offerEvent(Widget.Event.DialogShown); navigator.pushCallDialog("8 800 000\u201300\u201300") }
                }
            )
        }
    }

    /**
     * Only restructurings are re-fetched here. Errors are swallowed, so callers always see
     * completion.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        return fetchRestructuring(forceRefresh)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .toCompletableIgnoreError()
    }

    private fun maybeShowAcceptedDialog() {
        // addTo runs on every rebuild, so the isOfferReviewed check keeps this dialog to one
        // showing per offer id. Card offers never get it.
        if (
            state.status == DetailedOffer.GroupStatusOffer.ACCEPTED &&
            !state.isCard &&
            !isOfferReviewed(state.id)
        ) {
            offerEvent(Widget.Event.DialogShown)
            navigator.pushOfferDialog(::showDetails)
            // Marking comes after the push, so even a dismissed dialog is not shown again.
            markOffersAsReviewed(state.id)
        }
    }

    private fun defaultViewState(): OfferSlideViewState {
        return OfferSlideViewState(
            "",
            OfferSlideViewState.Type.OFFER,
            false,
            false,
            null,
            DetailedOffer.ActionType.DISTANCE_DEMAND,
            DetailedOffer.GroupStatusOffer.NEW
        )
    }

    private fun loadOffers() {
        getOffers()
            .map { mapToViewState(it, emptyList(), emptyList()) }
            .scheduleIoToUi(threadScheduler)
            .subscribe({ setState(it) }, { Timber.e(it) })
            .autoDispose()
    }

    private fun loadOffersAndRestructurings() {
        val offers = getOffers()
        val restructurings = getRestructurings()

        // combineLatest emits nothing until both streams have emitted at least once. After that,
        // any single emission re-maps both latest lists.
        Observable.combineLatest(offers, restructurings, zipToPair())
            .map { (offers, restructurings) -> mapToViewState(offers, emptyList(), restructurings) }
            .scheduleIoToUi(threadScheduler)
            .subscribe({ setState(it) }, { Timber.e(it) })
            .autoDispose()
    }

    private fun loadAllOffers() {
        val offers = getOffers()
        val refinances = getRefinances()
        val restructurings = getRestructurings()

        Observable.combineLatest(offers, refinances, restructurings, zipToTriple())
            .map { (offers, refinance, restructurings) ->
                mapToViewState(offers, refinance, restructurings)
            }
            .scheduleIoToUi(threadScheduler)
            .subscribe({ setState(it) }, { Timber.e(it) })
            .autoDispose()
    }

    @JvmName("applyState")
    private fun setState(viewState: OfferSlideViewState) {
        state = viewState
    }

    /**
     * Inside this function, declineOffer(state.id) resolves to the injected interactor, because
     * this member takes no arguments.
     */
    private fun declineOffer(): Disposable {
        return declineOffer(state.id)
            .subscribe({}, { Timber.e(it) })
            .autoDispose()
    }

    private fun onDeclineClicked() {
        if (flipperPointIsEnabled(Features.offerRefinanceFeature)) {
            when (state.type) {
                OfferSlideViewState.Type.OFFER -> onNotNowClicked()
                OfferSlideViewState.Type.REFINANCE -> {
                    // The reject runs only from the confirmation callback, and a forced refresh
                    // follows a successful reject.
                    navigator.pushDeclineRefinance(state.id) {
                        // refresh(true) re-fetches restructurings, even after a refinance reject.
                        refinanceReject(state.id)
                            .scheduleIoToUi(threadScheduler)
                            .subscribe({
                                refresh(true)
                                    .subscribe({}, { Timber.e(it) })
                                    .autoDispose()
                            }, { Timber.e(it) })
                            .autoDispose()
                    }
                }
                OfferSlideViewState.Type.RESTRUCTURING -> {
                    navigator.pushDeclineRestructuring(state.id) {
                        restructuringReject(state.id)
                            .scheduleIoToUi(threadScheduler)
                            .subscribe({
                                refresh(true)
                                    .subscribe({}, { Timber.e(it) })
                                    .autoDispose()
                            }, { Timber.e(it) })
                            .autoDispose()
                    }
                }
                else -> {}
            }
        } else {
            // With the refinance flag off, a null actionType is what identifies a restructuring
            // state.
            if (state.actionType == null) {
                navigator.pushDeclineRestructuring(state.id) {
                    restructuringReject(state.id)
                        .scheduleIoToUi(threadScheduler)
                        .subscribe({
                            refresh(true)
                                .subscribe({}, { Timber.e(it) })
                                .autoDispose()
                        }, { Timber.e(it) })
                        .autoDispose()
                }
            } else {
                onNotNowClicked()
            }
        }
    }

    private fun onNotNowClicked() {
        // Only DECLINED and NEED_MORE_DETAILS offers are declined on the server. All other
        // statuses just show the not-now message.
        when (state.status) {
            DetailedOffer.GroupStatusOffer.DECLINED,
            DetailedOffer.GroupStatusOffer.NEED_MORE_DETAILS -> {
                declineOffer()
            }
            else -> {
                OffersAnalytics.onOfferSlideNotNowClick()
                navigator.pushNotNowMessage()
            }
        }

        // Both branches hide the offer locally, and the hidden flag is persisted so re-emissions
        // keep it hidden.
        markOfferAsHidden(state.id)
        setState(state.copy(isVisible = false))
    }

    private fun showDetails() {
        if (flipperPointIsEnabled(Features.offerRefinanceFeature)) {
            when (state.type) {
                OfferSlideViewState.Type.OFFER -> {
                    if (state.status == DetailedOffer.GroupStatusOffer.NEW ||
                        state.status == DetailedOffer.GroupStatusOffer.ACTIVE
                    ) {
                        // This is logged only for NEW or ACTIVE offers. It is skipped when no
                        // regular offer has been mapped yet.
                        detailsAnalytics?.onUserOpenOfferDetailsScreen()
                    }
                    // The second argument is true only for CARD_REFINANCE offers.
                    navigator.pushOfferScreen(state.id, state.actionType == DetailedOffer.ActionType.CARD_REFINANCE)
                }
                OfferSlideViewState.Type.REFINANCE -> navigator.pushDetailsRefinance(state.id)
                OfferSlideViewState.Type.RESTRUCTURING -> navigator.pushDetailsRestructuring(state.id)
                else -> {}
            }
        } else {
            // Same rule as onDeclineClicked: a null actionType opens restructuring details.
            if (state.actionType == null) {
                navigator.pushDetailsRestructuring(state.id)
            } else {
                if (state.status == DetailedOffer.GroupStatusOffer.NEW ||
                    state.status == DetailedOffer.GroupStatusOffer.ACTIVE
                ) {
                    detailsAnalytics?.onUserOpenOfferDetailsScreen()
                }
                navigator.pushOfferScreen(state.id, state.actionType == DetailedOffer.ActionType.CARD_REFINANCE)
            }
        }
    }

    private fun rememberOfferDetails(offer: DetailedOffer) {
        detailsAnalytics = OfferDetailsAnalytics(
            Details(
                name = offer.description.name,
                amount = offer.money.amount,
                currency = offer.money.currency.code,
                description = offer.description.description,
                expirationDate = offer.expirationDate.asStamp(),
                type = offer.description.type.name
            ),
            OpenedFrom.NOTIFICATION
        )
    }

    // Refinance takes precedence over restructuring, which takes precedence over regular offers
    private fun mapToViewState(
        list: List<DetailedOffer>,
        listRefinance: List<OfferRefinance>,
        restructurings: List<OfferRestructuring>
    ): OfferSlideViewState {
        // Only the first refinance is shown; any others in the list are ignored.
        val refinance = listRefinance.firstOrNull()?.let {
            uiMapperRefinance(it, resourceReader)
        }
        if (refinance != null) return refinance

        val restructuringCredit = restructurings.asCredit()
        val restructuring = restructuringCredit.firstOrNull()?.let {
            uiMapperRestructuring(it, resourceReader)
        }
        if (restructuring != null) return restructuring

        // Offers in CHANGE_WAITING are never shown. If nothing else remains, the widget falls back
        // to defaultViewState.
        return list.filterNot { it.groupStatus == DetailedOffer.GroupStatusOffer.CHANGE_WAITING }
            .firstOrNull()
            ?.let {
                // This runs only when a regular offer wins. If a refinance or restructuring takes
                // precedence on a later emission, detailsAnalytics keeps the previous offer's
                // details.
                rememberOfferDetails(it)

                if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
                    val iconType = getBannerType()
                    // Visibility is recomputed from the stored hidden flag on every emission, so a
                    // dismissed offer stays hidden when the streams emit again.
                    uiMapperNewDesign(it, resourceReader, iconType)
                        .copy(isVisible = !isOfferHidden(it.id))
                } else {
                    uiMapper(it, resourceReader)
                        .copy(isVisible = !isOfferHidden(it.id))
                }
            }
            ?: defaultViewState()
    }
}
