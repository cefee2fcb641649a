/*
 * Checks the deposit offers the bank returns for the terms on the form.
 * FetchAvailableDepositsInteractor reads the terms from DepositParametersDataDepository and asks
 * AvailableDepositDataRepository, which uses the signed-in Api. SameThread is passed to both the
 * repository and the interactor. ask must store the terms before fetch() is called, and the
 * repository then answers which offer is selected.
 */
package com.zalsavel.feature.opendeposit

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersDataDepository
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.legacy.data.network.api.Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Opening a deposit: the deposits the bank offers for the terms on the form, with their income. */
@RunWith(RobolectricTestRunner::class)
class OpenDepositOffersTest {

    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)
    /**
     * Parameters and deposits each get a separate SessionMemory instance.
     */
    private val parameters = DepositParametersDataDepository(DepositParametersInMemoryStorage(SessionMemory()))
    private val deposits = AvailableDepositDataRepository(api, SignedInClient(api), AvailableDepositInMemoryStorage(SessionMemory()), SameThread)
    private val fetch = FetchAvailableDepositsInteractor(parameters, deposits, SameThread)

    @After
    fun stop() = server.stop()

    /**
     * Money takes minor units here, so 10_000_000L is the 100 000 in the test's name. The period
     * is 365 and refill is on, and every other field comes from DEFAULT.
     */
    private fun ask(amount: Long) = parameters.setDepositParameters(
        DepositParameters.DEFAULT.copy(money = Money(amount, Money.Currency.RUR), period = 365, isRefillEnabled = true)
    ).blockingAwait()

    @Test
    fun `a refillable year's deposit of 100 000 is offered by the refillable deposits, the first one chosen, with a year's income`() {
        ask(10_000_000L)

        val offered = fetch().blockingGet()

        // The order is checked, because the first offer is the one the repository then reports as
        // selected.
        assertEquals(listOf("DEP-REFILL-365", "DEP-FREE-365"), offered.map { it.productCode })
        // Income is in the same minor units, so 1_000_000L is 10 000 earned on 100 000 over the
        // year.
        assertEquals(listOf(1_000_000L, 800_000L), offered.map { it.profitAmount })
        assertEquals("DEP-REFILL-365", deposits.getSelectedAvailableDeposit().blockingGet().productCode)
    }

    @Test
    fun `an amount under every deposit's minimum gets no offer and leaves nothing chosen`() {
        ask(500_000L)

        assertEquals(emptyList<String>(), fetch().blockingGet().map { it.productCode })
        // toNullable() turns an empty Optional into null, so this asserts that no deposit is
        // selected.
        assertFalse(deposits.getSelectedAvailableDepositOptional().toNullable() != null)
    }
}
