/*
 * Drives RequisitesAccountViewModel against the stub bank API server, with a real repository and
 * interactors over signed-in Retrofit services on SameThread. The tests read its liveState
 * straight after construction or after a retry. One test checks a card's beneficiary account and
 * an unknown account's error state. The other wraps the API so the first card request fails, then
 * checks that onRetryClick loads the requisites.
 */
package com.zalsavel.feature.requisites

import android.content.ClipboardManager
import com.nhaarman.mockitokotlin2.mock
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.requisites.account.data.RequisitesDataRepository
import com.zalsavel.feature.requisites.account.data.network.RequisitesApi
import com.zalsavel.feature.requisites.account.domain.GetAccountRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetCardRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetCreditRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetDepositRequisitesInteractor
import com.zalsavel.feature.requisites.account.presentation.LocalRequisitesAccountNavigator
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountViewModel
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountViewModel.RequisitesAccountParameters
import com.zalsavel.legacy.data.network.api.Api
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** The requisites' rules: a card's requisites name the card's account; an unknown account ends in an error. */
@RunWith(RobolectricTestRunner::class)
class RequisitesJobTest {

    /**
     * JUnit creates a new instance for every test method, so each test starts its own server, and
     * stop() shuts it down after the test.
     */
    private val server = BankApiServer.start()
    /**
     * The same token signs both the RequisitesApi client and the legacy Api client.
     */
    private val token = server.signIn()
    private val repository = RequisitesDataRepository(server.signedIn(RequisitesApi::class.java, token))
    private val navigator = mock<LocalRequisitesAccountNavigator>()
    /**
     * Only these two string ids are mapped. The tests find rows by titleRes, so these texts are
     * never asserted.
     */
    private val reader = MockResourceReader(
        mapOf(R.string.requisites_beneficiary_account to "Account", R.string.requisites_beneficiary_name to "Beneficiary")
    )

    @After
    fun stop() = server.stop()

    /**
     * The repository parameter can be replaced, which lets the retry test supply one over a
     * failing API. The state is read right after this constructor returns, so the tests rely on
     * loading finishing during construction on SameThread.
     */
    private fun screen(id: String, type: RequisitesType, repository: RequisitesDataRepository = this.repository) = RequisitesAccountViewModel(
        SignedInClient(server.signedIn(Api::class.java, token)),
        RequisitesAccountParameters(id, type),
        GetDepositRequisitesInteractor(repository, SameThread),
        GetCardRequisitesInteractor(repository, SameThread),
        GetAccountRequisitesInteractor(repository, SameThread),
        GetCreditRequisitesInteractor(repository, SameThread),
        navigator,
        reader,
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
    )

    @Test
    fun `a card's requisites name the card's account, and an unknown account ends in an error`() {
        val card = screen("VC-0001", RequisitesType.CARD).liveState.value!!
        // The row picked by its title id must carry the card's account number as its text.
        assertEquals("40817810000000000001", card.accountItems.first { it.titleRes == R.string.requisites_beneficiary_account }.text)

        // The stub does not know this account number, so the fetch part of the state ends as
        // Error.
        val unknown = screen("40817810000000000099", RequisitesType.ACCOUNT).liveState.value!!
        assertTrue(unknown.fetchContentState is LcenState.Error)
    }

    @Test
    fun `a card's requisites that failed to load come on retry`() {
        val api = server.signedIn(RequisitesApi::class.java, token)
        // Only the first subscription fails. With failures at 1, the check 1 > 0 throws and leaves
        // 0. The next check, 0 > 0, passes and leaves -1, so the request goes through.
        var failures = 1
        // Delegation by api forwards every other RequisitesApi method unchanged.
        val flaky = object : RequisitesApi by api {
            override fun getCardRequisites(virtualCardNum: String) =
                api.getCardRequisites(virtualCardNum).doOnSubscribe { if (failures-- > 0) throw IOException("offline") }
        }
        val screen = screen("VC-0001", RequisitesType.CARD, RequisitesDataRepository(flaky))
        assertTrue(screen.liveState.value!!.fetchContentState is LcenState.Error)

        // The retry subscribes to the card request again, and this time it reaches the stub.
        screen.onRetryClick()
        assertEquals("40817810000000000001", screen.liveState.value!!.accountItems.first { it.titleRes == R.string.requisites_beneficiary_account }.text)
    }
}
