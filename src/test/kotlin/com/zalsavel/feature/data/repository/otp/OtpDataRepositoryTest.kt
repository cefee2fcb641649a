/*
 * Tests OtpDataRepository over a signed-in OtpApi from a BankApiServer, with an
 * OtpTokenDataStorage whose token changes the tests observe. Each flow starts with send(), which
 * requests a card status change by PUT. validate, resend and cancel then act on that open flow.
 * The tests check that validate and resend fail with IllegalStateException when no flow is open,
 * including after a successful validation or a cancel.
 */
package com.zalsavel.feature.data.repository.otp

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.data.network.api.otp.OtpApi
import com.zalsavel.feature.data.storage.otp.OtpTokenDataStorage
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage
import com.zalsavel.feature.domain.otp.entity.HttpMethod
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** One-time password confirmation, its data side: OtpDataRepository over OtpApi against the stand-in API. */
class OtpDataRepositoryTest {

    private val server = BankApiServer.start()
    private val tokens = OtpTokenDataStorage()
    /**
     * signedInApi() runs during field initialisation. It relies on server, declared above, being
     * started first.
     */
    private val repository = OtpDataRepository(signedInApi(), tokens, SessionMemory())

    @After
    fun stop() = server.stop()

    /**
     * Sends resource "card", method PUT, "front_conditional" and the body {status: block}, with
     * null as the last argument, and blocks for the result.
     */
    private fun send() = repository.send("card", HttpMethod.PUT, "front_conditional", mapOf("status" to "block"), null).blockingGet()

    @Test
    fun `the right code confirms the operation and hands on the super token`() {
        // The subscription is made before validate, so the token stored on success is recorded.
        // single() then demands exactly one change.
        val changes = tokens.otpTokenChanges.test()
        assertEquals(OtpOperationStatus.OTP_REQUIRED, send().status)

        val result = repository.validate("1234").blockingGet()

        assertTrue(result is OtpValidationResult.Success)
        val token = (changes.values().single() as OtpTokenStorage.State.Token)
        // The super token in the success result must be the one the storage published.
        assertEquals((result as OtpValidationResult.Success).superToken, token.value)
        // The flow is over: the same code can't be validated again.
        repository.validate("1234").test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun `wrong codes keep the flow open until the attempts run out`() {
        send()
        // Two wrong codes in a row still leave OTP_REQUIRED, and the second result is not checked.
        // The third wrong code ends the flow with TOO_MANY_WRONG_CODE.
        val first = repository.validate("000000").blockingGet() as OtpValidationResult.OtpValidationError
        assertEquals(OtpOperationStatus.OTP_REQUIRED, first.status)
        repository.validate("000000").blockingGet()
        val last = repository.validate("000000").blockingGet() as OtpValidationResult.OtpValidationError
        assertEquals(OtpOperationStatus.TOO_MANY_WRONG_CODE, last.status)
    }

    @Test
    fun `resend and validate need a sent code, and cancel drops it`() {
        // With no code sent yet, resend fails instead of asking the server.
        repository.resend().test().assertError(IllegalStateException::class.java)
        send()
        assertEquals(OtpOperationStatus.OTP_REQUIRED, repository.resend().blockingGet().status)
        // Once cancel drops the flow, validate fails the same way as before any send.
        repository.cancel()
        repository.validate("123456").test().assertError(IllegalStateException::class.java)
    }

    private fun signedInApi() = server.signedIn(OtpApi::class.java)
}
