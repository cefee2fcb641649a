/*
 * Runs the employee-thanks interactors on SameThread against a fresh BankApiServer, with the
 * repository over a signed-in Api and a session-memory cache, and checks that unknown input ends
 * in errors.
 */
package com.zalsavel.feature.thanks

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.thanks.data.EmployeeDataRepository
import com.zalsavel.feature.thanks.data.EmployeeInMemoryStorage
import com.zalsavel.feature.thanks.domain.EmployeeNotFoundException
import com.zalsavel.feature.thanks.domain.GetEmployeeInteractor
import com.zalsavel.feature.thanks.domain.ThankEmployeeInteractor
import com.zalsavel.legacy.data.network.api.Api
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Thanking a bank employee, its error path: a code the bank doesn't know. */
@RunWith(RobolectricTestRunner::class)
class AppInfoJobsTest {

    private val server = BankApiServer.start()
    private val employees = EmployeeDataRepository(server.signedIn(Api::class.java), EmployeeInMemoryStorage(SessionMemory()))

    @After
    fun stop() = server.stop()

    @Test
    fun `an unknown code is reported as not found and can't be thanked`() {
        // toList gathers every state the lookup emits; the last must be an Error wrapping
        // EmployeeNotFoundException.
        val unknown = GetEmployeeInteractor(employees, SameThread)("ZZ-99").toList().blockingGet()
        assertTrue((unknown.last() as LcenState.Error).value is EmployeeNotFoundException)
        // Thanking id 404 must end in an error of any kind.
        ThankEmployeeInteractor(employees, SameThread)(404L).test().assertError(Throwable::class.java)
    }
}
