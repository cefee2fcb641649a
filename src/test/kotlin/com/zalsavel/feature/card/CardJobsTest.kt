/*
 * Exercises the card, tariff, card showcase and friend invite repositories and interactors
 * directly, with no screens, over a BankApiServer started when the test instance is built. Each
 * test builds its repositories on the shared SessionMemory and on APIs signed in on that server,
 * then blocks on their Rx results to read the values. JUnit 4 makes a new instance for each test
 * method, so each test gets a fresh server and memory, and stop() shuts that server down
 * afterwards.
 */
package com.zalsavel.feature.card

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.domain.RenameCardInteractor
import com.zalsavel.feature.card.friend.invite.data.FriendInviteApi
import com.zalsavel.feature.card.friend.invite.data.FriendInviteDataRepository
import com.zalsavel.feature.card.friend.invite.data.FriendInviteInMemoryStorage
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardsInteractor
import com.zalsavel.feature.cardtariff.data.TariffDataRepository
import com.zalsavel.feature.cardtariff.data.TariffMemoryStorage
import com.zalsavel.feature.cardtariff.data.network.TariffApi
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The card, its new name, its tariff, the card showcase and the friend invite, against the stand-in API. */
class CardJobsTest {

    private val server = BankApiServer.start()
    /**
     * One SessionMemory backs every in-memory storage built in this instance, card, tariff and
     * invite alike.
     */
    private val memory = SessionMemory()
    /**
     * The card repository reads through both the legacy Api and CardApi, each signed in on this
     * server; InMemorySessionDataStorage is passed as an object rather than built per test, so it
     * is shared across tests.
     */
    private val cards = CardDataRepository(
        InMemorySessionDataStorage, CardsInMemoryStorage(memory), CreditCardDetailsInMemoryStorage(memory),
        CardDeliveryInfoInMemoryStorage(memory), server.signedIn(Api::class.java), server.signedIn(CardApi::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the card screen's card comes from the bank, and a new name reaches the bank and the screen`() {
        // Cards must be fetched before allCards() emits them; blockingFirst takes the list as it
        // is now, and single fails the test if card-1 appears zero or several times.
        cards.fetchAllCards(true).blockingAwait()
        val card = cards.allCards().blockingFirst().single { it.cardId == "card-1" }
        assertEquals("Дебетовая карта", card.title)

        // The interactor returns a stream of LcenState; toList gathers every state it emits, and
        // SameThread is passed as its threading so blockingGet sees the whole sequence.
        val states = RenameCardInteractor(cards, SameThread)(card.bankProductId, "Зарплатная").toList().blockingGet()

        assertEquals(listOf(LcenState.Loading, LcenState.Content(Unit)), states)
        // The repository's own copy already carries the new name before any refetch.
        assertEquals("Зарплатная", cards.cardById(card.bankProductId).blockingGet().title)
        // A refetch from the bank shows the name was kept on the server side, not only in local
        // memory.
        cards.fetchAllCards(true).blockingAwait()
        assertEquals("Зарплатная", cards.allCards().blockingFirst().single { it.cardId == "card-1" }.title)
    }

    @Test
    fun `a blank name is refused and the card keeps its name`() {
        cards.fetchAllCards(true).blockingAwait()
        val card = cards.allCards().blockingFirst().single { it.cardId == "card-1" }

        // A name of spaces only is treated as blank.
        val states = RenameCardInteractor(cards, SameThread)(card.bankProductId, "  ").toList().blockingGet()

        assertTrue(states.last() is LcenState.Error)
        assertEquals("Дебетовая карта", cards.cardById(card.bankProductId).blockingGet().title)
    }

    @Test
    fun `the tariff is loaded once and then read from memory unless asked afresh`() {
        // The tariff repository gets its storage on the same memory, so its cache lives for this
        // test only.
        val tariffs = TariffDataRepository(server.signedIn(TariffApi::class.java), TariffMemoryStorage(memory))

        val tariff = tariffs.getTariff("card-1", false).blockingGet()
        assertEquals("Классика", tariff.name)
        assertEquals(listOf("Обслуживание", "Снятие наличных"), tariff.blocks.map { it.title }.take(2))
        // With the server stopped, any request fails, so the next two calls show which ones reach
        // the network.
        server.stop()
        // With true the tariff still comes back equal to the first one, so this call is answered
        // from memory.
        assertEquals(tariff, tariffs.getTariff("card-1", true).blockingGet())
        // With false the repository goes to the stopped server and the Single ends in an error.
        tariffs.getTariff("card-1", false).test().assertError(Throwable::class.java)
    }

    @Test
    fun `the showcase lists the bank's cards and the invite gives the client's own link`() {
        // The showcase cache sits on a fresh AppMemory rather than the session memory, and its API
        // is the public one.
        val showcase = CardShowcaseDataRepository(PromoCardsInMemoryStorage(AppMemory()), server.signedIn(PublicApi::class.java))
        // The last state follows Loading; cast to Content it holds the card list whose first entry
        // is checked.
        val promoCards = GetPromoCardsInteractor(showcase, SameThread)(false).toList().blockingGet()
        assertEquals("Дебетовая карта", (promoCards.last() as LcenState.Content).value.first().title)

        val invite = FriendInviteDataRepository(server.signedIn(FriendInviteApi::class.java), FriendInviteInMemoryStorage(memory))
        assertEquals(listOf("Дебетовая карта"), invite.getFriendInviteInfo().blockingGet().availableProducts.map { it.name })
        // The link is compared whole, so both its base and the client id part must match what the
        // server returns.
        assertEquals("https://app.bank.example/invite/friend/test-client-0001", invite.getFriendInviteUrl().blockingGet())
    }
}
