package stubs.bankapi

import com.google.gson.JsonParser
import com.zalsavel.legacy.data.network.GsonFactory
import io.reactivex.schedulers.Schedulers
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A Retrofit interface as the signed-in test client calls it at the stand-in API. */
fun <T> BankApiServer.signedIn(api: Class<T>, token: String = signIn()): T = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Cookie", "at=$token").build()) }.build())
    .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
    .create(api)

/** The access token of the test client's sign-in with its PIN. */
fun BankApiServer.signIn(): String {
    val plain = OkHttpClient()
    val sso = baseUrl.replace("api/", "sso/oauth2/access_token")
    fun post(url: String, form: FormBody) = JsonParser.parseString(
        plain.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()
    ).asJsonObject
    val execution = post(sso, FormBody.Builder().build())["execution"].asString
    val signIn = FormBody.Builder().add("execution", execution).add("username", "test-client-0001").add("password", "1111")
    return post("$sso?_eventId=next", signIn.build())["access_token"].asString
}

/** Every stage on the calling thread, so a test reads the results as they come. */
object SameThread : ThreadScheduler {
    override fun computation() = Schedulers.trampoline()
    override fun io() = Schedulers.trampoline()
    override fun ui() = Schedulers.trampoline()
}
