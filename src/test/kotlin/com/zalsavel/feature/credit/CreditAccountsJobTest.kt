/*
 * Checks the loan repositories against the bank API server: saving repayment accounts, renaming a
 * loan and updating the cached repayment accounts. Each test instance gets a fresh server and
 * session memory, so the loan cache and the loans list start empty. The loan's data comes from
 * what the server returns for this account number.
 */
package com.zalsavel.feature.credit

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.repaymentaccounts.data.RepaymentAccountsDataRepository
import com.zalsavel.feature.credit.repaymentaccounts.data.network.RepaymentAccountsApi
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Renaming a loan and the accounts that repay a loan, through the loan's repositories and the bank's API. */
@RunWith(RobolectricTestRunner::class)
class CreditAccountsJobTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val listStorage = CreditsListInMemoryStorage(memory)
    private val credits = CreditsDataRepository(
        server.signedIn(CreditApi::class.java), api, CreditsInMemoryStorage(memory), listStorage, SignedInClient(api), SameThread
    )
    private val loan = "45507810000000000004"

    /**
     * Runs as the instance is built, after the fields above and before any test, setting up the
     * preference library with the app's Gson and application.
     */
    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the accounts chosen for a loan are saved at the bank and the loan then names them`() {
        // The first account and the first card are taken; the save below sends the card before the
        // account, and the loan must report their account numbers in that same order.
        val account = api.getCurrentAccounts().convert().blockingGet().first()
        val card = api.getCards().convert().blockingGet().first()

        RepaymentAccountsDataRepository(server.signedIn(RepaymentAccountsApi::class.java))
            .saveChangesInRepaymentAccounts(loan, listOf(card, account)).blockingAwait()

        assertEquals(listOf(card.productAccountNumber, account.productAccountNumber),
            credits.getCreditFromNetwork(loan).blockingGet().paymentAccountsNumbers)
    }

    @Test
    fun `a renamed loan keeps the bank's name in the loan and in the loans list`() {
        val credit = credits.getCreditFromNetwork(loan).blockingGet()

        // rename returns the renamed loan; the next two lines check that the same title reached
        // the list storage and comes back from the network.
        assertEquals("Ремонт кухни", credits.rename(credit, "Ремонт кухни").blockingGet().title)
        // single requires exactly one cached loan with this id.
        assertEquals("Ремонт кухни", listStorage.getAll().single { it.bankProductId == loan }.title)
        assertEquals("Ремонт кухни", credits.getCreditFromNetwork(loan).blockingGet().title)
    }

    @Test
    fun `repayment accounts of a loan that is not cached are refused`() {
        // Nothing has fetched this loan into the fresh cache, so updating its accounts must end in
        // a RuntimeException.
        credits.updateCreditRepaymentAccountsInCache(loan, listOf("40817810000000000002")).test().assertError(RuntimeException::class.java)
    }
}
