/*
 * Saves links with SaveDeeplinkInteractor into a DeeplinkInMemoryStorage. It checks the
 * DeeplinkRoute values that HandleDeeplinkLiveInteractor's stream emits, in save order. save
 * returns false for a link it refuses, and a refused link emits no route.
 */
package com.zalsavel.feature.deeplink

import android.net.Uri
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.deeplink.DeeplinkRoute
import com.zalsavel.feature.deeplink.data.DeeplinkInMemoryStorage
import com.zalsavel.feature.deeplink.domain.DeepLinkListenerImpl
import com.zalsavel.feature.deeplink.domain.HandleDeeplinkLiveInteractor
import com.zalsavel.feature.deeplink.domain.SaveDeeplinkInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.SameThread

/** The deeplinks of the app's links (openbank://… and https://app.bank.example/…): each saved link becomes the route the root screen opens. */
@RunWith(RobolectricTestRunner::class)
class DeeplinksTest {

    private val storage = DeeplinkInMemoryStorage(SessionMemory())
    private val save = SaveDeeplinkInteractor(storage)
    /**
     * The stream is subscribed with test() at construction, before any save, so every route
     * emitted in a test is recorded.
     */
    private val routes = HandleDeeplinkLiveInteractor(storage, SameThread)().test()

    @Test
    fun `a link of the app's scheme or site opens its screen, with its id`() {
        save(Uri.parse("openbank://tariff"))
        save(Uri.parse("https://app.bank.example/map/ENR-7"))
        // The third link comes through DeepLinkListenerImpl as a FOUND result. It ends in the same
        // save, so its route follows the other two.
        DeepLinkListenerImpl(save).onDeepLinking(DeepLinkResult(DeepLinkResult.Status.FOUND, DeepLink("openbank://deposit_showcase")))

        assertEquals(
            listOf(DeeplinkRoute.CardTariff, DeeplinkRoute.Map.Enrollment("ENR-7"), DeeplinkRoute.DepositShowcase),
            routes.values()
        )
    }

    @Test
    fun `a refill link whose amount is not a whole number still opens the refill, without the amount`() {
        save(Uri.parse("openbank://refill_investment?id=INV-1&amount=1500.50&currency_code=RUB"))

        // The id "INV-1" and the currency "RUB" pass through. The three values between them are
        // null, because 1500.50 is not a whole amount.
        assertEquals(listOf(DeeplinkRoute.OpenRefillInvestment("INV-1", null, null, null, "RUB")), routes.values())
    }

    @Test
    fun `an unknown path or a link without a scheme is refused and opens nothing`() {
        // Both an unknown path and a bare word with no scheme are refused, and no route is emitted
        // for either.
        assertFalse(save(Uri.parse("openbank://no-such-screen")))
        assertFalse(save(Uri.parse("tariff")))
        routes.assertNoValues()
    }
}
