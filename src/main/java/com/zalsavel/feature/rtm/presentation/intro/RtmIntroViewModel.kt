/*
 * Drives an intro carousel of offers: it loads the intro offers once, keeps them with their UI
 * models and the selected slide index in one state, and exposes slides, button text, button
 * visibility and indicator visibility as LiveData derived from that state. Slide selection, button
 * presses and close presses send feedback and analytics for the offer on the current slide. Two
 * position sets keep SHOW and swipe-away CLOSE events to one per slide.
 */
package com.zalsavel.feature.rtm.presentation.intro

import android.net.Uri
import android.util.SparseBooleanArray
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.rtm.domain.GetRtmOffersInteractor
import com.zalsavel.feature.rtm.domain.SetRtmIntroShownInteractor
import com.zalsavel.feature.rtm.domain.analytics.RtmOffersAnalyticsHandler
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.feature.rtm.domain.feedback.SendFeedbackInteractor
import com.zalsavel.feature.rtm.presentation.intro.model.RtmOfferIntroUiEntity
import com.zalsavel.feature.rtm.presentation.intro.model.toIntroUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import timber.log.Timber
import javax.inject.Inject

internal class RtmIntroViewModel @Inject constructor(
    setIntroShown: SetRtmIntroShownInteractor,
    private val navigator: RtmIntroNavigator,
    private val deeplinkFeature: DeeplinkFeature,
    private val threadScheduler: ThreadScheduler,
    private val getRtmOffers: GetRtmOffersInteractor,
    private val sendFeedback: SendFeedbackInteractor,
    private val analyticsHandler: RtmOffersAnalyticsHandler
) : BaseViewModel() {

    /**
     * Single source of state; each exposed LiveData maps it and drops repeated values, so
     * observers react only to real changes.
     */
    @VisibleForTesting
    val liveState = MutableLiveData(createInitialState())

    val slides: LiveData<List<RtmOfferIntroUiEntity>> =
        liveState
            .map { it.offersUiEntities }
            .distinctUntilChanged()

    val buttonText: LiveData<String?> =
        liveState
            .map { it.offerInCurrentSlide?.buttonName }
            .distinctUntilChanged()

    val buttonVisible: LiveData<Boolean> =
        liveState
            .map { it.hasButton() }
            .distinctUntilChanged()

    /**
     * The indicator appears only when there are at least two offers.
     */
    val isIndicatorVisible: LiveData<Boolean> =
        liveState
            .map { it.offers.size > 1 }
            .distinctUntilChanged()

    private var state by delegate(liveState)

    /**
     * Positions that have already sent SHOW; missing keys read as false, so every position starts
     * unshown.
     */
    private val shownSlides: SparseBooleanArray = SparseBooleanArray()

    /**
     * Positions already closed by swiping away, which lets the close button skip a second CLOSE
     * analytics event for them.
     */
    private val closedSlides: SparseBooleanArray = SparseBooleanArray()

    /**
     * Both run at construction, so the intro is marked shown even before any offer arrives.
     */
    init {
        loadOffers()
        setIntroShown()
    }

    private fun createInitialState() = RtmIntroViewState(
        emptyList(),
        emptyList(),
        0
    )

    private fun loadOffers() {
        // Only the first emission is used, and domain offers and UI entities are set together in
        // one copy so their indices match; on error the state stays empty and the error is only
        // logged.
        getRtmOffers(RtmOfferPosition.INTRO)
            .firstOrError()
            .map { offers ->
                offers to offers.map { it.toIntroUiEntity() }
            }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { (offers, uiEntities) ->
                    state = state.copy(
                        offersUiEntities = uiEntities,
                        offers = offers
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun RtmIntroViewState.trackOfferAction(action: ContentAction) {
        this.offerInCurrentSlide?.let {
            analyticsHandler.rtmOfferIntroAction(it, currentSlideIndex, action)
        }
    }

    /**
     * The default offer is read from the state at call time; with a null offer nothing is sent.
     */
    private fun sendFeedback(contentAction: ContentAction, offer: RtmOffer? = state.offerInCurrentSlide) {
        offer?.let {
            sendFeedback.invoke(it, contentAction)
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { },
                    { Timber.e(it) }
                )
                .autoDispose()
        }
    }

    /**
     * True only when the current offer has both a non-blank name and a non-blank URL; no offer
     * gives false.
     */
    private fun RtmIntroViewState.hasButton() =
        offerInCurrentSlide?.run {
            !buttonName.isNullOrBlank() && !buttonUrl.isNullOrBlank()
        } == true

    fun onButtonPressed() {
        state.offerInCurrentSlide?.let {
            val deepLink = Uri.parse(it.buttonUrl)
            deeplinkFeature.saveDeeplink(deepLink)

            ContentAction.CLICK.let { action ->
                sendFeedback(action)
                state.trackOfferAction(action)
            }
        }
    }

    /**
     * Feedback CLOSE goes out on every press, but analytics is skipped if this slide was already
     * closed by swiping.
     */
    fun onCloseButtonPressed() {
        navigator.popUp()
        ContentAction.CLOSE.let { action ->
            sendFeedback(action)
            if (!closedSlides[state.currentSlideIndex]) {
                state.trackOfferAction(action)
            }
        }
    }

    /**
     * Example: on slide 0, selecting 1 sets the index to 1, sends SHOW for offer 1 the first time,
     * then sends CLOSE feedback, without analytics, for offer 0 once.
     */
    fun onSlideSelected(position: Int) {
        val oldSlide = state.currentSlideIndex
        state = state.copy(currentSlideIndex = position)

        // The index is updated first, so the SHOW analytics reports the newly selected slide.
        if (!shownSlides[position]) {
            shownSlides.put(position, true)
            ContentAction.SHOW.let { action ->
                sendFeedback(action)
                state.trackOfferAction(action)
            }
        }

        // Swiping away marks the previous slide closed once, and its offer gets the CLOSE;
        // reselecting the same position sends nothing.
        if (!closedSlides[oldSlide] && oldSlide != position) {
            closedSlides.put(oldSlide, true)
            // getOrNull means an index outside the offers sends nothing.
            sendFeedback(ContentAction.CLOSE, state.offers.getOrNull(oldSlide))
        }
    }
}
