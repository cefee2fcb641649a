/*
 * Checks two mappers of deposit screens. The first test reads deposit DEP-0003 from a
 * BankApiServer through DepositDataRepository and maps it to its available actions under four
 * flags. The second test builds DepositClosingInformation.Details in the test and maps it with a
 * today date and a closing date.
 */
package com.zalsavel.feature.depositdetails

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closedeposit.presentation.overview.mapper.toUiEntity
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositDetailsActionUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.mapper.toAvailableActions
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The deposit details' actions and the closing overview's sums: the rules they show. */
@RunWith(RobolectricTestRunner::class)
class DepositDetailsAndClosingRulesTest {

    private val server = BankApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun `the details list requisites always, and the tariff and statement only when their features are on`() {
        // The repository gets the InMemorySessionDataStorage object, a fresh deposits storage and
        // two signed-in APIs.
        val repository = DepositDataRepository(
            InMemorySessionDataStorage, DepositsInMemoryStorage(SessionMemory()), server.signedIn(Api::class.java),
            server.signedIn(DepositApi::class.java), MockResourceReader()
        )
        val deposit = repository.getDeposit("DEP-0003", true).blockingGet()

        // With all four flags off, only Requisites is left.
        assertEquals(listOf(DepositDetailsActionUiEntity.Requisites), deposit.toAvailableActions(false, false, false, false))
        // Turning on the tariff and statement flags adds About and Statement after Requisites, in
        // that order.
        assertEquals(
            listOf(DepositDetailsActionUiEntity.Requisites, DepositDetailsActionUiEntity.About, DepositDetailsActionUiEntity.Statement),
            deposit.toAvailableActions(showTariffLink = true, showCloseLink = false, showPrivacyLink = false, showStatementLink = true)
        )
    }

    @Test
    fun `the closing overview drops the received revenue when the deposit closes today`() {
        // Money holds kopecks, so rub(20_000_000) is 200 000 ₽.
        val rub = { kopecks: Long -> Money(kopecks, Money.Currency.RUR) }
        // The payment amount 20_001_000 is the current sum 20_000_000 plus the premature revenue
        // of 1_000, that is 10 ₽. The received revenue is 208_333 kopecks, or 2 083,33 ₽.
        val details = DepositClosingInformation.Details(
            currentSum = rub(20_000_000), deptPayDate = null, expectedRevenue = null, receivedRevenue = rub(208_333),
            percentOnPrematureClosing = 0.01, prematureRevenue = rub(1_000), paymentAmount = rub(20_001_000),
            shouldShowInformationMessage = false, currency = Money.Currency.RUR
        )
        val today = LocalDate(2026, 12, 15)

        // When the closing date is the day after today, the received revenue is kept.
        assertEquals(rub(208_333), details.toUiEntity(today, today.plusDays(1)).receivedRevenue)
        // When the closing date is today, the received revenue becomes null.
        assertNull(details.toUiEntity(today, today).receivedRevenue)
        // The payment amount stays the same whether or not the received revenue is shown.
        assertEquals(rub(20_001_000), details.toUiEntity(today, today).paymentAmount)
    }
}
