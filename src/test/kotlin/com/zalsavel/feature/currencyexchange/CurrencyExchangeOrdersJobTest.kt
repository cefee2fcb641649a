/*
 * Checks the closed currency exchange orders that the repository reads from a BankApiServer, and
 * what the closed-orders view model emits when its filters are reset. A fresh server,
 * SessionMemory and repository are built for each test, because JUnit makes a new instance per
 * test. The init block runs after these fields, so PreferenceFactory is set up with the
 * Robolectric application before any test body runs. The first test calls fetchOrders directly and
 * compares sorted ids. The second test records every OrdersFilterState that the view model's
 * filtersState pushes and judges only what a reset pushes.
 */
package com.zalsavel.feature.currencyexchange

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersDataRepository
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.domain.UnlimitedOrdersPaginator
import com.zalsavel.feature.currencyexchange.orders.domain.entity.OrderStatusFilter
import com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragmentArgs
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersViewModel
import com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersViewModel
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.OrdersFilterState
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
import java.lang.reflect.Proxy
import org.joda.time.DateTime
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

/** Currency exchange orders: the closed ones of a period, as the bank lists them, and their filters. */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeOrdersJobTest {

    private val server = BankApiServer.start()
    /**
     * This one memory backs the repository's storage and also the second storage given to
     * FetchOrdersInteractor, so both read the same stored orders.
     */
    private val memory = SessionMemory()
    private val repository = CurrencyExchangeOrdersDataRepository(
        server.signedIn(CurrencyExchangeOrdersApi::class.java),
        CurrencyExchangeOrdersInMemoryStorage(memory)
    )

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the history of closed orders keeps to the chosen period and status`() {
        // Asks for page 1 with up to 10 orders and passes the status as its enum name. The ids are
        // sorted so the assertions do not depend on the order in which the server lists them.
        fun closed(from: String, to: String, filter: OrderStatusFilter) =
            repository.fetchOrders(1, 10, DateTime.parse(from)..DateTime.parse(to), filter.name).blockingGet().map { it.id }.sorted()

        // Order 302 is the only one closed in the one-month window. Widening the window to two
        // months also takes in 303.
        assertEquals(listOf("302"), closed("2026-11-01", "2026-11-30", OrderStatusFilter.ALL_FINISHED))
        assertEquals(listOf("302", "303"), closed("2026-10-01", "2026-11-30", OrderStatusFilter.ALL_FINISHED))
        // In the same two-month window, CANCELED keeps only 303. So 302 is finished but not
        // canceled.
        assertEquals(listOf("303"), closed("2026-10-01", "2026-11-30", OrderStatusFilter.CANCELED))
    }

    @Test
    fun `resetting a chosen period tells the closed orders screen at once that no filter is set`() {
        // The navigator does nothing, because this test never opens an order's details.
        val navigator = object : LocalCurrencyExchangeFinishedOrdersNavigator {
            override fun pushCurrencyExchangeOrderDetailsScreen(id: String) = Unit
        }
        val fetchOrders = FetchOrdersInteractor(repository, UnlimitedOrdersPaginator(), CurrencyExchangeOrdersInMemoryStorage(memory), SameThread)
        val viewModel = CurrencyExchangeFinishedOrdersViewModel(navigator, fetchOrders, MockResourceReader())
        val shown = mutableListOf<OrdersFilterState>()
        // observeForever needs no lifecycle owner, so every emission is added to shown for the
        // rest of the test.
        viewModel.filtersState.observeForever { shown += it }
        // Sets a period from twenty days ago to five days ago, so a filter is active before the
        // reset.
        viewModel.filterByPeriodRequested(PeriodFilter.Interval(DateTime.now().minusDays(20)..DateTime.now().minusDays(5)))
        // Drops what the period filter pushed, so only the emissions caused by the reset are
        // judged below.
        shown.clear()

        viewModel.resetFiltersRequested()

        // The list must be non-empty, because none would also pass on an empty list and would hide
        // a reset that emitted nothing. Every state emitted must then report no enabled filter.
        // The list itself is the failure message.
        assertTrue(shown.toString(), shown.isNotEmpty() && shown.none { it.isEnabled() })
    }
}
