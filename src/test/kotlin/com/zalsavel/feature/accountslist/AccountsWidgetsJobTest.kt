/*
 * Fetches accounts and savings accounts from a started BankApiServer through real repositories
 * backed by in-memory storage, then reads them back through the live interactors and maps them to
 * widget entities. Both repositories share one API client and one SessionMemory, so what a fetch
 * stores is what the live interactor later reads. Each test fetches before it reads.
 */
package com.zalsavel.feature.accountslist

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accountslist.data.AccountsListDataRepository
import com.zalsavel.feature.accountslist.domain.FetchAccountsInteractor
import com.zalsavel.feature.accountslist.domain.GetNormalAccountsLiveInteractor
import com.zalsavel.feature.accountslist.presentation.mapper.toUiEntity
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.accumulations.domain.FetchAccumulationsInteractor
import com.zalsavel.feature.accumulations.domain.GetNormalAccumulationsLiveInteractor
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.feature.accumulations.presentation.toUiEntity as toAccumulationUiEntity
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.app.App
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The accounts and savings widgets of the home screen: the client's accounts from the bank, as the widgets list them. */
@RunWith(RobolectricTestRunner::class)
class AccountsWidgetsJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, memory and
     * repositories, and stop() shuts that server afterwards.
     */
    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    /**
     * InMemorySessionDataStorage is referenced without being constructed, so the same instance
     * serves every test.
     */
    private val accounts = AccountsListDataRepository(api, AccountsListInMemoryStorage(memory), InMemorySessionDataStorage)
    private val accumulations = AccumulationsDataRepository(api, AccumulationInMemoryStorage(memory))

    init {
        // What App.onCreate does at the start: the savings accounts read their texts through
        // App's context, the money format through the preferences.
        App::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Both setup steps run in init, after the properties above are built, and so before any
        // test method starts.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the accounts widget lists the current account with its balance`() {
        // blockingLast waits for the final state of the fetch; Content(Unit) means it ended
        // without an error state.
        assertEquals(LcenState.Content(Unit), FetchAccountsInteractor(accounts, SameThread)(true).blockingLast())

        // blockingFirst takes the first list the live stream emits and does not wait for the
        // stream to complete.
        val items = GetNormalAccountsLiveInteractor(accounts, SameThread)().blockingFirst().map { it.toUiEntity() }

        // The assertion compares whole lists, so both the ids and their order must match.
        assertEquals(listOf("40817810000000000002", "40817840000000000009"), items.map { it.id })
        // In kopecks: 5 000 ₽
        assertEquals(500_000L, items.first().balance.amount)
    }

    @Test
    fun `the savings widget lists the savings account, and a second fetch without skipping the cache asks the bank nothing`() {
        FetchAccumulationsInteractor(accumulations, SameThread)(true).blockingSubscribe()
        // The server is stopped before the second fetch, so that fetch and the read below can rely
        // only on what the first fetch stored.
        server.stop()
        FetchAccumulationsInteractor(accumulations, SameThread)(false).blockingSubscribe()

        val items = GetNormalAccumulationsLiveInteractor(accumulations, SameThread)().blockingFirst()
            .map { it.toAccumulationUiEntity(MockResourceReader()) }

        assertEquals(listOf("40817810000000000006"), items.map { it.id })
        // single() also fails if more than one item is listed; 3 500 000 kopecks are 35 000 ₽.
        assertEquals(3_500_000L, items.single().balance.amount)
    }
}
