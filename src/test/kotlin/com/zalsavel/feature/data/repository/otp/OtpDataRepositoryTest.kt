package com.zalsavel.feature.data.repository.otp

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.data.network.api.otp.OtpApi
import com.zalsavel.feature.data.storage.otp.OtpTokenDataStorage
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage
import com.zalsavel.feature.domain.otp.entity.HttpMethod
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** One-time password confirmation, its data side: OtpDataRepository over OtpApi against the stand-in API. */
class OtpDataRepositoryTest {

    private val server = BankApiServer.start()
    private val tokens = OtpTokenDataStorage()
    private val repository = OtpDataRepository(signedInApi(), tokens, SessionMemory())

    @After
    fun stop() = server.stop()

    private fun send() = repository.send("card", HttpMethod.PUT, "front_conditional", mapOf("status" to "block"), null).blockingGet()

    @Test
    fun `the right code confirms the operation and hands on the super token`() {
        val changes = tokens.otpTokenChanges.test()
        assertEquals(OtpOperationStatus.OTP_REQUIRED, send().status)

        val result = repository.validate("123456").blockingGet()

        assertTrue(result is OtpValidationResult.Success)
        val token = (changes.values().single() as OtpTokenStorage.State.Token)
        assertEquals((result as OtpValidationResult.Success).superToken, token.value)
        // The flow is over: the same code can't be validated again.
        repository.validate("123456").test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun `wrong codes keep the flow open until the attempts run out`() {
        send()
        val first = repository.validate("000000").blockingGet() as OtpValidationResult.OtpValidationError
        assertEquals(OtpOperationStatus.OTP_REQUIRED, first.status)
        repository.validate("000000").blockingGet()
        val last = repository.validate("000000").blockingGet() as OtpValidationResult.OtpValidationError
        assertEquals(OtpOperationStatus.TOO_MANY_WRONG_CODE, last.status)
    }

    @Test
    fun `resend and validate need a sent code, and cancel drops it`() {
        repository.resend().test().assertError(IllegalStateException::class.java)
        send()
        assertEquals(OtpOperationStatus.OTP_REQUIRED, repository.resend().blockingGet().status)
        repository.cancel()
        repository.validate("123456").test().assertError(IllegalStateException::class.java)
    }

    /** Signs the test client in at the stand-in (execution, then PIN) and sends its access token. */
    private fun signedInApi(): OtpApi {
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
            .create(OtpApi::class.java)
    }
}
