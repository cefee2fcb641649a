/*
 * Tests the loyalty data layer and two presentation pieces by calling repositories built on
 * `server.signedIn` Retrofit APIs and blocking on their Rx results. JUnit makes a new instance for
 * each test, so each test gets its own `BankApiServer` and repository, and `@After` stops that
 * server. Tests that change a programme on the server read the result back through
 * `getCurrentLoyalty` with `skipCache = true`. The intro test drives the view model's timers by
 * advancing Robolectric's main looper, and keeps its flag in `SharedPreferences`. The onboarding
 * test reads the client's flags back through a private Retrofit interface.
 */
package com.zalsavel.feature.loyalty

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.feature.loyalty.airback.data.AirbackOnboardingDataRepository
import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi
import com.zalsavel.feature.loyalty.data.LoyaltyApi
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.data.LoyaltyIntroPreferenceStorage
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyIntroRequiredInteractor
import com.zalsavel.feature.loyalty.domain.SetLoyaltyIntroShownInteractor
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusDataRepository
import com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi
import com.zalsavel.feature.loyalty.presentation.mappers.toUiEntity
import com.zalsavel.feature.loyaltyintro.presentation.LoyaltyIntroViewModel
import com.zalsavel.feature.loyaltyintro.presentation.entity.ProgressState
import com.zalsavel.feature.loyaltyselection.data.LoyaltySelectionDataRepository
import com.zalsavel.feature.loyaltyselection.data.network.LoyaltySelectionApi
import com.google.gson.JsonObject
import io.reactivex.Single
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.http.GET
import java.util.concurrent.TimeUnit
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The loyalty programme, its month's execution, a change of programme, the intro and the onboardings, against the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {

    /**
     * This is built once per test instance, so no server state carries over from one test to the
     * next.
     */
    private val server = BankApiServer.start()
    /**
     * The same `LoyaltyInMemoryStorage` serves every call a test makes, which is why the reads
     * after a change pass `skipCache = true`.
     */
    private val loyalty = LoyaltyDataRepository(server.signedIn(LoyaltyApi::class.java), LoyaltyInMemoryStorage(AppMemory()))

    @After
    fun stop() = server.stop()

    @Test
    fun `the programme screen shows the current programme, its bonus and its conditions`() {
        val info = loyalty.getCurrentLoyalty(skipCache = false).blockingGet()
        assertEquals("Кэшбэк на всё", info.currentLoyalty.title)
        assertNull(info.nextLoyalty)

        val execution = loyalty.getLoyaltyConditions(null, skipCache = false).blockingGet().loyaltyExecution
        assertEquals(250.0, execution.bonus.amountCurrent, 0.0)
        // This takes the first two conditions. `single()` throws if a condition carries anything
        // other than exactly one progress entry.
        val (purchases, visits) = execution.conditions.map { it.progressList.single() }
        assertEquals(LoyaltyProgress.Status.IN_PROGRESS, purchases.status.first)
        // The cast fails with a `ClassCastException` if the second condition's progress is not a
        // `Calendar`.
        assertEquals(listOf(1, 2, 3, 4, 5), (visits as LoyaltyProgress.Calendar).successDays)
        // five days of the ten that the condition asks for
        assertEquals(LoyaltyProgress.Status.IN_PROGRESS, visits.status.first)
    }

    @Test
    fun `the month's execution names the programme and the sums, and a past month reads as closed`() {
        val month = loyalty.getLoyaltyConditions(null, skipCache = true).blockingGet().toUiEntity()
        assertEquals("Кэшбэк на всё", month.loyaltyCategoryTitle)
        assertEquals(2, month.conditions.size)
        assertEquals("Бонусы начисляются в начале следующего месяца", month.additionalInfo)

        // This is the first day of the previous month; on 15 March, for example, it gives 1
        // February.
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        val past = loyalty.getLoyaltyConditions(lastMonth, skipCache = false).blockingGet()
        assertEquals(lastMonth, past.reportDate)
        assertEquals(LoyaltyProgress.Status.FAILED, past.loyaltyExecution.conditions[0].progressList.single().status.first)
    }

    @Test
    fun `a new programme starts next month, and choosing the current one again cancels it`() {
        val selection = LoyaltySelectionDataRepository(server.signedIn(LoyaltySelectionApi::class.java))
        assertEquals(listOf("CASHBACK_ALL", "CASHBACK_TRAVEL"), selection.getAvailableLoyaltiesList().blockingGet().loyalties.map { it.code })

        val change = selection.selectLoyalty("CASHBACK_TRAVEL", "Путешествия").blockingGet()
        // The `!!` turns a missing change date into a `NullPointerException`, so the test fails
        // there rather than at a later check.
        assertEquals(1, change.changeDate!!.dayOfMonth)
        assertEquals("Путешествия", loyalty.getCurrentLoyalty(skipCache = true).blockingGet().nextLoyalty!!.title)

        // Cancelling uses the current programme's code, and afterwards no next programme is
        // reported.
        selection.cancelLoyalty("CASHBACK_ALL").blockingGet()
        assertNull(loyalty.getCurrentLoyalty(skipCache = true).blockingGet().nextLoyalty)
        // `test()` subscribes with a `TestObserver`, so an unknown code must arrive as an error
        // signal on the `Single`, not as an exception thrown by the call.
        selection.selectLoyalty("NO_SUCH_PROGRAMME", "").test().assertError(Exception::class.java)
    }

    @Test
    fun `the intro runs each page's timer to its end and is not asked for again this month`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
        val storage = LoyaltyIntroPreferenceStorage(preferences)
        // Invoking the interactor answers `true` while nothing has been stored in the "user"
        // preferences yet.
        assertTrue(IsShowLoyaltyIntroRequiredInteractor(storage)())

        val viewModel = LoyaltyIntroViewModel(SetLoyaltyIntroShownInteractor(storage))
        val states = mutableListOf<Pair<ProgressState, Int>>()
        // Each state the timer reports is recorded with its page, in the order it arrives.
        viewModel.onTimerStateListener = { state, page -> states += state to page }
        // Page 0 runs for only one second of looper time. The first check below holds only if
        // starting page 1 stops page 0's timer before it finishes.
        viewModel.runTimer(0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        viewModel.runTimer(1)
        // Six seconds lets page 1's timer run out, so its `FINISH` is the last state recorded.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // This stores the shown mark through `SetLoyaltyIntroShownInteractor`, which turns the
        // last check to `false`.
        viewModel.onIntroShown()

        assertTrue(states.none { it == ProgressState.FINISH to 0 })
        assertEquals(ProgressState.FINISH to 1, states.last())
        assertFalse(IsShowLoyaltyIntroRequiredInteractor(storage)())
    }

    @Test
    fun `the AirBack and plus-status onboardings tell the bank they were shown`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)
        val airback = AirbackOnboardingDataRepository(server.signedIn(AirbackOnboardingApi::class.java), preferences)
        airback.setOnboardingDialogShown()
        airback.setOnboardingDialogShown()
        // The counter rises by one on each call, so two calls read as 2.
        assertEquals(2, airback.onboardingDialogShowCounter)
        // `blockingAwait` waits for the server's answer and throws if the request fails.
        airback.setOnboardingShown().blockingAwait()

        val plus = PlusStatusDataRepository(server.signedIn(PlusStatusApi::class.java))
        plus.setIntroShown().blockingAwait()
        plus.setOnboardingShown().blockingAwait()

        // The client-info answer keeps its fields under `data`.
        val info = server.signedIn(ClientInfo::class.java).info().blockingGet()["data"].asJsonObject
        assertFalse(info["showNewPremiumUpIntro"].asBoolean)
        assertFalse(info["showNewPlusIntro"].asBoolean)
        assertFalse(info["showPlusLoyaltyIntro"].asBoolean)
    }

    /**
     * This interface exists only so the test can read the client-info endpoint through
     * `server.signedIn`.
     */
    private interface ClientInfo {
        @GET("v1.0/client-info/client/info/")
        fun info(): Single<JsonObject>
    }
}
