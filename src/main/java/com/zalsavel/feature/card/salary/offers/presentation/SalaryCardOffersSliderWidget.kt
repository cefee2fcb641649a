/*
 * Loads the salary card offer, holds it as view state and renders it through Epoxy. refresh
 * fetches the offer on IO, then handleResult turns it into state on the UI thread, and the widget
 * is visible only while that state holds elements. The card's positive action opens the card order
 * flow. The negative action opens the expiration sheet, whose remind-later choice empties the
 * state and so hides the widget.
 */
package com.zalsavel.feature.card.salary.offers.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.card.salary.offers.analytics.VirtualSalaryCardAlanyticsHandler
import com.zalsavel.feature.card.salary.offers.domain.GetBannerInteractor
import com.zalsavel.feature.card.salary.offers.domain.IsOfferViewedInteractor
import com.zalsavel.feature.card.salary.offers.domain.SetOfferViewedInteractor
import com.zalsavel.feature.card.salary.offers.domain.SetRemindLaterInteractor
import com.zalsavel.feature.card.salary.offers.domain.entities.SalaryCardOfferResult
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOffersViewState
import com.zalsavel.feature.card.salary.offers.presentation.mapper.toSalaryCardOfferUiElement
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class SalaryCardOffersSliderWidget @Inject constructor(
    private val getBannerInteractor: GetBannerInteractor,
    private val setRemindLaterInteractor: SetRemindLaterInteractor,
    private val setOfferViewed: SetOfferViewedInteractor,
    private val isOfferViewed: IsOfferViewedInteractor,
    private val navigator: LocalSalaryCardOfferWidgetNavigator,
    private val scheduler: ThreadScheduler,
    private val analyticsHandler: VirtualSalaryCardAlanyticsHandler
) : SliderWidget() {

    override val isVisible: Boolean
        get() = state.elements.isNotEmpty()

    /**
     * Assignments go through SliderWidget's requestingUpdate delegate, and every branch below
     * replaces state with a copy rather than changing it in place.
     */
    private var state: SalaryCardOffersViewState by requestingUpdate(createInitialState())

    private fun createInitialState(): SalaryCardOffersViewState =
        SalaryCardOffersViewState(listOf())

    override fun refresh(forceRefresh: Boolean): Completable {
        // A failing stream is completed by onErrorCompleteWithLog, so handleResult is skipped and
        // the previous elements stay shown.
        return getBannerInteractor(forceRefresh)
            .scheduleIoToUi(scheduler)
            .doOnSuccess { handleResult(it) }
            .ignoreElement()
            .onErrorCompleteWithLog()
    }

    private fun handleResult(result: SalaryCardOfferResult) {
        when(result){
            SalaryCardOfferResult.Empty -> {
                state = state.copy(
                    elements = listOf()
                )
            }
            is SalaryCardOfferResult.Error -> {
                // An Error result, unlike a failed stream, clears the elements and so hides the
                // widget.
                Timber.e(result.exception)
                state = state.copy(
                    elements = listOf()
                )
            }
            is SalaryCardOfferResult.Success -> {
                // A Success whose mapped list is empty also hides the widget; the dialog texts
                // come from the additional screen.
                state = state.copy(
                    elements = result.screens.main.toSalaryCardOfferUiElement(),
                    expirationDialogTitle = result.screens.additional.title,
                    expirationDialogDescription = result.screens.additional.description
                )
                // The viewed flag makes the view event fire once: the first Success with the flag
                // unset logs the event and sets the flag, and later ones skip it.
                if(!isOfferViewed()){
                    analyticsHandler.onOfferViewed()
                    setOfferViewed()
                }
            }
        }
    }

    /**
     * Passed as the card's negative action; the sheet closes itself after either callback runs.
     */
    internal fun showExpirationDialog(){
        offerEvent(Widget.Event.DialogShown)
        navigator.pushRejectScreen(
            state.expirationDialogTitle,
            state.expirationDialogDescription,
            { navigator.pushGetCardScreen("curtain_virtual_payroll_card") },
            {
                setRemindLaterInteractor()
                analyticsHandler.onShowLaterClick()
                // Emptying the elements hides the widget at once, without waiting for the next
                // refresh.
                state = state.copy(elements = listOf())
            }
        )
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        widgetsContainer.salaryCardOffersView {
            id("salary_card_offers")
            // Passes a different location from the one the sheet's request-online button uses.
            onPositiveActionClick { navigator.pushGetCardScreen("my_products") }
            onNegativeActionClick(::showExpirationDialog)
            state(state)
        }
    }
}
