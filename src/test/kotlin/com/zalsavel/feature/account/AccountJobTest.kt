/*
 * Runs the account data and domain layers against a started BankApiServer with signed-in API
 * clients and no UI. GetNewAccountInteractor loads an account as a stream of LcenState values.
 * FetchAccountTransactionsInteractor fetches that account's operations for December 2026 with a
 * type filter. Every collaborator is built per test instance from the same server and
 * SessionMemory, SameThread is passed to the interactors, and the server stops after each test.
 */
package com.zalsavel.feature.account

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.data.AccountDataRepository
import com.zalsavel.feature.account.data.network.AccountApi
import com.zalsavel.feature.account.domain.FetchAccountTransactionsInteractor
import com.zalsavel.feature.account.domain.GetNewAccountInteractor
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The current account screen, its account from the bank and its operations, all or only the incomes. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    private val server = BankApiServer.start()
    /**
     * One SessionMemory backs both in-memory storages, so the account list and the operations are
     * kept in the same session memory.
     */
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val repository = AccountDataRepository(
        server.signedIn(AccountApi::class.java), api, AccountsListInMemoryStorage(memory),
        MockResourceReader(mapOf(R.string.transactions_category_other to "Other"))
    )
    private val transactions = FetchAccountTransactionsInteractor(repository, ProductOperationsInMemoryStorage(memory), SameThread)
    /**
     * The range runs from midnight on 1 December 2026 to midnight on 31 December 2026, and the
     * operations asserted below fall inside it.
     */
    private val december = DateTime(2026, 12, 1, 0, 0)..DateTime(2026, 12, 31, 0, 0)

    @After
    fun stop() = server.stop()

    @Test
    fun `the account screen shows the account from the bank and its operations, newest first`() {
        // blockingLast waits for the stream to end and takes its final state. The cast to Content
        // fails the test if that final state is anything else.
        val state = GetNewAccountInteractor(AccountsDataRepository(InMemorySessionDataStorage, api, SameThread))("40817810000000000002")
            .blockingLast()
        val account = (state as LcenState.Content<Account>).value
        // In kopecks: 5 000 ₽
        assertEquals(500_000L, account.balance)

        val operations = transactions(1, account, 20, december, TransactionsTypeFilter.ALL).blockingGet()

        // The expected list is in the newest-first order that the test name states.
        assertEquals(listOf("Перевод на накопительный счёт", "Зарплата за ноябрь"), operations.map { it.description })
    }

    @Test
    fun `the income filter keeps the incomes, and an unknown account is refused`() {
        val account = (GetNewAccountInteractor(AccountsDataRepository(InMemorySessionDataStorage, api, SameThread))("40817810000000000002")
            .blockingLast() as LcenState.Content<Account>).value

        assertEquals(listOf("Зарплата за ноябрь"), transactions(1, account, 20, december, TransactionsTypeFilter.INCOME).blockingGet().map { it.description })
        // With 2 as the first argument, the same account and range give no operations at all.
        assertEquals(emptyList<String>(), transactions(2, account, 20, december, TransactionsTypeFilter.ALL).blockingGet().map { it.description })
        // For an unknown account number, the last state collected by toList must be an Error state
        // rather than content.
        val unknown = GetNewAccountInteractor(AccountsDataRepository(InMemorySessionDataStorage, api, SameThread))("40817810000000000099")
            .toList().blockingGet().last()
        assertEquals(true, unknown is LcenState.Error)
    }
}
