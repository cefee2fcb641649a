/*
 * Runs the by-phone registration repository against a local stub bank server and checks how the
 * bank's refusals surface. The same phone with two birth dates gives a typed
 * ClientHasActiveCardsException in one case and an error carrying the bank's message in the other.
 */
package com.zalsavel.feature.registration

import com.zalsavel.base.data.network.createApi
import com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi
import com.zalsavel.feature.registration.common.data.exception.ClientHasActiveCardsException
import com.zalsavel.feature.registration.common.data.repository.RegistrationByPhoneDataRepository
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer

/** Registration by phone and birth date, and the bank's refusals as the app maps them. */
class RegistrationByPhoneTest {

    /**
     * Each test instance starts its own server, which is why stop runs after every test.
     */
    private val server = BankApiServer.start()
    private val repository = RegistrationByPhoneDataRepository(
        createApi(RegistrationByPhoneApi::class.java, server.baseUrl, OkHttpClient())
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `a client holding an active card is sent to register by card, an unknown one is refused`() {
        // test().await() blocks until the stream ends, and errors().single() demands exactly one
        // error.
        val withCard = repository.register("+7 900 000-00-01", DateTime(1985, 4, 12, 0, 0)).test().await().errors().single()
        assertTrue(withCard is ClientHasActiveCardsException)

        val unknown = repository.register("+7 900 000-00-01", DateTime(1990, 1, 1, 0, 0)).test().await().errors().single()
        assertEquals("Клиент не найден", unknown.message)
    }
}
