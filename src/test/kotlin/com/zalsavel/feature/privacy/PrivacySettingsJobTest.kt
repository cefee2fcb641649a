/*
 * Builds an accounts list repository and the privacy interactor over in-memory storages that share
 * one SessionMemory, both signed in to the test server with one token. The accounts storage
 * instance is shared by both, so what the interactor writes shows in stored(). The init block sets
 * App's static context by reflection and initialises PreferenceFactory before fetching the
 * accounts list once, so the account is in storage before any test reads it.
 */
package com.zalsavel.feature.privacy

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accountslist.data.AccountsListDataRepository
import com.zalsavel.feature.accountslist.domain.FetchAccountsInteractor
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.privacy.products.data.PrivacyProductsApi
import com.zalsavel.feature.privacy.products.data.repository.PrivacyProductsDataRepository
import com.zalsavel.feature.privacy.products.domain.SetAccountPrivacyInteractor
import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.legacy.app.App
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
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

/** Privacy settings: the current account is hidden with its balance, at the bank and in the app's lists. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsJobTest {

    private val server = BankApiServer.start()
    /**
     * One sign-in; its token goes to both APIs so they act in the same client session.
     */
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    private val memory = SessionMemory()
    /**
     * Passed both to the accounts repository and to the privacy repository; this sharing is how
     * the test sees the interactor's write.
     */
    private val accountsStorage = AccountsListInMemoryStorage(memory)
    private val accounts = AccountsListDataRepository(api, accountsStorage, InMemorySessionDataStorage)
    private val setAccountPrivacy = SetAccountPrivacyInteractor(
        PrivacyProductsDataRepository(
            server.signedIn(PrivacyProductsApi::class.java, token),
            CardsInMemoryStorage(memory),
            DepositsInMemoryStorage(memory),
            AccumulationInMemoryStorage(memory),
            accountsStorage,
            MetalAccountsInMemoryStorage(memory),
            InMemorySessionDataStorage,
        ),
        SameThread,
    )

    init {
        // A null receiver in set means `context` is a static field; it is given the Robolectric
        // application.
        App::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // blockingLast waits for the last emission of the fetch, so storage is filled when the
        // constructor ends.
        FetchAccountsInteractor(accounts, SameThread)(true).blockingLast()
    }

    @After
    fun stop() = server.stop()

    /**
     * Read anew at each call, so every assertion sees the storage's current value for ACCOUNT.
     */
    private fun stored() = accountsStorage.getLive(ACCOUNT).blockingFirst()

    @Test
    fun `hiding the current account and its balance is kept by the bank and by the app's list`() {
        assertEquals(false, stored().isHidden)

        // Hides the account and its amount in one request; blockingLast waits for the final state.
        val result = setAccountPrivacy(ACCOUNT, SettingsAccountRequest(hidden = true, amountVisible = false)).blockingLast()

        assertEquals(LcenState.Content(Unit), result)
        assertTrue(stored().isHidden)
        assertEquals(false, stored().isAmountVisible)
        // Read again from the bank: the account comes back hidden.
        FetchAccountsInteractor(accounts, SameThread)(true).blockingLast()
        // The new fetch overwrites storage with the bank's data, so the account staying hidden
        // shows the bank kept the change.
        assertTrue(stored().isHidden)
    }

    private companion object {
        /**
         * Used both in the privacy request and as the storage lookup key.
         */
        const val ACCOUNT = "40817810000000000002"
    }
}
