package com.zalsavel.feature.useremail

import com.google.gson.JsonParser
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.useremail.data.UserEmailDataRepository
import com.zalsavel.feature.useremail.data.UserEmailInMemoryStorage
import com.zalsavel.feature.useremail.data.network.UserEmailApi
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

/** The client's e-mail addresses: the list, a new address confirmed by code, and deleting one. */
class UserEmailsTest {

    private val server = BankApiServer.start()
    private val repository = UserEmailDataRepository(signedInApi(), UserEmailInMemoryStorage(SessionMemory()))

    @After
    fun stop() = server.stop()

    private fun addresses() = repository.getUserEmailsLive().blockingFirst().map { it.email }

    @Test
    fun `a new address joins the list once its code is confirmed`() {
        repository.fetchUserEmails().blockingAwait()
        assertEquals(listOf("ivanov@mail.example", "ivan.work@mail.example"), addresses())

        repository.addUserEmail("new@mail.example").blockingGet()
        repository.validateOtp("123456").blockingAwait()

        assertTrue(repository.emailsUpdateNeeded())
        repository.fetchUserEmails().blockingAwait()
        assertEquals(listOf("ivanov@mail.example", "ivan.work@mail.example", "new@mail.example"), addresses())
    }

    @Test
    fun `a wrong code changes nothing, and a deleted address leaves the list`() {
        repository.fetchUserEmails().blockingAwait()
        repository.addUserEmail("new@mail.example").blockingGet()

        repository.validateOtp("000000").test().assertNotComplete()
        repository.deleteUserEmail("email-2").blockingAwait()

        assertEquals(listOf("ivanov@mail.example"), addresses())
        repository.fetchUserEmails().blockingAwait()
        assertEquals(listOf("ivanov@mail.example"), addresses())
    }

    /** Signs the test client in at the stand-in (execution, then PIN) and sends its access token. */
    private fun signedInApi(): UserEmailApi {
        val plain = OkHttpClient()
        val sso = server.baseUrl.replace("api/", "sso/oauth2/access_token")
        fun post(url: String, form: FormBody) =
            JsonParser.parseString(plain.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()).asJsonObject
        val execution = post(sso, FormBody.Builder().build())["execution"].asString
        val access = post(
            "$sso?_eventId=next",
            FormBody.Builder().add("execution", execution).add("username", "test-client-0001").add("password", "1111").build()
        )["access_token"].asString
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Cookie", "at=$access").build()) }
            .build()
        return Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UserEmailApi::class.java)
    }
}
