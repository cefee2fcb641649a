/*
 * Builds a savings account repository over a started BankApiServer and in-memory storage, fetches
 * an account by its number, and checks both the data and the texts of the header view built from
 * it. The accumulation helper runs the refreshing fetch and unwraps its Content state, failing
 * with the state's text otherwise, while texts flattens a view tree into its shown strings. The
 * rename test chains a rename, a read through GetAccumulationInteractor and a second refreshing
 * fetch on the same repository, so the new title must hold across all three.
 */
package com.zalsavel.feature.accumulation

import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.data.AccumulationDataRepository
import com.zalsavel.feature.accumulation.data.network.AccumulationApi
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.main.view.AccumulationHeaderFactory
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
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
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The savings account screen shows the account from the bank in its header, and renames it. */
@RunWith(RobolectricTestRunner::class)
class AccumulationJobTest {

    private val server = BankApiServer.start()
    /**
     * The same storage is passed for both of the repository's storage parameters.
     */
    private val storage = AccumulationInMemoryStorage(SessionMemory())
    /**
     * An empty map, so the reader is given no texts at all.
     */
    private val reader = MockResourceReader(emptyMap())
    private val repository = AccumulationDataRepository(
        server.signedIn(Api::class.java), server.signedIn(AccumulationApi::class.java), storage, storage, reader
    )
    /**
     * Shared by the accumulation helper and by the unknown-account check at the end of the rename
     * test.
     */
    private val fetch = GetRefreshedAccumulationInteractor(SameThread, repository)

    /** At start the program's OpenbankApp hands App its application (the accounts' subtitles read it) and sets up the preferences; the plain test application does not. */
    @Before
    fun start() {
        App::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    private fun accumulation(number: String): Accumulation {
        val state = fetch(number, true).blockingLast()
        // Any state other than Content, such as an error, becomes an AssertionError whose message
        // is that state, so a failed fetch shows why it failed.
        return (state as? LcenState.Content<Accumulation>)?.value ?: throw AssertionError(state.toString())
    }

    /**
     * Walks the tree depth first: a TextView adds its text, a ViewGroup adds its children's texts
     * in child order, anything else adds nothing; a layout holding TextView "A" and then a group
     * with TextView "B" yields [A, B].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the savings account screen shows the account from the bank in its header`() {
        val accumulation = accumulation("40817810000000000006")
        // In kopecks: 35 000 ₽
        assertEquals(3_500_000L, accumulation.balance)
        assertEquals("Накопительный счёт", accumulation.title)

        val context = RuntimeEnvironment.getApplication()
        // The header is built straight from the fetched account and its design, with no screen
        // around it.
        val header = AccumulationHeaderFactory.create(
            context, reader, accumulation, {}, {}, null, BankProductDesignFactory.getDesign(accumulation)
        )
        val shown = texts(header)
        // The message lists every shown text, so a failure tells what the header did show.
        assertTrue(shown.toString(), shown.contains("Накопительный счёт"))
    }

    @Test
    fun `a renamed savings account keeps its new name, and an unknown account is refused`() {
        val accumulation = accumulation("40817810000000000006")

        val renamed = RenameAccumulationInteractor(repository, SameThread)(accumulation, "Отпуск").blockingLast()

        // Only the kind of state is checked here; the new title is checked through the two reads
        // below.
        assertTrue(renamed is LcenState.Content)
        assertEquals("Отпуск", (GetAccumulationInteractor(SameThread, repository)("40817810000000000006").blockingLast() as LcenState.Content).value.title)
        // A second fetch with true, so after the rename the title must survive a refreshing fetch
        // as well as the plain read.
        assertEquals("Отпуск", accumulation("40817810000000000006").title)
        // An unknown number yields an Error state rather than a thrown exception.
        assertTrue(fetch("40817810000000000099", true).blockingLast() is LcenState.Error)
    }
}
