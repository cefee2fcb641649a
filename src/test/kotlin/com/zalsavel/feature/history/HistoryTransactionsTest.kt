package com.zalsavel.feature.history

import com.nhaarman.mockitokotlin2.mock
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.history.changecategory.domain.HistoryChangeCategoryInteractor
import com.zalsavel.feature.history.common.domain.HistoryPaginatorParametersInteractor
import com.zalsavel.feature.history.common.data.HistoryDataRepository
import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersInMemoryStorage
import com.zalsavel.feature.history.common.data.HistoryTransactionsInMemoryStorage
import com.zalsavel.feature.history.common.data.network.HistoryApi
import com.zalsavel.feature.history.list.data.HistoryTransactionCategoriesInMemoryStorage
import com.zalsavel.feature.history.list.data.HistoryTransactionsDataRepository
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.history.list.domain.list.HistoryPaginator
import com.zalsavel.feature.history.list.domain.list.HistoryPaginatorParameters
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor
import com.zalsavel.feature.history.search.presentation.HistorySearchFragmentArgs
import com.zalsavel.feature.history.search.presentation.HistorySearchViewModel
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.schedulers.TestScheduler
import java.util.EnumMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The united operations history and a change of an operation's category, at the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class HistoryTransactionsTest {

    private val server = BankApiServer.start()
    /**
     * Shared by the parameters storage and both operation storages. This sharing is what lets a
     * second load see the parameters and operations of the first.
     */
    private val memory = UnboundMemory()
    private val parameters = HistoryPaginatorParametersInMemoryStorage(memory)
    /**
     * The resource reader supplies only the text for the other category.
     */
    private val history = HistoryDataRepository(
        MockResourceReader(mapOf(R.string.transactions_category_other to "Other")),
        server.signedIn(HistoryApi::class.java),
        CardTransactionsInMemoryStorage(SessionMemory()),
        ProductOperationsInMemoryStorage(SessionMemory()),
        HistoryTransactionsInMemoryStorage(memory),
        HistoryTransactionCategoriesInMemoryStorage(AppMemory())
    )
    /**
     * The paginator reads the same parameters storage that load writes, so each reload uses the
     * newest parameters.
     */
    private val transactions = HistoryTransactionsInteractor(
        HistoryTransactionsDataRepository(memory, parameters, HistoryPaginator(parameters, history), HistoryTransactionsInMemoryStorage(memory))
    )

    @After
    fun stop() = server.stop()

    private fun load(income: Boolean? = null): List<HistoryTransaction> {
        // Subscribing before the reload makes sure the states it triggers are recorded.
        val states = transactions.observe().test()
        // Only card-1 is requested, with no dates or categories. An income of null leaves incomes
        // and spending together; true keeps incomes alone.
        parameters.parameters = HistoryPaginatorParameters(
            productIds = EnumMap<HistoryProductType, List<String>>(HistoryProductType::class.java)
                .apply { put(HistoryProductType.CARD, listOf("card-1")) },
            dts = null, dtf = null, transactionCategories = null, moneyIncome = income
        )
        // Blocks until the reload finishes, so the last recorded state belongs to this load.
        transactions.reload(force = true).blockingAwait()
        // Content holds a pair whose first element is the operations list. The cast throws if the
        // last state is an error or a loading state.
        return (states.values().last() as LcenState.Content).value.first
    }

    @Test
    fun `the card's operations come newest first, and the income filter keeps the incomes alone`() {
        val all = load()
        // Newest first: the purchase, then the salary, then the coffee shop.
        assertEquals(listOf("Супермаркет", "Зарплата", "Кофейня"), all.map { it.description })
        // Amounts are in minor units, so -125000 is the purchase of 1 250,00 spent and 4500000 is
        // 45 000,00 received.
        assertEquals(listOf(-125000L, 4500000L, -82000L), all.map { it.transAmount.amount })

        // With income set to true, only the salary is left of the three operations.
        assertEquals(listOf("Зарплата"), load(income = true).map { it.description })
    }

    @Test
    fun `an operation moved to another category shows there when the history loads again`() {
        // The newest operation is the supermarket purchase. A copy of it with the CAFE category is
        // what gets sent.
        val purchase = load().first()
        // The interactor is invoked directly, and blockingAwait waits for the server's reply.
        HistoryChangeCategoryInteractor(history)(purchase.copy(category = HistoryTransaction.Category("CAFE", "Кафе и рестораны")))
            .blockingAwait()

        // A fresh load reads the new category back from the server.
        assertEquals("CAFE", load().first().category?.code)
    }

    @Test
    fun `a category chosen in the search while the operations load stays in the search's field`() {
        // Two test schedulers let the test decide exactly when background work and main-thread
        // work run. Nothing runs until triggerActions is called.
        val io = TestScheduler()
        val main = TestScheduler()
        // The search model needs toggles and preferences set up the way the app's start sets them
        // up; without this it cannot be built.
        ToggleRouter.init(LocalFlipperConfig())
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        val search = HistorySearchViewModel(
            MockResourceReader(), HistorySearchFragmentArgs(), mock(),
            object : ThreadScheduler {
                // Computation and io share one scheduler, so a single triggerActions call runs the
                // work of both.
                override fun computation() = io
                override fun io() = io
                override fun ui() = main
            },
            GetTransactionCategoriesInteractor(history), transactions, HistoryPaginatorParametersInteractor(parameters)
        )
        search.viewCreated()
        // Runs the background work that viewCreated queued, before any operations are loaded.
        io.triggerActions()
        // The load runs while the search model is already subscribed to the same transactions
        // interactor.
        load()
        // The category is chosen after the operations arrived but before any main-thread work has
        // run.
        search.categorySelected("Кофейня")
        // Main-thread work runs only now, so the load's states and the selection are handled
        // together here.
        main.triggerActions()

        // observeForever makes the LiveData active so that its value can be read. The query must
        // still hold the chosen category.
        assertEquals("Кофейня", search.viewState.apply { observeForever {} }.value?.query)
    }
}
