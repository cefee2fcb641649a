package com.zalsavel.feature.useremail

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.useremail.data.UserEmailDataRepository
import com.zalsavel.feature.useremail.data.UserEmailInMemoryStorage
import com.zalsavel.feature.useremail.data.network.UserEmailApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The client's e-mail addresses: the list, a new address confirmed by code, and deleting one. */
class UserEmailsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own empty
     * storage, and stop() shuts the server down after each one.
     */
    private val server = BankApiServer.start()
    /**
     * A new SessionMemory means the in-memory storage starts empty, so the first fetch fills it.
     */
    private val repository = UserEmailDataRepository(signedInApi(), UserEmailInMemoryStorage(SessionMemory()))

    @After
    fun stop() = server.stop()

    /**
     * This takes the first item of the live stream, which is the list currently stored. It is not
     * a new request to the server.
     */
    private fun addresses() = repository.getUserEmailsLive().blockingFirst().map { it.email }

    @Test
    fun `a new address joins the list once its code is confirmed`() {
        repository.fetchUserEmails().blockingAwait()
        assertEquals(listOf("ivanov@mail.example", "ivan.work@mail.example"), addresses())

        repository.addUserEmail("new@mail.example").blockingGet()
        repository.validateOtp("1234").blockingAwait()

        // After a confirmed code the repository reports that the list should be fetched again. The
        // new address shows up only after that fetch.
        assertTrue(repository.emailsUpdateNeeded())
        repository.fetchUserEmails().blockingAwait()
        assertEquals(listOf("ivanov@mail.example", "ivan.work@mail.example", "new@mail.example"), addresses())
    }

    @Test
    fun `a wrong code changes nothing, and a deleted address leaves the list`() {
        repository.fetchUserEmails().blockingAwait()
        repository.addUserEmail("new@mail.example").blockingGet()

        // A wrong code does not complete. The test does not say whether it fails or stays pending.
        repository.validateOtp("0000").test().assertNotComplete()
        repository.deleteUserEmail("email-2").blockingAwait()

        assertEquals(listOf("ivanov@mail.example"), addresses())
        repository.fetchUserEmails().blockingAwait()
        // The server's list agrees after the fetch, and the address whose code was never confirmed
        // is not in it.
        assertEquals(listOf("ivanov@mail.example"), addresses())
    }

    private fun signedInApi() = server.signedIn(UserEmailApi::class.java)
}
