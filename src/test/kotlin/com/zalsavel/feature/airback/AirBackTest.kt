package com.zalsavel.feature.airback

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.balance.domain.FetchAirbackBalanceInteractor
import com.zalsavel.feature.airback.balance.domain.model.AirBackBalance
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.BalanceUiEntityMappers
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity
import com.zalsavel.feature.airback.common.data.AirBackDataRepository
import com.zalsavel.feature.airback.common.data.AirBackInMemoryStorage
import com.zalsavel.feature.airback.common.data.network.AirBackApi
import com.zalsavel.feature.airback.common.data.network.entity.CompensationStatus
import com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor
import com.zalsavel.feature.airback.reimburse.domain.PostCompensationInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** AirBack, job 104: the balance with the purchases AirBacks can pay back, a compensation and the history. */
@RunWith(RobolectricTestRunner::class)
class AirBackTest {

    private val server = BankApiServer.start()
    private val repository = AirBackDataRepository(server.signedIn(AirBackApi::class.java), AirBackInMemoryStorage(SessionMemory()))
    private val resources = MockResourceReader(mapOf(R.string.airback_balance_available_period to "until %s"))

    @After
    fun stop() = server.stop()

    private fun balance(refresh: Boolean): AirBackBalance =
        (FetchAirbackBalanceInteractor(repository, SameThread)(refresh).blockingLast() as LcenState.Content).value

    private fun rows(balance: AirBackBalance) =
        (with(BalanceUiEntityMappers) { LcenState.Content(balance).mapToUiEntity(resources) } as LcenState.Content).value

    @Test
    fun `a compensation spends the purchase's AirBacks and shows in the history as processing`() {
        val result = PostCompensationInteractor(repository, SameThread)("ab-2").blockingLast()
        assertEquals(CompensationStatus.PROCESSING, (result as LcenState.Content).value.status)

        // With one AirBack left the cheapest purchases come first, and a dearer one can't be chosen.
        val coupons = rows(balance(refresh = true)).filterIsInstance<CouponAirBackUiEntity>()
        assertEquals(listOf("ab-1" to true), coupons.map { it.id to it.active })

        val history = (FetchAirbackHistoryInteractor(repository, SameThread)().blockingLast() as LcenState.Content).value
        assertEquals(4, history.airBackUsed)
        assertEquals(CompensationStatus.PROCESSING, history.compensationHistory.single { it.id == "ab-2" }.status)
    }

    @Test
    fun `the bank refuses a compensation for an unknown purchase or one that costs more AirBacks than are left`() {
        val post = PostCompensationInteractor(repository, SameThread)
        assertTrue(post("no-such").blockingLast() is LcenState.Error)
        post("ab-2").blockingLast()
        post("ab-1").blockingLast()
        assertTrue(post("ab-3").blockingLast() is LcenState.Error)
    }
}
