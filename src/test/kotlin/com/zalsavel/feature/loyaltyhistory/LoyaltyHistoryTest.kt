/*
 * Builds the bonus history view model by hand over a local bank API server and reads what it
 * publishes. The history and loyalty repositories each sit on their own AppMemory, and every
 * interactor runs on SameThread. The navigator records each details push in opened, which is how
 * the header case is checked. shown() drains the main looper before reading the published list, so
 * each assertion sees the updates queued before it.
 */
package com.zalsavel.feature.loyaltyhistory

import android.os.Looper
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.data.LoyaltyApi
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandler
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryDataRepository
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryInMemoryStorage
import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi
import com.zalsavel.feature.loyaltyhistory.domain.GetLoyaltyHistoryInteractor
import com.zalsavel.feature.loyaltyhistory.presentation.history.LocalLoyaltyHistoryNavigator
import com.zalsavel.feature.loyaltyhistory.presentation.history.LoyaltyHistoryViewModel
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Bonus history: the year's operations and totals, a type filter, the past month's bonus. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyHistoryTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and stop()
     * shuts it afterwards.
     */
    private val server = BankApiServer.start()
    /**
     * Each details push, paired with its header flag. The first test expects exactly one entry
     * after asking for the past month's bonus.
     */
    private val opened = mutableListOf<Pair<LoyaltyHistoryTransactionUiEntity, Boolean>>()

    init {
        // The money format reads the client's show-cents setting, as the app sets it up at start.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /**
     * Each call builds fresh repositories over new AppMemory instances, so no cached history or
     * conditions are shared between view models.
     */
    private fun openScreen(): LoyaltyHistoryViewModel {
        val history = LoyaltyHistoryDataRepository(
            server.signedIn(LoyaltyHistoryApi::class.java), LoyaltyHistoryInMemoryStorage(AppMemory())
        )
        val loyalty = LoyaltyDataRepository(server.signedIn(LoyaltyApi::class.java), LoyaltyInMemoryStorage(AppMemory()))
        return LoyaltyHistoryViewModel(
            GetLoyaltyHistoryInteractor(history, SameThread),
            GetLoyaltyConditionsInteractor(loyalty, SameThread),
            AndroidResourceReader(RuntimeEnvironment.getApplication()),
            object : LocalLoyaltyHistoryNavigator {
                // Records the push instead of navigating, so a test can check which transaction
                // was opened and whether it was opened as a header.
                override fun pushLoyaltyHistoryDetails(transactionUiEntity: LoyaltyHistoryTransactionUiEntity, isHeader: Boolean) {
                    opened += transactionUiEntity to isHeader
                }
            },
            object : LoyaltyHistoryAnalyticsHandler {
                override fun onLoyaltyHistoryOpened() = Unit
            }
        )
    }

    /**
     * Idles the main looper first so that posted LiveData updates land. The !! fails the test if
     * nothing was published, and toList returns a new list that later updates can't change.
     */
    private fun LoyaltyHistoryViewModel.shown(): List<LoyaltyHistoryTransactionUiEntity> {
        shadowOf(Looper.getMainLooper()).idle()
        return loyaltyHistoryTransactions.value!!.toList()
    }

    @Test
    fun `the history shows the year's operations with their totals, and the past month's bonus opens as a header`() {
        val viewModel = openScreen()

        // The order the view model publishes for the server's data, with the monthly accrual last.
        assertEquals(listOf("Кофейня", "Перекрёсток", "Компенсация покупки", "Начисление за месяц"), viewModel.shown().map { it.name })
        val state = viewModel.state.value!!
        assertTrue(state.isInitialDataLoaded && state.isHistoryDataLoaded)
        assertTrue(state.fetchContentState is LcenState.Content)
        assertTrue(state.iaValidCashback)

        // single() fails unless exactly one push was recorded.
        viewModel.pastMonthBonusTransactionRequested()
        val (bonus, isHeader) = opened.single()
        assertTrue(isHeader)
        assertTrue(bonus.isMonthlyAccrual)
    }

    @Test
    fun `the write-offs filter leaves only the write-offs`() {
        val viewModel = openScreen()
        // Loads and shows the history first, so the filter is chosen over loaded data.
        viewModel.shown()

        viewModel.onLoyaltyHistoryTypeFilterSelected(LoyaltyHistoryTypeFilterUiEntity.DEBIT)

        assertEquals(listOf("Компенсация покупки"), viewModel.shown().map { it.name })
        // The unfiltered list includes the monthly accrual, so this checks that the DEBIT filter
        // removes it too.
        assertFalse(viewModel.shown().any { it.isMonthlyAccrual })
    }
}
