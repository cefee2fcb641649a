/*
 * Checks BannersDataRepository against banners from a BankApiServer, cached in a
 * BannersInMemoryStorage. GetBannersInteractor emits Loading and then the converted list. Calling
 * the repository directly tells a memory read from a network one.
 */
package com.zalsavel.feature.banners

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.banners.data.BannersDataRepository
import com.zalsavel.feature.banners.data.BannersInMemoryStorage
import com.zalsavel.feature.banners.data.network.BannersApi
import com.zalsavel.feature.banners.domain.BannerActionDeposit
import com.zalsavel.feature.banners.domain.BannerActionLink
import com.zalsavel.feature.banners.domain.BannerActionOffer
import com.zalsavel.feature.banners.domain.GetBannersInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The banners slider of the home screen: banners from the stand-in API, converted, cached and sorted. */
class BannersTest {

    private val server = BankApiServer.start()
    private val repository = BannersDataRepository(server.signedIn(BannersApi::class.java), BannersInMemoryStorage(SessionMemory()))

    @After
    fun stop() = server.stop()

    @Test
    fun `the widget gets the banners it can show, in their order, with their actions`() {
        // toList waits for the stream to complete and keeps every state in order.
        val states = GetBannersInteractor(repository, SameThread).invoke().toList().blockingGet()

        assertEquals(LcenState.Loading, states.first())
        val banners = (states.last() as LcenState.Content).value
        // The banner with an unknown action is left out; the others keep their sort order.
        assertEquals(listOf(1, 2, 3), banners.map { it.sortOrder })
        assertEquals("Вклад «Надёжный»\nдо 16% годовых", banners[0].text)
        assertEquals(0xFF2E5BBA.toInt(), banners[0].backgroundColor)
        assertEquals(BannerActionDeposit("RELIABLE"), banners[0].action)
        assertEquals(BannerActionOffer("OFFER-1"), banners[1].action)
        assertEquals(BannerActionLink("https://app.bank.example/rates"), banners[2].action)
    }

    @Test
    fun `banners once loaded come from memory, unless the cache is skipped`() {
        val first = repository.getBanners(false).blockingGet()
        // Once the server is stopped, any call that still goes over the network fails.
        server.stop()

        // The same list comes back without the server, so it was read from memory.
        assertEquals(first, repository.getBanners(false).blockingGet())
        // skipCache true goes to the network and so ends in an error.
        repository.getBanners(true).test().assertError(Throwable::class.java)
    }
}
