/*
 * Runs the consultation repository against a stub bank server, through an API client made by the
 * server's signedIn helper, and checks both what it reads and what the server records. JUnit
 * creates a new instance for each test method, so every test gets its own server and its own empty
 * list of requests, and the server is stopped after each test.
 */
package com.zalsavel.feature.investment.consultation

import stubs.bankapi.signedIn
import com.zalsavel.feature.investment.consultation.data.InvestmentConsultationApi
import com.zalsavel.feature.investment.consultation.data.network.InvestmentConsultationDataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bankapi.BankApiServer

/** A consultation on an investment product: the form is filled from the bank, the request is sent. */
class InvestmentConsultationTest {

    private val server = BankApiServer.start()
    private val repository = InvestmentConsultationDataRepository(server.signedIn(InvestmentConsultationApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun `the form shows the client's name and phone, and the request reaches the bank`() {
        // The name and phone read here are passed to the request below, so the request that is
        // sent reuses the client's own details.
        val info = repository.getConsultationInfo().blockingGet()
        assertEquals("Иванов Иван Иванович", info.fullName)

        repository.requestConsultation(info.firstName, info.lastName, info.phoneNumber, "ПИФ Облигации", true).blockingAwait()

        assertEquals("ПИФ Облигации", server.consultationRequests.single()["productName"].asString)
    }

    @Test
    fun `without the consent to process personal data the request is refused`() {
        // test() subscribes and asserts the error without blocking. The server's empty request
        // list then shows that nothing reached the bank.
        repository.requestConsultation("Иван", "Иванов", "+79000000001", "ПИФ Облигации", false).test().assertError(Exception::class.java)

        assertEquals(0, server.consultationRequests.size)
    }
}
