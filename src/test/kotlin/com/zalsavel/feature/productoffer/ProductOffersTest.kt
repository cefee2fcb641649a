/*
 * Builds DepositOfferDataRepository over the signed-in product offer API and three in-memory
 * storages on one SessionMemory, then runs the offer interactors with SameThread. offers()
 * collects every state the fetch emits and keeps the last as content. The investment client notes
 * storage is the state the tests vary: one writes a note whose first field is true before
 * fetching, the others write none.
 */
package com.zalsavel.feature.productoffer

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.productoffer.data.DepositOfferDataRepository
import com.zalsavel.feature.productoffer.data.ProductOfferApi
import com.zalsavel.feature.productoffer.data.storage.ProductOfferInMemoryStorage
import com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor
import com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor
import com.zalsavel.feature.productoffer.domain.GetReasonsInteractor
import com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer

/** Product offers of a deposit: the offers, the steps of one, and the reasons to decline, from the stand-in API. */
class ProductOffersTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val notes = InvestmentClientNotesInMemoryStorage(memory)
    /**
     * The notes storage is kept in a field so a test can write to the same instance the repository
     * reads.
     */
    private val repository = DepositOfferDataRepository(
        server.signedIn(ProductOfferApi::class.java), DepositsInMemoryStorage(memory), notes, ProductOfferInMemoryStorage(memory)
    )

    @After
    fun stop() = server.stop()

    /**
     * toList().blockingGet() collects every emission until completion; the cast throws if the last
     * state is not Content, failing the test.
     */
    private fun offers() = (GetProductOffersInteractor(repository, SameThread)().toList().blockingGet().last() as LcenState.Content).value

    @Test
    fun `a client who may trade sees the offers, then the steps of the one picked`() {
        // Written before offers() so the fetch sees the note.
        notes.updateClientNotes(InvestmentClientNotes(true, null, null, null, null, null, null, null, null))

        val offer = offers()

        assertEquals(listOf("RELIABLE", "SAVE"), offer.passiveList.map { it.code })
        assertEquals(listOf("BROKER-1"), offer.investments.map { it.code })
        // Called after offers() and looked up by code; each `!!` fails the test if the item or its
        // steps are null.
        val steps = GetOfferItemInteractor(repository)("RELIABLE")!!.steps!!
        assertEquals(listOf("Выберите срок", "Пополните вклад"), steps.map { it.title })
    }

    @Test
    fun `without the broker note the investment offers are left out`() {
        // This test writes no note, so its new instance starts without one.
        assertTrue(offers().investments.isEmpty())
        assertEquals(null, GetOfferItemInteractor(repository)("BROKER-1"))
    }

    @Test
    fun `a decline reason must be one of those offered`() {
        val reasons = (GetReasonsInteractor(repository, SameThread)().toList().blockingGet().last() as LcenState.Content).value
        assertEquals(listOf("NOT_INTERESTED", "OTHER_BANK"), reasons.map { it.code })

        // "NO_REASON" is not among the codes listed above; the last state emitted must be an
        // error.
        val refused = HideProductOfferInteractor(repository, SameThread)("RELIABLE", "NO_REASON").toList().blockingGet().last()
        assertTrue(refused is LcenState.Error)
    }
}
