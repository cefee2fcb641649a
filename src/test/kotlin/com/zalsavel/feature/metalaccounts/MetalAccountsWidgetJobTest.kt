package com.zalsavel.feature.metalaccounts

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccounts.data.MetalAccountsDataRepository
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.domain.FetchMetalAccountsInteractor
import com.zalsavel.feature.metalaccounts.domain.GetNormalMetalAccountsLiveInteractor
import com.zalsavel.feature.metalaccounts.presentation.mapper.toUiEntity
import com.zalsavel.legacy.data.network.api.Api
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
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

/** Job 13, the metal accounts widget of the home screen: the client's metal accounts as the widget lists them. */
@RunWith(RobolectricTestRunner::class)
class MetalAccountsWidgetJobTest {

    private val server = BankApiServer.start()
    private val repository = MetalAccountsDataRepository(server.signedIn(Api::class.java), MetalAccountsInMemoryStorage(SessionMemory()))

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the widget lists the metal account with its ruble value and its weight`() {
        assertEquals(LcenState.Content(Unit), FetchMetalAccountsInteractor(repository, SameThread)(true).blockingLast())

        val items = GetNormalMetalAccountsLiveInteractor(repository, SameThread)().blockingFirst().map { it.toUiEntity() }

        assertEquals(listOf("20309A98000000000007"), items.map { it.id })
        val item = items.single()
        assertEquals("Металлический счёт", item.name)
        assertTrue(item.amount.toString(), item.amount.filter { it.isDigit() }.startsWith("78750"))
        assertTrue(item.weight.orEmpty(), item.weight.orEmpty().startsWith("10,5") || item.weight.orEmpty().startsWith("10.5"))
        assertEquals(7_875_000L, item.balance.amount)
    }
}
