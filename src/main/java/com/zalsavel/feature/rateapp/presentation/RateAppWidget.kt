/*
 * Shows a rate-the-app slide among the slider widgets and turns its like and dislike taps into
 * bottom-sheet dialogs, with the widget itself as the listener for every dialog button. refresh
 * asks the rate-app interactor whether the slide should show. Every listener callback in this
 * class ends in applyDismissal, which hides the slide and updates the interactor's request state.
 * An analytics event and a DialogShown event are emitted before each navigation.
 */
package com.zalsavel.feature.rateapp.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rateapp.analytics.RateAppAnalyticsEvent
import com.zalsavel.feature.rateapp.analytics.RateAppAnalyticsHandler
import com.zalsavel.feature.rateapp.presentation.dialog.DislikeDialogListener
import com.zalsavel.feature.rateapp.presentation.dialog.LikeDialogListener
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class RateAppWidget @Inject constructor(
    private val rateApp: RateAppRequestInteractor,
    private val getReportLetter: GetReportLetterInteractor,
    private val analyticsHandler: RateAppAnalyticsHandler,
    private val navigator: LocalRateAppWidgetNavigator
) : SliderWidget(), LikeDialogListener, DislikeDialogListener {

    /**
     * Starts hidden; in this class it is set only by updateSlideVisibility and applyDismissal.
     */
    override var isVisible: Boolean by requestingUpdate(false)

    /**
     * The flag is the dialog's neverAsk argument, which addTo read from
     * isUserDismissRateRequestOnce when the slide was tapped.
     */
    override fun onDismiss(neverAsk: Boolean) {
        applyDismissal(neverAsk)
    }

    override fun onRate() {
        analyticsHandler(RateAppAnalyticsEvent.RateAppOpened)
        offerEvent(Widget.Event.DialogShown)
        navigator.pushRateApp()
        // Choosing an action in the dialog always counts as a final answer, so true is passed
        // whatever the earlier dismiss state was.
        applyDismissal(true)
    }

    override fun onWriteChat() {
        analyticsHandler(RateAppAnalyticsEvent.WriteChatOpened)
        offerEvent(Widget.Event.DialogShown)
        navigator.pushChatScreen()
        applyDismissal(true)
    }

    override fun onWriteEmail() {
        analyticsHandler(RateAppAnalyticsEvent.WriteEmailOpened)
        offerEvent(Widget.Event.DialogShown)
        // The email screen opens only when the letter arrives, errors are only logged, and the
        // subscription is handed to autoDispose.
        autoDispose(
            getReportLetter()
                .subscribe(
                    navigator::showWriteEmail,
                    Timber::e
                )
        )

        // Runs right after subscribing, not in the success callback, so the slide hides whether or
        // not the letter loads.
        applyDismissal(true)
    }

    /**
     * forceRefresh is ignored; fromAction defers the visibility check until the Completable is
     * subscribed.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        Completable.fromAction { updateSlideVisibility() }

    override fun addTo(widgetsContainer: EpoxyController) {
        // The feature toggle only picks the model class; both branches use the same id and the
        // same click handling.
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            RateAppSlideViewNewDesignModel_()
                .id("rate_app")
                .onLikeClick {
                    analyticsHandler(RateAppAnalyticsEvent.LikeDialogOpened)
                    offerEvent(Widget.Event.DialogShown)
                    // The dismiss state is read on each tap, not when the model is built. The
                    // widget passes itself as the listener, so the dialog buttons call back into
                    // onRate and onDismiss.
                    navigator.showLikeDialog(
                        rateApp.isUserDismissRateRequestOnce(),
                        this
                    )
                }
                .onDislikeClick {
                    analyticsHandler(RateAppAnalyticsEvent.DislikeDialogOpened)
                    offerEvent(Widget.Event.DialogShown)
                    navigator.showDislikeDialog(rateApp.isUserDismissRateRequestOnce(), this)
                }
                .let { widgetsContainer.add(it) }
        } else {
            RateAppSlideViewModel_()
                .id("rate_app")
                .onLikeClick {
                    analyticsHandler(RateAppAnalyticsEvent.LikeDialogOpened)
                    offerEvent(Widget.Event.DialogShown)
                    navigator.showLikeDialog(
                        rateApp.isUserDismissRateRequestOnce(),
                        this
                    )
                }
                .onDislikeClick {
                    analyticsHandler(RateAppAnalyticsEvent.DislikeDialogOpened)
                    offerEvent(Widget.Event.DialogShown)
                    navigator.showDislikeDialog(rateApp.isUserDismissRateRequestOnce(), this)
                }
                .let { widgetsContainer.add(it) }
        }
    }

    /**
     * Example: if isUserDismissRateRequestOnce was false at tap time, the dismiss button sends
     * false and the good-experience data is reset. If it was true, true is sent and the half-year
     * rescheduling runs. Either way the slide hides.
     */
    private fun applyDismissal(neverAsk: Boolean = true) {
        if (neverAsk) {
            rateApp.scheduleRequestShowingAfterHalfYear()
        } else {
            rateApp.resetGoodExperienceData()
        }
        isVisible = false
    }

    private fun updateSlideVisibility() {
        // SlideShown fires on every refresh that finds the slide visible, not only the first.
        isVisible = rateApp.isNeedShowRateAppSlideOnMainScreen()
        if (isVisible) {
            analyticsHandler(RateAppAnalyticsEvent.SlideShown)
        }
    }
}
