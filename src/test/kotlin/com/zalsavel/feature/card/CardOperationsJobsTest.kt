/*
 * Checks card operations, their search, an operation's category change and the salary card
 * application through repositories and interactors over a BankApiServer started per test instance.
 * Every API here shares one token, so all calls act for the same signed-in client, and the
 * transactions repository reaches card data through the card repository built on the same memory.
 * Operations are fetched as page 1 of 20 within one fixed month, each time after cardId()
 * refreshes the cards.
 */
package com.zalsavel.feature.card

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.salary.form.data.SalaryCardFormDataRepository
import com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi
import com.zalsavel.feature.card.salary.form.domain.CreatePdfFormInteractor
import com.zalsavel.feature.card.salary.form.domain.SearchOrganizationInteractor
import com.zalsavel.feature.card.transactions.changecategory.domain.ChangeCardTransactionCategoryInteractor
import com.zalsavel.feature.card.transactions.data.CardTransactionsDataRepository
import com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage
import com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** The card's operations and their search, an operation's new category, and the salary card application. */
class CardOperationsJobsTest {

    private val server = BankApiServer.start()
    /**
     * One sign-in gives the token that every signedIn API below reuses, so they share one session
     * on the server.
     */
    private val token = server.signIn()
    private val memory = SessionMemory()
    private val cards = CardDataRepository(
        InMemorySessionDataStorage, CardsInMemoryStorage(memory), CreditCardDetailsInMemoryStorage(memory),
        CardDeliveryInfoInMemoryStorage(memory), server.signedIn(Api::class.java, token), server.signedIn(CardApi::class.java, token)
    )
    /**
     * Built on the card repository, so operations are looked up for cards it has fetched;
     * MockResourceReader supplies texts without Android resources.
     */
    private val transactions = CardTransactionsDataRepository(
        cards, MockResourceReader(), server.signedIn(CardTransactionsApi::class.java, token),
        CardTransactionsInMemoryStorage(memory), ProductOperationsInMemoryStorage(memory)
    )
    /**
     * A closed DateTime range over one month, midnight at both ends, passed as the period of every
     * fetch and search.
     */
    private val december = DateTime(2026, 12, 1, 0, 0)..DateTime(2026, 12, 31, 0, 0)

    @After
    fun stop() = server.stop()

    /**
     * Refreshes the cards on each call, then requires exactly one DebitCard among them; single
     * throws if there are none or several.
     */
    private fun cardId(): String {
        cards.fetchAllCards(true).blockingAwait()
        return cards.allCards().blockingFirst().filterIsInstance<DebitCard>().single().bankProductId
    }

    /**
     * Page 1 of size 20 for the card in the month; the null is passed through as given, and an
     * empty category list returns every operation, as the first test shows.
     */
    private fun operations(categories: List<String> = emptyList()) =
        transactions.fetchTransactions(cardId(), 1, 20, december, null, categories).blockingGet()

    @Test
    fun `the card's operations come newest first, and the search keeps the spending that matches`() {
        // The expected order is the server's newest-first list for the month.
        assertEquals(listOf("Супермаркет", "Зарплата", "Кофейня"), operations().map { it.description })

        // The lowercase query finds the capitalised description, so matching here ignores case.
        val found = transactions.findTransactions(cardId(), "кофе", 1, 20, december, false, emptyList(), null).blockingGet()

        assertEquals(listOf("Кофейня"), found.map { it.description })
    }

    @Test
    fun `a new category reaches the bank, and an unknown one is refused`() {
        // The interactor gets both repositories; each change is passed as a copy of the operation
        // carrying the new category code.
        val change = ChangeCardTransactionCategoryInteractor(cards, transactions, SameThread)
        val cafe = operations().first { it.description == "Кофейня" }

        // blockingLast waits for the final state; Content(Unit) means the bank took the code.
        assertEquals(LcenState.Content(Unit), change(cafe.copy(categoryCode = "FOOD")).blockingLast())
        // Filtering by FOOD now returns the supermarket, already in that category, and the coffee
        // shop moved into it.
        assertEquals(listOf("Супермаркет", "Кофейня"), operations(listOf("FOOD")).map { it.description })

        assertTrue(change(cafe.copy(categoryCode = "NO_SUCH")).blockingLast() is LcenState.Error)
        // The same FOOD query after the refusal gives the same two, so the refused change altered
        // nothing.
        assertEquals(listOf("Супермаркет", "Кофейня"), operations(listOf("FOOD")).map { it.description })
    }

    @Test
    fun `a page of operations stored again with new data replaces the stored ones`() {
        // A storage on its own fresh SessionMemory, not the test's, so only the pages added here
        // are in it.
        val storage = CardTransactionsInMemoryStorage(SessionMemory())
        val cafe = operations().first { it.description == "Кофейня" }
        // Twenty copies of one operation differing only by id, op1 to op20, a full page of the
        // size fetched above.
        val page = (1..20).map { cafe.copy(id = "op$it") }

        storage.add(page)
        // The same ids again with a new category; for each id get returns the later copy, so all
        // 20 read FOOD.
        storage.add(page.map { it.copy(categoryCode = "FOOD") })

        assertEquals(List(20) { "FOOD" }, page.map { storage.get(it.id)?.categoryCode })
    }

    @Test
    fun `the salary application names an employer found by name or INN and gives its document`() {
        val forms = SalaryCardFormDataRepository(server.signedIn(SalaryCardFormApi::class.java, token))
        val search = SearchOrganizationInteractor(forms)
        // A partial lowercase name finds the organisation by name, and leading digits find one by
        // its INN.
        assertEquals(listOf("7701234567"), search("ромаш").blockingGet().map { it.inn })
        assertEquals(listOf("АО Северный завод"), search("7809").blockingGet().map { it.name })

        // SignedInClient is built on the legacy Api with the same token, so the form is made for
        // the same client.
        val createForm = CreatePdfFormInteractor(SignedInClient(server.signedIn(Api::class.java, token)), forms, SameThread)

        // The document URL is the server's base URL plus a path that embeds the account number
        // passed.
        assertEquals(
            "${server.baseUrl}documents/salary_application_40817810000000000001.pdf",
            createForm("ООО Ромашка", "40817810000000000001").blockingGet()
        )
        // A different account number makes the form creation fail.
        createForm("ООО Ромашка", "40817810999999999999").test().assertError(Throwable::class.java)
    }
}
