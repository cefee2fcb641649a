/*
 * Closes accounts through CloseAccountDataRepository against a bank server started for each test.
 * The list repositories for accounts and savings share their in-memory storages, over one
 * SessionMemory, with the close repository. Each test therefore fetches the lists before asking
 * the close repository for an account or a savings account. The results are checked by fetching
 * again and reading balances and lists.
 */
package com.zalsavel.feature.closeaccount

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.account.savingsInterest
import com.zalsavel.feature.accountslist.data.AccountsListDataRepository
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.closeaccount.data.CloseAccountDataRepository
import com.zalsavel.feature.closeaccount.network.CloseAccountApi
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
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
import stubs.bankapi.signedIn

/** Closing a savings account, its money going to the current account; the bank then lists it as closed. */
@RunWith(RobolectricTestRunner::class)
class CloseAccountJobTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val accountsStorage = AccountsListInMemoryStorage(memory)
    private val accumulationStorage = AccumulationInMemoryStorage(memory)
    private val accounts = AccountsListDataRepository(api, accountsStorage, InMemorySessionDataStorage)
    private val accumulations = AccumulationsDataRepository(api, accumulationStorage)
    private val repository = CloseAccountDataRepository(server.signedIn(CloseAccountApi::class.java), accountsStorage, accumulationStorage)

    /**
     * This runs for every test instance, before any account is fetched. The reflective set depends
     * on App keeping a static field named "context".
     */
    init {
        // What App.onCreate does at the start: the savings accounts read their texts through
        // App's context, the money format through the preferences.
        App::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a closed savings account leaves the open ones, its money going to the current account`() {
        accounts.fetchAccounts(true).blockingAwait()
        accumulations.fetchAccumulations(true).blockingAwait()
        // The savings account is looked up by its account number, and its contractId is what
        // closing needs.
        val savings = repository.getAccumulation("40817810000000000006").blockingFirst()

        repository.closeAccount(savings.contractId!!, "40817810000000000002", null, null).blockingAwait()

        accumulations.fetchAccumulations(true).blockingAwait()
        // After a fresh fetch, the closed savings account must be absent from the list.
        assertEquals(emptyList<Any>(), accumulations.allAccumulationsLive().blockingFirst())
        accounts.fetchAccounts(true).blockingAwait()
        // the current account's 5 000 and the savings account's 35 000 with this month's interest at 14 %, in kopecks
        assertEquals(4_000_000L + savingsInterest().movePointRight(2).toLong(), repository.getAccount("40817810000000000002").blockingFirst().balance)
    }

    @Test
    fun `the bank refuses a destination that is not an open account of the client, and an account already closed`() {
        accounts.fetchAccounts(true).blockingAwait()
        val current = repository.getAccount("40817810000000000002").blockingFirst()

        // An account number the client does not hold is refused.
        repository.closeAccount(current.contractId!!, "40817810000000000099", null, null).test().assertError(Throwable::class.java)
        // Closing with no destination succeeds once, and the repeat on the now closed account must
        // fail.
        repository.closeAccount(current.contractId!!, null, null, null).blockingAwait()
        repository.closeAccount(current.contractId!!, null, null, null).test().assertError(Throwable::class.java)
    }
}
