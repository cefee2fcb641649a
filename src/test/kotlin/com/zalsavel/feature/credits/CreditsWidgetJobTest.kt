/*
 * Drives the loans list end to end against a stub bank server. A fetch fills the session-memory
 * storages through the repository, the live interactor then emits the stored loans, and uiMapper
 * turns each loan into widget text using a small fake string table. The fetch runs before the live
 * read, and the server is stopped after each test.
 */
package com.zalsavel.feature.credits

import android.content.Context
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credits.data.ClosedInsurancePreferencesStorage
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.credits.presentation.uiMapper
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The loans widget of the home screen: the client's loans from the bank, as the widget lists them. */
@RunWith(RobolectricTestRunner::class)
class CreditsWidgetJobTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * Both in-memory storages share one SessionMemory, and the closed-insurance storage writes to
     * the "user" preferences file of the Robolectric application.
     */
    private val repository = CreditsListDataRepository(
        api, server.signedIn(CreditsApi::class.java), CreditsListInMemoryStorage(memory), CreditsInMemoryStorage(memory),
        SignedInClient(api), SameThread, ClosedInsurancePreferencesStorage(preferences)
    )
    /**
     * Only these keys exist in the fake reader, and the templates take positional arguments.
     */
    private val strings = MockResourceReader(
        mapOf(
            R.string.credit_full_payment_template to "%1\$s of %2\$s %3\$s",
            R.string.credit_full_payment_template_last_word to "repaid",
            R.string.bp_credit_month_payment_main to "%1\$s due on %2\$d %3\$s",
            R.string.credit_paid_out to "Paid off",
            R.string.credit_paid_out_fact_date to "Paid off on %1\$s",
        )
    )

    /**
     * Kotlin runs initializers in declaration order, so this runs after the fields above are built
     * but before any test method.
     */
    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the widget lists the open loan with its repaid part and next payment, and the closed one as archived`() {
        // blockingLast waits for the fetch's final state, and Content(Unit) means the fetch ended
        // without an error.
        assertEquals(LcenState.Content(Unit), FetchCreditsInteractor(repository, SameThread)(true).blockingLast())

        // blockingFirst takes the first list emitted from the storage that the fetch has just
        // filled.
        val items = GetCreditsLiveInteractor(repository, SameThread)().blockingFirst().map { uiMapper(it, strings) }

        assertEquals(listOf("Кредит на ремонт", "Квартира", "Кредит наличными"), items.map { it.title })
        val open = items.first()
        assertEquals(listOf(false, false, true), items.map { it.isClosed })
        assertEquals(listOf(false, false, true), items.map { it.isArchived })
        // In kopecks: 300 000 ₽ lent, 180 000 ₽ still owed
        assertEquals(30_000_000f, open.loanAmount)
        // The repaid part is 30 000 000 − 18 000 000 = 12 000 000 kopecks, that is 120 000 ₽ of
        // the 300 000 ₽ lent.
        assertEquals(12_000_000f, open.alreadyPayed)
        assertTrue(open.paymentSizeText, open.paymentSizeText.endsWith(" repaid"))
        // The closed loan's text ends in a bare space, so the template's last slot gets an empty
        // word instead of "repaid".
        assertTrue(items.last().paymentSizeText.endsWith(" "))
        assertEquals("", open.paidOffText)
        assertEquals("Paid off", items.last().paidOffText)
    }
}
