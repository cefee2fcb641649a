/*
 * Checks the new-year spending report against a bank server that each test starts. A
 * `NewYearReportDataRepository`, built on the signed-in API and a preference-backed storage, feeds
 * every interactor of the details view model. A recording `Analytics` object turns each sent event
 * into a string, so the first test can count what the view model reports as it gets web page
 * states. The second test drives the repository alone: fetch, send closed, hide, then fetch and
 * send opened again. The feature toggle is set in `init`, and the server is stopped after each
 * test.
 */
package com.zalsavel.feature.newyear

import android.content.Context
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.flipper.FakeFlipperConfig
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsSender
import com.zalsavel.feature.newyear.report.data.network.NewYearReportApi
import com.zalsavel.feature.newyear.report.data.repository.NewYearReportDataRepository
import com.zalsavel.feature.newyear.report.data.storage.NewYearReportDataStorage
import com.zalsavel.feature.newyear.report.domain.FetchNewYearReportInteractor
import com.zalsavel.feature.newyear.report.domain.GetNewYearReportLiveInteractor
import com.zalsavel.feature.newyear.report.domain.SendNewYearReportOpenedInteractor
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator
import com.zalsavel.feature.newyear.report.presentation.details.NewYearReportDetailsViewModel
import com.zalsavel.featuretoggle.Features
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The new-year spending report: the details screen loads the report's page and tells the bank it was opened. */
@RunWith(RobolectricTestRunner::class)
class NewYearReportTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server,
     * repository and event list.
     */
    private val server = BankApiServer.start()
    /**
     * The storage runs on the Robolectric application's real SharedPreferences instead of a mock.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    private val repository = NewYearReportDataRepository(
        server.signedIn(NewYearReportApi::class.java), NewYearReportDataStorage(preferences, SessionMemory())
    )
    /**
     * Events are kept as their `toString()` only, so the tests check how many were sent, not what
     * they hold.
     */
    private val events = mutableListOf<String>()
    /**
     * Only `sendEvent` records anything; the other three calls are no-ops.
     */
    private val analytics = object : Analytics {
        override fun initialize() = Unit
        override fun sendEvent(event: AnalyticsEvent) { events += event.toString() }
        override fun sendIdentify(identify: AnalyticsIdentity) = Unit
        override fun setUserId(userId: String?) = Unit
    }
    /**
     * The navigator ignores every call, as no test checks navigation.
     */
    private val navigator = object : LocalNewYearReportNavigator {
        override fun navigateBack() = Unit
        override fun pushNewYearReportDetailsScreen() = Unit
        override fun pushReportDeclineScreen(onDeclineReportAction: () -> Unit, onCancelReportAction: () -> Unit) = Unit
    }

    /**
     * `ToggleRouter` is set up here, before any test body builds the view model or touches the
     * repository. The new-year feature is the only toggle given a value, and it is true.
     */
    init {
        ToggleRouter.init(FakeFlipperConfig(mapOf(Features.newYearReportFeature to true)))
    }

    /**
     * Each instance starts a server in its field initializer, so each test's server is stopped
     * here.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun `the details screen loads the report's page, and once it is shown the report counts as viewed`() {
        // `SameThread` is passed as the scheduler so the interactors' work finishes inside the
        // calls. That is why `report.value` can be read right after `observeForever`.
        val viewModel = NewYearReportDetailsViewModel(
            GetNewYearReportLiveInteractor(repository), FetchNewYearReportInteractor(repository),
            SendNewYearReportOpenedInteractor(repository), navigator, NewYearReportAnalyticsSender(analytics), SameThread
        )
        // The empty observer makes the LiveData active, so its source runs and fills `value`
        // before the next line.
        viewModel.report.observeForever { }
        val report = viewModel.report.value!!
        // Both values come from the server's report; the URL is also the one the web page states
        // are matched against.
        assertEquals("https://report.example/2021", report.siteUrl)
        assertEquals("Ваш год с банком", report.title)

        // A page other than the report's is not the report's state; the report's own page is.
        viewModel.updateWebPageState(LcenState.Error(Exception()), "https://other.example/")
        // An error for a page whose URL is not `siteUrl` sends nothing.
        assertTrue(events.isEmpty())
        // Content for the report's own URL sends exactly one event, the opened report.
        viewModel.updateWebPageState(LcenState.Content(Unit), report.siteUrl)
        assertEquals(1, events.size)
    }

    @Test
    fun `a report the client removed is hidden for good and the bank no longer offers it`() {
        // With `skipCache = false` the first fetch fills the storage, so the repository is no
        // longer empty.
        repository.fetchNewYearReport(skipCache = false, showLimitedTimes = true).blockingAwait()
        assertTrue(!repository.isEmpty())
        // The order matters: the bank is told the report was closed before it is hidden for good
        // with `isTemporally = false`.
        repository.sendNewYearReportClosed(2021).blockingAwait()
        repository.hideNewYearReport(isTemporally = false)
        assertTrue(repository.isNewYearReportHidden())

        // The bank's answer now holds no report, which the app can't convert.
        repository.fetchNewYearReport(skipCache = true, showLimitedTimes = true).test().assertError(Exception::class.java)
        repository.sendNewYearReportOpened(1).test().assertError(Exception::class.java)
    }
}
