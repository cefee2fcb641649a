/*
 * Tests the caching RxJava 2 call adapter factory, which lets GET Singles for the same URL share
 * one request. An OkHttp interceptor answers every request locally with the currency query
 * parameter as a JSON string and counts each request. The call counts therefore show which
 * subscriptions reached the network.
 */
package retrofit2.adapter.rxjava2

import io.reactivex.Single
import io.reactivex.observers.TestObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.atomic.AtomicInteger

class CachingRxJava2CallAdapterFactoryTest {

    interface RatesApi {
        @GET("rates")
        fun rates(@Query("currency") currency: String): Single<String>

        @DisableRxCache
        @GET("rates")
        fun freshRates(@Query("currency") currency: String): Single<String>

        @POST("rates")
        fun post(): Single<String>
    }

    /**
     * Counts every request that reaches the interceptor.
     */
    private val calls = AtomicInteger()
    /**
     * Runs inside the interceptor before the response is built, so a test can act while a request
     * is still in flight.
     */
    private var onCall: () -> Unit = {}

    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            calls.incrementAndGet()
            onCall()
            // The body is the currency as a JSON string, so the Gson converter turns it into "USD"
            // or "EUR".
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("\"${chain.request().url.queryParameter("currency")}\"".toResponseBody("application/json".toMediaType()))
                .build()
        }.build())
        .addCallAdapterFactory(CachingRxJava2CallAdapterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .build()
        .create(RatesApi::class.java)

    @Test
    fun `GETs to one url share a stream until it ends`() {
        val first = api.rates("USD")
        // Both USD Singles are created before either one is subscribed, so they get the one shared
        // stream.
        val second = api.rates("USD")
        val other = api.rates("EUR")

        first.test().assertValue("USD")
        second.test().assertValue("USD")
        other.test().assertValue("EUR")
        // The two USD Singles share one request and EUR has its own: two calls.
        assertEquals(2, calls.get())

        // Created after the shared USD stream ended, so it makes a third request.
        api.rates("USD").test().assertValue("USD")
        assertEquals(3, calls.get())
    }

    @Test
    fun `a GET disposed before its answer comes is requested anew, not replayed`() {
        val first = TestObserver<String>()
        // The first observer is disposed while its request is still in the interceptor, before any
        // answer is delivered.
        onCall = { first.dispose() }
        api.rates("USD").subscribe(first)
        // Cleared so the next request runs to the end.
        onCall = {}

        api.rates("USD").test().assertValue("USD")
        // The disposed stream is not replayed: a fresh request brings the total to two.
        assertEquals(2, calls.get())
    }

    @Test
    fun `DisableRxCache and non-GET calls are not shared`() {
        api.freshRates("USD").test()
        api.freshRates("USD").test()
        api.post().test()
        api.post().test()
        // Each of the four subscriptions reaches the interceptor: two opted out with
        // DisableRxCache and two POSTs.
        assertEquals(4, calls.get())
    }
}
