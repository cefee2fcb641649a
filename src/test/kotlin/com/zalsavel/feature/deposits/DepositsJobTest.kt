/*
 * Checks that fetching a deposit by a contract number the bank server does not know ends in an
 * error state that carries a ServerException. JUnit builds a new instance for each test, so every
 * test starts its own BankApiServer in the field initialisers and stops it in the After method.
 * The signed-in Api and DepositApi clients from that server feed a DepositDataRepository, and
 * FetchDepositInteractor reads through that repository.
 */
package com.zalsavel.feature.deposits

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The deposit screen's deposit (DepositScreensTest opens it): a contract the bank doesn't know is an error. */
@RunWith(RobolectricTestRunner::class)
class DepositsJobTest {

    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)
    private val repository = DepositDataRepository(
        InMemorySessionDataStorage, DepositsInMemoryStorage(SessionMemory()), api, server.signedIn(DepositApi::class.java),
        MockResourceReader()
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `an unknown contract is an error`() {
        // blockingLast waits for the stream to complete and returns only its final LcenState, so
        // any loading states before it are skipped.
        val missing = FetchDepositInteractor(repository, SameThread).invoke<Deposit>("DEP-9999", true).blockingLast()

        // The cast throws ClassCastException unless the final state is an Error, so a Content
        // result also fails the test.
        assertTrue((missing as LcenState.Error).value is ServerException)
    }
}
