/*
 * Builds BankSelectionViewModel over a BanksDataRepository that reads from a BankApiServer. The
 * repository uses in-memory storages and SameThread, and the navigator and analytics are small
 * objects that count pops and collect events. One test reads the displayed banks after the view
 * model's load, with the own bank hidden and no any-bank entry; the other calls
 * FetchBanksInteractor directly for internal transfers.
 */
package com.zalsavel.feature.bankselection

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsEvent
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsHandler
import com.zalsavel.feature.bankselection.data.BanksDataRepository
import com.zalsavel.feature.bankselection.domain.FetchBanksInteractor
import com.zalsavel.feature.bankselection.domain.GetClientBanksInteractor
import com.zalsavel.feature.bankselection.domain.SetSelectedBankInteractor
import com.zalsavel.feature.bankselection.presentation.BankSelectionFragmentArgs
import com.zalsavel.feature.bankselection.presentation.BankSelectionViewModel
import com.zalsavel.feature.bankselection.presentation.LocalBankSelectionNavigator
import com.zalsavel.feature.data.storage.bankselection.BankSelectionInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.domain.model.sbp.SbpType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn
import stubs.bankapi.SameThread

/** The recipient's bank for a transfer through SBP: which banks the list leaves out. */
@RunWith(RobolectricTestRunner::class)
class BankSelectionTest {

    /**
     * Has to stay declared above the repository, whose initializer calls signedInApi() and so
     * reads this property.
     */
    private val server = BankApiServer.start()
    private val now = SameThread
    /**
     * The same storage is used by the repository and by SetSelectedBankInteractor.
     */
    private val storage = BankSelectionInMemoryStorage(SessionMemory())
    private val repository = BanksDataRepository(signedInApi(), storage, SbpClientsInMemoryStorage(SessionMemory()))
    private val events = mutableListOf<BankSelectionAnalyticsEvent>()
    private var pops = 0

    @After
    fun stop() = server.stop()

    /**
     * favorite and anyBank go into the fragment args by position, with SbpType.EXTERNAL as the
     * transfer type; hideOwnBank defaults to false.
     */
    private fun viewModel(favorite: String?, anyBank: Boolean, hideOwnBank: Boolean = false) = BankSelectionViewModel(
        BankSelectionFragmentArgs(null, favorite, anyBank, SbpType.EXTERNAL, null, hideOwnBank),
        FetchBanksInteractor(repository, now),
        SetSelectedBankInteractor(storage),
        object : LocalBankSelectionNavigator {
            override fun pop() { pops++ }
        },
        GetClientBanksInteractor(repository),
        object : BankSelectionAnalyticsHandler {
            override fun invoke(event: BankSelectionAnalyticsEvent) { events += event }
        },
    )

    @Test
    fun `the own bank can be hidden and the any-bank entry left out`() {
        // The state is read straight after construction, relying on SameThread for the load; the
        // three ids are compared in order.
        val ids = viewModel(favorite = null, anyBank = false, hideOwnBank = true).getLiveState().value!!.displayedBanks.map { it.id }
        assertEquals(listOf("100000000004", "100000000111", "100000000008"), ids)
    }

    @Test
    fun `transfers between own accounts list only the banks that take them`() {
        // blockingLast waits for the last emission, and the cast fails the test if it is not
        // Content.
        val banks = FetchBanksInteractor(repository, now)(SbpType.INTERNAL).blockingLast()
        assertEquals(listOf("100000000004", "100000000015"), (banks as LcenState.Content).value.map { it.id })
    }

    private fun signedInApi() = server.signedIn(Api::class.java)
}
