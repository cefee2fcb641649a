/*
 * Checks the state employee statement and reference requests against a BankApiServer. The real
 * data repository runs over the StateEmployeeApi client that server.signedIn returns. Each
 * interactor runs on SameThread, its whole stream is collected with toList().blockingGet(), and
 * only the last LcenState is judged, so loading states before it are skipped. Successes read the
 * LcenState.Content value, and refusals read the code of the ServerException inside
 * LcenState.Error. The last test shows two bottom sheets, recreates the activity through AppRun
 * and expects no fragment to be left.
 */
package com.zalsavel.feature.stateemployee

import com.zalsavel.app.AppRun
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.data.StateEmployeeStatementDataRepository
import com.zalsavel.feature.stateemployee.data.network.StateEmployeeApi
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeReferenceFileInteractor
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeStatementInteractor
import com.zalsavel.feature.stateemployee.domain.SendStateEmployeeReferenceToEmailInteractor
import com.zalsavel.feature.stateemployee.presentation.statement.StatementAvailableByHandBottomSheetDialog
import com.zalsavel.feature.stateemployee.presentation.statement.StatementDataPickerBottomSheetDialog
import com.zalsavel.legacy.domain.exception.ServerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The state employee's salary reference, as a file or by e-mail, for a period the bank holds. */
@RunWith(RobolectricTestRunner::class)
class StateEmployeeReferenceTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and stop() ends
     * it after the test.
     */
    private val server = BankApiServer.start()
    private val repository = StateEmployeeStatementDataRepository(server.signedIn(StateEmployeeApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun `the statement lists its years in order and the reference comes as a file or to an address`() {
        // The cast to LcenState.Content throws ClassCastException if the load ended in an error,
        // so the test fails there rather than at an assertion.
        val statement = (GetStateEmployeeStatementInteractor(repository, SameThread)().toList().blockingGet().last() as LcenState.Content).value
        // The years must come back in ascending order, not merely as a set.
        assertEquals(listOf(2024, 2025), statement.periods.map { it.year })
        assertTrue(statement.downloadAvailable && statement.sendToEmailAvailable)

        // The boolean and both strings are passed by position. The expected file name below
        // carries the requested date, so changing that argument changes the name.
        val file = GetStateEmployeeReferenceFileInteractor(SameThread, repository)(true, "2024", "2024-06-30").toList().blockingGet().last()
        assertEquals("spravka_2024-06-30.pdf", (file as LcenState.Content).value.fileName)

        val sent = SendStateEmployeeReferenceToEmailInteractor(repository, SameThread)(true, "2025", "2025-12-31", "ivanov@mail.example").toList().blockingGet()
        assertEquals(LcenState.Content(Unit), sent.last())
    }

    @Test
    fun `a period the bank doesn't hold or a letter with no address is refused with the bank's code`() {
        val file = GetStateEmployeeReferenceFileInteractor(SameThread, repository)(true, "2023", "2023-12-31").toList().blockingGet().last()
        // The error's value is cast to ServerException. Any other throwable fails the test with
        // ClassCastException instead of a mismatch on the code.
        assertEquals("PERIOD_NOT_FOUND", ((file as LcenState.Error).value as ServerException).code)

        // The empty address is sent as it stands, and the refusal expected here is a
        // ServerException carrying the bank's code.
        val sent = SendStateEmployeeReferenceToEmailInteractor(repository, SameThread)(true, "2025", "2025-12-31", "").toList().blockingGet().last()
        assertEquals("EMAIL_REQUIRED", ((sent as LcenState.Error).value as ServerException).code)
    }

    @Test
    fun `the date picker and the sheet of a reference made only by hand close, without a crash, when their screen is recreated`() {
        // The assertion below expects the returned list to hold the fragments still present after
        // the activity is recreated, so empty means both sheets closed.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val manager = activity.supportFragmentManager
            // showNow adds the sheet at once, so it is in the fragment manager before the
            // recreation starts.
            StatementDataPickerBottomSheetDialog("Дата", listOf("2024-06-30", "2024-12-31"), {}).showNow(manager, "select_date_dialog")
            val byHand = ServerException("EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION", "Справку выдадут в отделении", emptyList())
            StatementAvailableByHandBottomSheetDialog.newInstance("Справка", byHand, "Найти отделение") {}.showNow(manager, "available_by_hand_dialog")
        }

        assertEquals(emptyList<Any>(), left)
    }
}
