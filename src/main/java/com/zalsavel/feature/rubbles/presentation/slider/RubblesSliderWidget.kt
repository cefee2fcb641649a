/*
 * Builds the offer slider. refresh fetches the offers and stores the first list from the live
 * source, which controls visibility. addTo emits one slide model per offer. A slide reports a view
 * the first time its whole width is visible, and a click sends analytics and opens the offer's
 * details.
 */
package com.zalsavel.feature.rubbles.presentation.slider

import android.util.SparseBooleanArray

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rubbles.domain.FetchRubblesOffersInteractor
import com.zalsavel.feature.rubbles.domain.GetRubblesOffersLiveInteractor
import com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor
import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer
import com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender
import com.zalsavel.library.extensions.onErrorCompleteWithLog

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class RubblesSliderWidget @Inject constructor(
    private val fetchRubblesOffersInteractor: FetchRubblesOffersInteractor,
    private val getRubblesOffersLiveInteractor: GetRubblesOffersLiveInteractor,
    private val navigator: LocalRubblesNavigator,
    private val analyticsSender: RubblesAnalyticsSender,
    private val sendFeedbackInteractor: SendFeedbackInteractor
) : SliderWidget() {

    /**
     * Holds the positions already reported as viewed. It is keyed by index, not by offer, and is
     * never cleared, so an offer that later takes an already-reported position is not reported.
     */
    private val viewedSlides = SparseBooleanArray()

    /**
     * The widget is hidden while the list is empty, which includes before the first successful
     * refresh.
     */
    override val isVisible: Boolean get() = offers.isNotEmpty()

    private var offers by requestingUpdate(emptyList<RubblesOffer>())

    /**
     * forceRefresh is passed on to the fetch. Only the first live emission
     * is used. Errors are logged and swallowed, so a failed refresh keeps the previous offers.
     */
    override fun refresh(forceRefresh: Boolean): Completable = fetchRubblesOffersInteractor(forceRefresh)
        .andThen(getRubblesOffersLiveInteractor())
        .firstOrError()
        .doOnSuccess { offers = it }
        .ignoreElement()
        .onErrorCompleteWithLog()

    /**
     * Model ids come from the position, so slides keep their ids across refreshes as long as the
     * order stays the same.
     */
    override fun addTo(widgetsContainer: EpoxyController) {
        offers.forEachIndexed { index, offer ->
            widgetsContainer.rubblesSlideView {
                id("rubbles_slide_$index")

                rubblesOffer(offer.body)
                onVisibilityChanged { _, _, percentVisibleHeight, percentVisibleWidth, _, _ ->
                    if (percentVisibleWidth == 100f && !viewedSlides.get(index)) {
                        sendSlideViewedFeedbacks(offer)
                        viewedSlides.put(index, true)
                    }
                }
                listener {
                    // The id after the first '_' is sent, so "abc_42" becomes "42". An id without
                    // '_' is sent whole.
                    analyticsSender.bannerClicked(offer.id.substringAfter('_'), offer.body.previewText)
                    navigator.showDetails(offer.id, offer.body.url, offer.body.previewText)
                }
            }
        }
    }

    private fun sendSlideViewedFeedbacks(offer: RubblesOffer) {
        analyticsSender.bannerViewed(offer.id.substringAfter('_'), offer.body.previewText)
        // Success is ignored and errors are only logged with Timber, so a failed "SHOW" feedback
        // is not retried.
        val disposable = sendFeedbackInteractor(offer.id, "SHOW").subscribe({}, Timber::e)
        disposable.autoDispose()
    }
}
