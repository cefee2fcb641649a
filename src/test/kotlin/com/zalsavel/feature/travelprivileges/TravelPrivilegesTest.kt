/*
 * Fetches the travel privileges from a BankApiServer into TravelPrivilegesInMemoryStorage. It then
 * opens a privilege's details view model, which reads from that storage and turns a requested link
 * into a browser event. The repository uses the signed-in privileges API and an SSO API pointed at
 * the same server through the configurator. Before opening details, the tests set
 * session.accessToken to choose between a link with a sign-in code and the plain address.
 */
package com.zalsavel.feature.travelprivileges

import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesDataRepository
import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesInMemoryStorage
import com.zalsavel.feature.travelprivileges.data.network.TravelPrivilegesApi
import com.zalsavel.feature.travelprivileges.di.SsoAuthApiProvider
import com.zalsavel.feature.travelprivileges.domain.FetchTravelPrivilegesInteractor
import com.zalsavel.feature.travelprivileges.domain.GetAccessTokenInteractor
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesDetailsByCodeInteractor
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesLiveInteractor
import com.zalsavel.feature.travelprivileges.presentation.details.TravelPrivilegesDetailsFragmentArgs
import com.zalsavel.feature.travelprivileges.presentation.details.TravelPrivilegesDetailsViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** The travel privileges, their conditions, and the partner's site opened with a sign-in code. */
@RunWith(RobolectricTestRunner::class)
class TravelPrivilegesTest {

    private val server = BankApiServer.start()
    private val token = server.signIn()
    private val memory = SessionMemory()
    /**
     * Shares the session memory with storage; each test sets its accessToken.
     */
    private val session = SessionInMemoryStorage(memory, AppMemory())
    private val storage = TravelPrivilegesInMemoryStorage(memory)
    /**
     * Points the public SSO client at the same server.
     */
    private val configurator = object : NetworkConfigurator() {
        override fun getServerAddress() = server.baseUrl
    }
    /**
     * The privileges API carries the signed-in token, while the SSO API comes from a public
     * factory with no token; in the tests below, whether a code comes back follows the session's
     * access token.
     */
    private val repository = TravelPrivilegesDataRepository(
        server.signedIn(TravelPrivilegesApi::class.java, token),
        SsoAuthApiProvider(PublicApiFactory(ClientFactory(OkHttpClient.Builder(), false)), configurator).get(),
        storage,
        session
    )

    @After
    fun stop() = server.stop()

    /**
     * Fetches the privileges first, so the details interactor finds the code in storage, then
     * builds the view model for that code and returns it with a list of the events it raises.
     */
    private fun openDetails(code: String): Pair<TravelPrivilegesDetailsViewModel, MutableList<Any>> {
        FetchTravelPrivilegesInteractor(repository, SameThread)(false).blockingSubscribe()
        val viewModel = TravelPrivilegesDetailsViewModel(
            TravelPrivilegesDetailsFragmentArgs(code),
            GetTravelPrivilegesDetailsByCodeInteractor(storage, SameThread),
            GetAccessTokenInteractor(repository),
            SameThread
        )
        val events = mutableListOf<Any>()
        // Drains the queue on each change, so every event lands in the list once and in order.
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }
        // Gives title an active observer, so its value is set before the tests read it.
        viewModel.title.observeForever {}
        return viewModel to events
    }

    @Test
    fun `the privileges come from the bank and the ticket bonus opens the partner signed in`() {
        // toList gathers every state the fetch emits until it completes: Loading, then
        // Content(Unit).
        val states = FetchTravelPrivilegesInteractor(repository, SameThread)(true).toList().blockingGet()
        assertEquals(listOf(LcenState.Loading, LcenState.Content(Unit)), states)
        // blockingFirst takes the current list from storage, in the order the bank gave it.
        val titles = GetTravelPrivilegesLiveInteractor(storage, SameThread)().blockingFirst().map { it.title }
        assertEquals(listOf("Бонусы за билеты", "Бизнес-залы"), titles)

        // A live access token, so the link gets a sign-in code.
        session.accessToken = token
        val (viewModel, events) = openDetails("ticket-bonus")
        assertEquals("Как получить бонусы", viewModel.title.value)
        viewModel.externalLinkRequested("https://travel.example/")

        // single fails unless exactly one event was raised.
        val url = (events.single() as OpenBrowserEvent).url
        assertTrue(url, url.startsWith("https://travel.example/sso_login/redirect.html?code="))
    }

    @Test
    fun `without a live session the partner opens at its plain address, and other privileges never ask for a code`() {
        // The server does not know this token, so the link opens without a code.
        session.accessToken = "stale-token"
        val (ticket, ticketEvents) = openDetails("ticket-bonus")
        ticket.externalLinkRequested("https://travel.example/")
        assertEquals(listOf(OpenBrowserEvent("https://travel.example/")), ticketEvents)

        // Even with a live token, the lounge privilege opens its link unchanged.
        session.accessToken = token
        val (lounge, loungeEvents) = openDetails("lounge")
        assertEquals("Бизнес-залы", lounge.title.value)
        lounge.externalLinkRequested("https://lounges.example/")
        assertEquals(listOf(OpenBrowserEvent("https://lounges.example/")), loungeEvents)
    }
}
