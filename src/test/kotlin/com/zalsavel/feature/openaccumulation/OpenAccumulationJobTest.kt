/*
 * Checks that an over-balance first payment opens no savings account, against a BankApiServer
 * started for each test instance and an Api signed in to it. One SessionMemory backs the result,
 * calculator and accumulation storages. The test fetches the account list fresh and counts it. It
 * then asks OpenAccumulationDataRepository to open an account with a first payment of 1 000 000
 * and expects a non-null value back, which it treats as the bank's refusal. Finally it fetches the
 * list again and expects the same count. start must run before any repository call, and stop shuts
 * the server after each test.
 */
package com.zalsavel.feature.openaccumulation

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationDataRepository
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationAccountInfo
import com.zalsavel.legacy.data.network.api.request.accumulation.OpenAccumulationRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.PayerAmount
import com.zalsavel.legacy.data.network.api.request.accumulation.PayerInfo
import com.zalsavel.legacy.app.App
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** Opening a savings account: the bank refuses a first payment over the payer's balance and opens nothing. */
@RunWith(RobolectricTestRunner::class)
class OpenAccumulationJobTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop shuts
     * afterwards.
     */
    private val server = BankApiServer.start()
    /**
     * All three in-memory storages below are built on this one SessionMemory instance.
     */
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val result = OpenAccumulationResultInMemoryStorage(memory)
    private val repository = OpenAccumulationDataRepository(api, OpenAccumulationCalculatorInMemoryStorage(memory), result)
    private val accumulations = AccumulationsDataRepository(api, AccumulationInMemoryStorage(memory))

    /** At start the program's OpenbankApp hands App its application (the accounts' subtitles read it) and sets up the preferences; the plain test application does not. */
    @Before
    fun start() {
        // The field is static, so null is passed as the receiver, and isAccessible lets reflection
        // write the private field.
        App::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    /**
     * The same amount is both the account's sum and the payer's payment in RUR, so one figure
     * drives the over-balance case.
     */
    private fun request(amount: Double) = OpenAccumulationRequest(
        AccumulationAccountInfo(amount, "RUR", 12, "ACCUM_BASE"),
        PayerAmount(amount, "RUR"),
        PayerInfo("40817810000000000002", null),
        null
    )

    @Test
    fun `a first payment over the payer's balance is refused and opens nothing`() {
        // skipCache = true makes the count come from the server, not from memory filled earlier.
        accumulations.fetchAccumulations(skipCache = true).blockingAwait()
        val before = accumulations.allAccumulationsLive().blockingFirst().size

        // Per the class comment, 1 000 000 is over the payer's balance, so the bank refuses and
        // the call yields an error.
        val error = repository.openAccumulation(request(1_000_000.0), "token").blockingGet()

        assertTrue(error != null)
        // A second uncached fetch shows whether the server now lists a new account, and an equal
        // count means none was opened.
        accumulations.fetchAccumulations(skipCache = true).blockingAwait()
        assertEquals(before, accumulations.allAccumulationsLive().blockingFirst().size)
    }
}
