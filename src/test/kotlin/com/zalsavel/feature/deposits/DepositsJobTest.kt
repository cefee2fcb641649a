package com.zalsavel.feature.deposits

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.feature.deposits.domain.FetchDepositsInteractor
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.feature.deposits.presentation.mapper.toUiEntity
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Job 13, the deposits widget of the home screen, and job 51, the deposit screen's deposit: as the bank sends them. */
@RunWith(RobolectricTestRunner::class)
class DepositsJobTest {

    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)
    private val repository = DepositDataRepository(
        InMemorySessionDataStorage, DepositsInMemoryStorage(SessionMemory()), api, server.signedIn(DepositApi::class.java),
        MockResourceReader()
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the widget lists the client's deposit with its name and balance, refillable`() {
        assertEquals(LcenState.Content(Unit), FetchDepositsInteractor(repository, SameThread)(true).blockingLast())

        val items = GetDepositsLiveInteractor(repository, SameThread)().blockingFirst().map { it.toUiEntity(MockResourceReader()) }

        val deposit = items.single() as DepositUiEntity.Single
        assertEquals("Накопления на отпуск", deposit.name)
        assertEquals(Money(20_000_000L, Money.Currency.RUR), deposit.balance)
        assertTrue(deposit.refillable)
    }

    @Test
    fun `the deposit screen gets the deposit by its contract, and an unknown contract is an error`() {
        val fetch = FetchDepositInteractor(repository, SameThread)

        val state = fetch.invoke<Deposit>("DEP-0003", true).blockingLast()

        val deposit = (state as LcenState.Content).value
        assertEquals("DEP-0003", deposit.bankProductId)
        assertEquals(20_000_000L, deposit.balance)
        val missing = fetch.invoke<Deposit>("DEP-9999", true).blockingLast()
        assertTrue((missing as LcenState.Error).value is ServerException)
    }
}
