/*
 * Calls the card-close repository directly, over an API that the stub server builds for a
 * signed-in client, with no Android screen involved. One test checks the closeability answer and
 * then checks that a close is refused.
 */
package com.zalsavel.feature.cardservices

import stubs.bankapi.signedIn
import com.zalsavel.feature.cardclose.close.data.CardCloseDataRepository
import com.zalsavel.feature.cardclose.close.data.network.CardCloseApi
import com.zalsavel.feature.cardclose.close.domain.entity.DisplayType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.bankapi.BankApiServer

/** Closing a card: the check that decides whether the close screen offers the button. */
class CardCloseTest {

    private val server = BankApiServer.start()
    private val repository = CardCloseDataRepository(server.signedIn(CardCloseApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun `the main card that holds money is not closeable, names why, and a close is refused`() {
        // blockingGet waits for the single result of the check.
        val check = repository.checkCardCloseable("card-1").blockingGet()

        assertFalse(check.canBeClosed)
        // Each condition is compared as a pair of message and display type, in the server's order.
        assertEquals(listOf("Переведите остаток с основной карты" to DisplayType.SIMPLE), check.conditions.map { it.message to it.displayType })
        // test() subscribes a test observer, and any error passes the assertion.
        repository.closeCard("card-1", null).test().assertError(Throwable::class.java)
    }
}
