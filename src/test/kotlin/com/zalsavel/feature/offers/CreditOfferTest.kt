/*
 * Reads the pre-approved credit offer `OFFER-1` from a bank server through `OffersDataRepository`,
 * checking its limits, the monthly payment for a term and an amount, saving the client's term, and
 * declining. A products repository that returns empty lists stands in for the client's bank
 * products. The offer list repository and the offer repository share one in-memory storage. Money
 * in the results is in kopecks, while the amounts passed to `CalculateOfferInteractor` are in
 * rubles.
 */
package com.zalsavel.feature.offers

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.offer.DetailedOffer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.details.data.OffersApi
import com.zalsavel.feature.offers.details.data.OffersDataRepository
import com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferNewInteractor
import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer

/** The pre-approved credit offer as its screens read it: the offer, its figures for a term and an amount, the client's changes, declining it. */
class CreditOfferTest {

    /**
     * A fresh server per test instance, stopped after each test.
     */
    private val server = BankApiServer.start()
    private val storage = OffersListInMemoryStorage(SessionMemory())
    /**
     * Both product lists are empty, so the offer is worked out without any of the client's
     * products.
     */
    private val noProducts = object : BankProductsRepository {
        override fun getProductsForOffer(): Single<List<BankProduct>> = Single.just(emptyList())
        override fun getProducts(): Single<List<BankProduct>> = Single.just(emptyList())
    }
    private val api = server.signedIn(Api::class.java)
    private val list = OffersListDataRepository(api, storage, noProducts)
    /**
     * The same `storage` and `list` are given to this repository, so offers it loads and declines
     * go through the list that `repository.get()` reads.
     */
    private val repository = OffersDataRepository(api, server.signedIn(OffersApi::class.java), storage, list, noProducts)

    @After
    fun stop() = server.stop()

    /**
     * Loads `OFFER-1` synchronously on `SameThread`; calling it again after a save reads the offer
     * anew.
     */
    private fun offer() = GetOfferInteractor(SameThread, repository)("OFFER-1").blockingGet()

    @Test
    fun `the offer opens with its limits, and a term and an amount give the bank's monthly payment, which the client keeps`() {
        val offer = offer()
        assertEquals(DetailedOffer.GroupStatusOffer.NEW, offer.groupStatus)
        // The limit in kopecks: 100 000 000 kopecks is 1 000 000 rubles.
        assertEquals(100_000_000L, offer.money.amount)

        val figures = CalculateOfferInteractor(repository)(24, "OFFER-1", 300_000).blockingGet()

        // 300 000 over 24 months at 15.9 %: 14 674.60 a month
        assertEquals(1_467_460L, figures.monthlyPayment)
        // The full amount is the payment times the term: 1 467 460 × 24 = 35 219 040 kopecks.
        assertEquals(figures.monthlyPayment * 24, figures.creditFullAmount)

        // After the save, a new `offer()` call must carry term 24 in its `offerSettings`.
        SaveChangesOfferNewInteractor(repository)(ChangesOfferNew("OFFER-1", term = 24, creditAmount = 300_000)).blockingAwait()
        val settings = offer().offerSettings!!
        assertEquals(24, settings.term)
    }

    /**
     * The payment must be rounded, not truncated: truncating a double just under 424 336 would
     * give 424 335 kopecks.
     */
    @Test
    fun `a monthly payment keeps its last kopeck`() {
        // 150 000 over 48 months at 15.9 %: 4 243.36 a month, a hair under 424 336 kopecks as a double
        assertEquals(424_336L, CalculateOfferInteractor(repository)(48, "OFFER-1", 150_000).blockingGet().monthlyPayment)
    }

    @Test
    fun `an amount past the offer's limit is refused`() {
        // 2 000 000 rubles is over the 1 000 000-ruble limit; `await()` waits for the `Single` to
        // end, and exactly one error must arrive.
        assertTrue(CalculateOfferInteractor(repository)(24, "OFFER-1", 2_000_000).test().await().errorCount() == 1)
    }

    @Test
    fun `a declined offer leaves the list`() {
        // The offer is loaded first so that it is in the list before the decline, and its removal
        // can be seen.
        offer()
        DeclineOfferInteractor(SameThread, repository)("OFFER-1").blockingAwait()

        assertFalse(repository.get().blockingGet().any { it.id == "OFFER-1" })
    }
}
