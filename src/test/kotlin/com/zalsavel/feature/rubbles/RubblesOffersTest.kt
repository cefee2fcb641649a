/*
 * Builds the partner stories' repository over the stub server's RubblesApi and a session storage.
 * It then drives that repository through the slider widget and the fetch, live-list, single-offer
 * and feedback interactors, all on SameThread. One test checks that the widget becomes visible
 * after a refresh, and that SHOW feedback shows up as read after a forced fetch. The other checks
 * that an unforced fetch uses what is already stored even with the server stopped, while a forced
 * one fails.
 */
package com.zalsavel.feature.rubbles

import com.zalsavel.app.rubbles.RubblesOfferNavigator
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.rubbles.data.RubblesOffersDataRepository
import com.zalsavel.feature.rubbles.data.network.RubblesApi
import com.zalsavel.feature.rubbles.data.storage.RubblesOffersDataStorage
import com.zalsavel.feature.rubbles.domain.FetchRubblesOffersInteractor
import com.zalsavel.feature.rubbles.domain.GetRubblesOfferInteractor
import com.zalsavel.feature.rubbles.domain.GetRubblesOffersLiveInteractor
import com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor
import com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator
import com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSenderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The partner stories in the products slider, and the bank told which of them were seen. */
class RubblesOffersTest {

    private val server = BankApiServer.start()
    private val repository = RubblesOffersDataRepository(server.signedIn(RubblesApi::class.java), RubblesOffersDataStorage(SessionMemory()))
    /**
     * The navigator does nothing, because the tests never open a story.
     */
    private val navigator = object : RubblesOfferNavigator {
        override fun pushOfferDetailsScreen(offerId: String, url: String, offerName: String?) = Unit
        override fun pop() = Unit
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the slider shows the first two stories once loaded, and a seen story is read at the bank`() {
        val widget = RubblesSliderWidget(
            FetchRubblesOffersInteractor(repository, SameThread), GetRubblesOffersLiveInteractor(repository, SameThread),
            LocalRubblesNavigator(navigator), RubblesAnalyticsSenderImpl(), SendFeedbackInteractor(repository, SameThread)
        )
        // Before any refresh the widget has no stories and stays hidden.
        assertFalse(widget.isVisible)
        widget.refresh(false).blockingAwait()
        assertTrue(widget.isVisible)
        // A fresh interactor over the same repository sees the stories that the widget's refresh
        // stored.
        val shown = GetRubblesOffersLiveInteractor(repository, SameThread)().blockingFirst()
        assertEquals(listOf("Кешбэк на кофе", "Скидка на такси"), shown.map { it.body.previewText })

        SendFeedbackInteractor(repository, SameThread)("story_101", "SHOW").blockingAwait()
        // Fetching with true goes to the server again, so the read mark set by the feedback
        // reaches the stored story.
        FetchRubblesOffersInteractor(repository, SameThread)(true).blockingAwait()
        assertEquals(true, GetRubblesOfferInteractor(repository)("story_101")!!.body.isRead)
    }

    @Test
    fun `stories are fetched once unless asked afresh, and feedback on an unknown story fails`() {
        // The stub does not know this id, so the feedback fails.
        SendFeedbackInteractor(repository, SameThread)("story_999", "SHOW").test().assertError(Throwable::class.java)
        FetchRubblesOffersInteractor(repository, SameThread)(false).blockingAwait()
        // With the server stopped, the next unforced fetch succeeds only because the stories are
        // already stored. The forced one after it must reach the network, so it fails.
        server.stop()
        FetchRubblesOffersInteractor(repository, SameThread)(false).blockingAwait()
        FetchRubblesOffersInteractor(repository, SameThread)(true).test().assertError(Throwable::class.java)
        // The failed forced fetch leaves the stored stories in place.
        assertEquals("Подписка в подарок", GetRubblesOfferInteractor(repository)("story_103")!!.body.previewText)
    }
}
