/*
 * Shows RTM offers for the slider position as Epoxy slides, one slide per offer, and reports each
 * show, click and close. refresh loads the offer list and stores it in offers, and isVisible
 * depends on that list. addTo then binds a slide for each stored offer. Each slide action is sent
 * to analytics and to the feedback interactor. A close, or a click on an offer that is neither
 * non-credit nor online bank, hides that offer and reloads the list. shownOffers is shared across
 * all slides so that each position reports SHOW only once.
 */
package com.zalsavel.feature.rtm.presentation.slider

import android.net.Uri
import android.util.SparseBooleanArray

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rtm.domain.GetRtmOffersForSliderInteractor
import com.zalsavel.feature.rtm.domain.HideRtmOfferInteractor
import com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.ContentAction.CLICK
import com.zalsavel.feature.rtm.domain.entity.ContentAction.CLOSE
import com.zalsavel.feature.rtm.domain.entity.ContentAction.SHOW
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.feature.rtm.domain.entity.isNonCredit
import com.zalsavel.feature.rtm.domain.entity.isOnlineBank
import com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import timber.log.Timber

import javax.inject.Inject

class RtmSliderWidget @Inject constructor(
        private val getRtmOffers: GetRtmOffersForSliderInteractor,
        private val hideRtmOffer: HideRtmOfferInteractor,
        private val deeplinkFeature: DeeplinkFeature,
        private val sendFeedback: SendFeedbackInteractor,
        private val analyticsHandler: RtmOffersAnalyticsHandler,
        private val threadScheduler: ThreadScheduler
) : SliderWidget() {

    /**
     * Keyed by slide index, not by offer. It records which positions have already reported SHOW
     * and is never cleared here, so each index is tracked at most once for this widget instance.
     */
    private val shownOffers = SparseBooleanArray()

    /**
     * Empty until a refresh succeeds, and isVisible is false while it is empty.
     */
    private var offers by requestingUpdate(listOf<RtmOffer>())

    override val isVisible: Boolean
        get() = offers.isNotEmpty()

    /**
     * Takes only the first list the interactor emits, and firstOrError fails if the stream
     * completes with none. The list is stored in offers on success, and the value is then dropped
     * so callers get a plain Completable.
     */
    override fun refresh(forceRefresh: Boolean): Completable = getRtmOffers.invoke(RtmOfferPosition.SLIDER)
            .firstOrError()
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { offers = it }
            .ignoreElement()

    override fun addTo(widgetsContainer: EpoxyController) {
        offers.forEachIndexed { index, offer ->
            bindSlide(widgetsContainer, index, offer)
        }
    }

    private fun bindSlide(
            controller: EpoxyController,
            position: Int,
            offer: RtmOffer
    ) = with(controller) {
        // Ids come from the index, so after a reload the same id goes to whichever offer now sits
        // at that index.
        RtmSlideViewModel_()
                .id("rtm_slide_$position")
                .image(offer.image)
                .title(offer.title)
                .description(offer.description)
                .onVisibilityChanged { model, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom ->
                    // A slide counts as shown once, the first time it is fully visible
                    if (percentVisibleWidth == 100f && !shownOffers.get(position)) {
                        trackSliderAction(offer, position, SHOW)
                        sendFeedback(offer, SHOW)

                        shownOffers.put(position, true)
                    }
                }
                .slideListener {
                    trackSliderAction(offer, position, CLICK)
                    sendFeedback(offer, CLICK)
                    deeplinkFeature.saveDeeplink(Uri.parse(offer.offerUrl))
                    // Clicks on non-credit or online bank offers leave them in the slider. Any
                    // other clicked offer is hidden after its deeplink is saved.
                    if (!offer.isNonCredit && !offer.isOnlineBank) {
                        hide(offer)
                    }
                }
                .closeListener {
                    trackSliderAction(offer, position, CLOSE)
                    sendFeedback(offer, CLOSE)
                    // Closing hides the offer whatever its type.
                    hide(offer)
                }
                .also { add(it) }
    }

    /**
     * Marks the offer hidden and then reloads the list through refresh. Reload errors are only
     * logged through Timber, and the subscription is passed to autoDispose.
     */
    private fun hide(offer: RtmOffer) {
        hideRtmOffer(offer)
        (refresh(false).scheduleIoToUi(threadScheduler)
                .subscribe(
                        {},
                        Timber::e
                )
        ).autoDispose()
    }

    private fun trackSliderAction(offer: RtmOffer, position: Int, action: ContentAction) {
        analyticsHandler.rtmOfferSliderAction(offer, position, action)
    }

    /**
     * The feedback Completable is subscribed here and not returned. Success is ignored and errors
     * are only logged, so a failed send does not interrupt the slide action that triggered it.
     */
    private fun sendFeedback(offer: RtmOffer, action: ContentAction) {
        (sendFeedback.invoke(offer, action)
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                        {},
                        Timber::e
                        )
        ).autoDispose()
    }
}
