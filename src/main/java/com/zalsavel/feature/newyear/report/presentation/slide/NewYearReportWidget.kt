/*
 * Supplies the new-year report slide to the products list. It keeps the latest report and the
 * hidden flag from two live streams, and after each update recomputes isVisible, which is true
 * only when a report exists and it is not hidden. addTo emits the Epoxy model: a tap opens the
 * details screen, the cross opens a confirmation dialog that reports the closing and hides the
 * report permanently, and the first showing in a session is sent to analytics. refresh fetches the
 * report, swallowing errors and hiding it temporarily when conversion fails.
 */
package com.zalsavel.feature.newyear.report.presentation.slide

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler
import com.zalsavel.feature.newyear.report.domain.FetchNewYearReportInteractor
import com.zalsavel.feature.newyear.report.domain.GetNewYearReportLiveInteractor
import com.zalsavel.feature.newyear.report.domain.HideNewYearReportInteractor
import com.zalsavel.feature.newyear.report.domain.IsHiddenNewYearReportInteractor
import com.zalsavel.feature.newyear.report.domain.IsHiddenNewYearReportLiveInteractor
import com.zalsavel.feature.newyear.report.domain.IsSliderShownInSessionInteractor
import com.zalsavel.feature.newyear.report.domain.SendNewYearReportClosedInteractor
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject
import timber.log.Timber

internal class NewYearReportWidget @Inject constructor(
    getNewYearReportLive: GetNewYearReportLiveInteractor,
    isHiddenNewYearReport: IsHiddenNewYearReportInteractor,
    isHiddenNewYearReportLive: IsHiddenNewYearReportLiveInteractor,
    private val isSliderShown: IsSliderShownInSessionInteractor,
    private val navigator: LocalNewYearReportNavigator,
    private val hideNewYearReport: HideNewYearReportInteractor,
    private val sendNewYearReportClosed: SendNewYearReportClosedInteractor,
    private val fetchNewYearReport: FetchNewYearReportInteractor,
    private val analytics: NewYearReportAnalyticsHandler,
    private val threadScheduler: ThreadScheduler,
) : ProductsListWidget(isReadyByDefault = true) {

    private var newYearReport: NewYearReport? = null

    /**
     * Read synchronously once at construction; afterwards the live stream in init keeps it
     * current.
     */
    private var isHidden = isHiddenNewYearReport()

    /**
     * Declared after the two fields it reads, because property initializers run in order;
     * newYearReport is still null here, so the initial value is false.
     */
    override var isVisible: Boolean by requestingUpdate(shouldBeVisible())

    init {
        // Errors are only logged, after which that stream delivers no more updates; each
        // subscription is tied to autoDispose.
        getNewYearReportLive(true)
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                newYearReport = it
                isVisible = shouldBeVisible()
            }, Timber::e)
            .autoDispose()

        isHiddenNewYearReportLive()
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                isHidden = it
                isVisible = shouldBeVisible()
            }, Timber::e)
            .autoDispose()
    }

    /**
     * Confirming sends the closing for this report id, hides the report permanently and offers an
     * Update event; cancelling only records analytics.
     */
    private fun showDeclineScreen(newYearReportId: Int) {
        analytics.onShowCloseBannerDialog()
        navigator.pushReportDeclineScreen(
            onDeclineReportAction = {
                sendNewYearReportClosed(newYearReportId)
                    .onErrorComplete()
                    .scheduleIoToUi(threadScheduler)
                    .subscribe({
                        analytics.onHideBanner()
                        hideNewYearReport(isTemporally = false)
                        offerEvent(Widget.Event.Update)
                    }, Timber::e)
                    .autoDispose()
            },
            onCancelReportAction = analytics::onCancelHideBanner,
        )
    }

    /**
     * For example, a loaded report with isHidden true gives false, and so does a null report
     * whatever isHidden is.
     */
    private fun shouldBeVisible(): Boolean {
        return newYearReport != null && !isHidden
    }

    /**
     * Only conversion failures hide the report, and only temporarily; any other error leaves the
     * current state untouched.
     */
    private fun handleFetchError(e: Throwable) {
        // hide the new year report if it could not be converted
        if (e is ConvertException) {
            hideNewYearReport(isTemporally = true)
        }
    }

    /**
     * Errors go to handleFetchError and are then swallowed, so the caller sees completion rather
     * than failure.
     */
    override fun refresh(forceRefresh: Boolean) =
        fetchNewYearReport(forceRefresh)
            .scheduleIoToUi(threadScheduler)
            .doOnError(::handleFetchError)
            .onErrorComplete()

    override fun addTo(widgetsContainer: EpoxyController) {
        // Without a report nothing is added to the list.
        val newYearReport = newYearReport ?: return

        widgetsContainer.newYearReportView {
            // The id contains the report id, so a different report gets a different model.
            id("new_year_report_view_${newYearReport.id}")
            newYearReport(newYearReport)
            onReportClickListener(navigator::pushNewYearReportDetailsScreen)
            onCloseReportListener {
                // Uses the id captured when this model was built.
                showDeclineScreen(newYearReport.id)
            }
            onSliderShownListener {
                // The session flag is set before the analytics call, so repeated attaches report
                // the view only once per session.
                if (!isSliderShown.isShown()) {
                    isSliderShown.setShown()
                    analytics.onViewedBanner()
                }
            }
        }
    }
}
