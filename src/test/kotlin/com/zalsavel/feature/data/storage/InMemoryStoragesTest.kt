/*
 * Tests feature storages built over SessionMemory and AppMemory. A second storage object made over
 * the same memory reads what the first one wrote, so the values live in the memory and not in the
 * storage object. SessionInMemoryStorage.clear drops the session values, while authorizedState,
 * kept in app memory, survives it. One test reads the investment directions while another thread
 * keeps writing them.
 */
package com.zalsavel.feature.data.storage

import com.nhaarman.mockitokotlin2.mock
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateInMemoryStorage
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.legacy.data.entity.network.investments.relationship.DirectionCode
import com.zalsavel.legacy.model.app.investments.Direction
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread

/** The session and app memories that the feature storages keep their values in. */
class InMemoryStoragesTest {

    private val sessionMemory = SessionMemory()
    private val appMemory = AppMemory()

    @Test
    fun `a session value is kept until it is set to null or the session is cleared, the authorised state outlives it`() {
        val session = SessionInMemoryStorage(sessionMemory, appMemory)
        session.accessToken = "token"
        session.refreshToken = "refresh"
        session.authorizedState = true
        // A new storage over the same memories sees the token, so nothing is cached per instance.
        assertEquals("token", SessionInMemoryStorage(sessionMemory, appMemory).accessToken)

        // Setting one value to null leaves the others, such as the refresh token, in place.
        session.accessToken = null
        assertNull(session.accessToken)
        assertEquals("refresh", session.refreshToken)

        session.clear()
        assertNull(session.refreshToken)
        // authorizedState is read from app memory, so clearing the session does not touch it.
        assertTrue(SessionInMemoryStorage(sessionMemory, appMemory).authorizedState)
    }

    @Test
    fun `the bottom navigation reads as not viewed until it is viewed`() {
        val storage = BottomNavigationStateInMemoryStorage(appMemory)
        // A never-set flag reads false.
        assertFalse(storage.viewed)
        storage.viewed = true
        assertTrue(BottomNavigationStateInMemoryStorage(appMemory).viewed)
    }

    @Test
    fun `the investment directions read in their order while another thread sets them`() {
        val storage = InvestmentDirectionsInMemoryStorage(sessionMemory)
        val directions = listOf(Direction(DirectionCode.TRUST, emptyList()), Direction(DirectionCode.BROKER, emptyList()))
        // The writer thread sets the same two-item list 100 000 times.
        val network = thread { repeat(100_000) { storage.setAll(directions) } }
        // The reader polls while the writer runs. Each read must be a prefix of the list in its
        // order: empty, TRUST alone, or TRUST then BROKER. The test accepts a shorter read, but
        // not a reordered or mixed one.
        while (network.isAlive) {
            val all = storage.all
            assertEquals(directions.take(all.size), all)
        }
    }

    @Test
    fun `a deleted template is no longer contained, while the others are`() {
        val storage = TemplatesInMemoryStorage(sessionMemory, mock())
        // The template's only varying field in this test is the id. Balance and date are zero
        // values.
        val rent = Template.Original("rent", balance = Money(0L, Money.Currency.RUR), iconUrl = "", merchantIconUrl = null, name = "Rent", comment = null, created = DateTime(0), isMigrated = null)
        storage.set(rent.id, rent)
        // This entry is a copy that differs only by id, so deleting "rent" must not remove it.
        storage.set("phone", rent.copy(id = "phone"))
        storage.delete(rent.id)
        assertFalse(storage.contains(rent.id))
        assertTrue(storage.contains("phone"))
    }
}
