/*
 * Checks attaching another bank's card through the data repository, signed in at a local bank API
 * server with a token taken at start. Its three storages share one SessionMemory. The interactors
 * under test read and write the card list through this same repository, so titles() shows the
 * effect of each step. The tests cover a good attach, three refusals, and the card's screen: its
 * operations, a rename and removal.
 */
package com.zalsavel.feature.attached

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi
import com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor
import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo
import com.zalsavel.feature.attached.card.details.domain.AttachCardDetailsDataInteractor
import com.zalsavel.feature.attached.details.domain.AttachCardRenameDataInteractor
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.card.AttachedCardInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.domain.moneyoperations.paginator.LimitedMoneyOperationsPaginator
import com.zalsavel.legacy.data.network.api.Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** Another bank's card: attaching it, its operations, a new name and removing it. */
@RunWith(RobolectricTestRunner::class)
class AttachedCardTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    /**
     * Taken after the server starts and before the repository, whose two APIs send it. Property
     * initializers run in the order written.
     */
    private val token = server.signIn()
    private val repository = AttachCardDataRepository(
        AttachedCardInMemoryStorage(memory), BankInfoInMemoryStorage(memory), MoneyOperationsInMemoryStorage(memory),
        server.signedIn(Api::class.java, token), server.signedIn(AttachCardApi::class.java, token)
    )
    private val attach = AttachCardDataInteractor(SameThread, repository)

    @After
    fun stop() = server.stop()

    /**
     * A list, not a set, so the order in which the repository returns the cards is part of each
     * check.
     */
    private fun titles() = repository.getAll(true).blockingGet().map { it.title }

    @Test
    fun `an attached card joins the client's attached cards under its name`() {
        attach(AttachCardTransferInfo("5500 0000 0000 0004", "07", "2030", "Зарплатная")).blockingAwait()

        val card = repository.getAll(false).blockingGet().single { it.title == "Зарплатная" }
        // The mask keeps the first six and last four digits, 550000 and 0004, with six stars
        // between them.
        assertEquals("550000******0004", card.maskCardNum)
        // The card the client already had comes first, and the new one follows it.
        assertEquals(listOf("Карта другого банка", "Зарплатная"), titles())
    }

    @Test
    fun `the bank refuses a number that fails its check, the client's own card and an expired one`() {
        listOf(
            AttachCardTransferInfo("5500 0000 0000 0005", "07", "2030", null),
            AttachCardTransferInfo("4276 3800 1234 5678", "07", "2030", null),
            AttachCardTransferInfo("5500 0000 0000 0004", "01", "2020", null),
        ).forEach { info ->
            assertNotNull(attach(info).blockingGet())
        }
        assertEquals(listOf("Карта другого банка"), titles())
    }

    @Test
    fun `the card's screen lists its operations newest first, renames it and removes it`() {
        val details = AttachCardDetailsDataInteractor(SameThread, repository, LimitedMoneyOperationsPaginator())
        // Subscribed before first() is called, so the states of the first page are caught.
        val states = details("ATT-1").test()
        details.first().blockingAwait()

        // The paginator fetches on its own executor: the page shows when that fetch is done.
        val deadline = System.currentTimeMillis() + 5_000
        // Waits at most 5 s in steps of 20 ms. If no Content arrives, last below throws
        // NoSuchElementException.
        while (states.values().none { it is LcenState.Content } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        @Suppress("UNCHECKED_CAST")
        val shown = states.values().last { it is LcenState.Content } as LcenState.Content<List<MoneyOperationDomainEntity>>
        assertEquals(
            listOf("Пополнение с карты другого банка", "Перевод на карту другого банка"),
            shown.value.map { it.operation.description }
        )

        val card = repository.get("ATT-1").blockingFirst()
        assertEquals("Резервная", AttachCardRenameDataInteractor(SameThread, repository)(card, "Резервная").blockingGet().title)
        // The only card left is ATT-1, so ATT-1 was the card titled "Карта другого банка" before.
        assertEquals(listOf("Резервная"), titles())

        repository.remove("ATT-1").blockingAwait()
        // After removal the renamed card is gone from the list.
        assertFalse(titles().contains("Резервная"))
    }
}
