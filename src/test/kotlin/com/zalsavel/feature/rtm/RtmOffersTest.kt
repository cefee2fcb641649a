/*
 * Exercises RtmOffersDataRepository over a Retrofit RtmApi pointed at the stub bank server, with
 * offers kept in RtmOffersInMemoryStorage over a SessionMemory. The signed-in test fetches offers,
 * checks their positions and the requested flag, then sends feedback for a known offer and an
 * unknown one. The other test uses an unsigned client, so the fetch fails and a second call yields
 * an empty list. The api helper signs in through two form posts to the stub's SSO endpoint and
 * sends the access token as a cookie.
 */
package com.zalsavel.feature.rtm

import com.google.gson.JsonParser
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.rtm.data.network.RtmApi
import com.zalsavel.feature.rtm.data.network.RtmOffersDataRepository
import com.zalsavel.feature.rtm.data.network.RtmOffersInMemoryStorage
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.legacy.data.network.GsonFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** Real-time marketing offers: fetched once a session from the stand-in API, answered by the client. */
class RtmOffersTest {

    private val server = BankApiServer.start()
    /**
     * Each test's storage wraps this memory, which is new for every test instance.
     */
    private val memory = SessionMemory()

    @After
    fun stop() = server.stop()

    @Test
    fun `the offers come once, with their places, and the client's answer reaches the bank`() {
        val storage = RtmOffersInMemoryStorage(memory)
        val repository = RtmOffersDataRepository(api(signedIn = true), storage)

        // blockingFirst takes the first value that the live stream emits.
        val offers = repository.getRtmOffersLive().blockingFirst()

        assertEquals(listOf(RtmOfferPosition.INTRO, RtmOfferPosition.SLIDER), offers.map { it.offerPosition })
        assertTrue(storage.isOffersRequested)
        repository.sendFeedback(offers[0].id, offers[0].rtmId, ContentAction.CLICK).blockingAwait()
        // An id the stub does not know must end the Completable with an error.
        repository.sendFeedback("unknown", "r-0", ContentAction.CLOSE).test().assertError(Exception::class.java)
    }

    @Test
    fun `a failed request leaves no offers and is not repeated in the session`() {
        val storage = RtmOffersInMemoryStorage(memory)
        val repository = RtmOffersDataRepository(api(signedIn = false), storage)

        repository.getRtmOffersLive().test().assertError(Exception::class.java)

        // After the failure, the live stream gives an empty list rather than another error.
        assertEquals(emptyList<Any>(), repository.getRtmOffersLive().blockingFirst())
    }

    /** The offers API, signed in at the stand-in (execution, then PIN) or not. */
    private fun api(signedIn: Boolean): RtmApi {
        val plain = OkHttpClient()
        val client = if (signedIn) {
            // The SSO URL is the API base URL with its "api/" part replaced. A base ending in
            // "/api/" yields one ending in "/sso/oauth2/access_token".
            val sso = server.baseUrl.replace("api/", "sso/oauth2/access_token")
            // Each post runs synchronously on the plain client and parses the body as a JSON
            // object. A missing body throws.
            fun post(url: String, form: FormBody) =
                JsonParser.parseString(plain.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()).asJsonObject
            // The first, empty post returns an execution value that the second post must send
            // back.
            val execution = post(sso, FormBody.Builder().build())["execution"].asString
            val access = post(
                "$sso?_eventId=next",
                FormBody.Builder().add("execution", execution).add("username", "test-client-0001").add("password", "1111").build()
            )["access_token"].asString
            // Every request of the signed-in client carries the token in an "at" cookie. header
            // replaces any Cookie header already set.
            plain.newBuilder()
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Cookie", "at=$access").build()) }
                .build()
        } else plain
        // The Gson converter uses the app's GsonFactory.gson, and the RxJava2 adapter lets RtmApi
        // methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RtmApi::class.java)
    }
}
