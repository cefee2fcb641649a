package com.zalsavel.feature.statement

import com.google.gson.JsonParser
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.data.StatementDataRepository
import com.zalsavel.feature.statement.data.StatementExportDataRepository
import com.zalsavel.feature.statement.data.network.StatementApi
import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.domain.entity.StatementPeriod
import com.zalsavel.legacy.data.network.GsonFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** Ordering an account or deposit statement (job 50) against the stand-in API. */
class StatementOrderTest {

    private val server = BankApiServer.start()
    private val api = signedInApi()

    @After
    fun stop() = server.stop()

    @Test
    fun `the account's statement kinds load, and one ordered for a period gives its file`() {
        val statement = StatementDataRepository(api).getStatementsByAccountNumber(ACCOUNT).blockingGet().single()
        assertEquals(StatementPeriod(3, StatementPeriod.TimeDimension.MONTH, false), statement.periods!![1])

        val export = StatementExportDataRepository(api).getStatementExport(
            StatementExportData(
                accountNumber = ACCOUNT, contractName = null, from = "2026-09-01", to = "2026-12-01",
                fileFormat = statement.formats.first().code, action = "DOWNLOAD",
                letter = statement.letter, productType = ProductType.ACCOUNT
            )
        ).blockingGet()

        assertEquals("statement_2026-09-01_2026-12-01.pdf", export.fileName)
    }

    @Test
    fun `a deposit's statements go by its contract, and another client's product or a reversed period is refused`() {
        val repository = StatementDataRepository(api)
        assertEquals("TRANSACTIONS", repository.getStatementsByContractName("DEP-0003").blockingGet().single().code)
        repository.getStatementsByAccountNumber("40817810999999999999").test().assertError(Exception::class.java)

        val statement = repository.getStatementsByAccountNumber(ACCOUNT).blockingGet().single()
        StatementExportDataRepository(api).getStatementExport(
            StatementExportData(ACCOUNT, null, "2026-12-01", "2026-09-01", "PDF", "DOWNLOAD", statement.letter, ProductType.ACCOUNT)
        ).test().assertError(Exception::class.java)
    }

    /** Signs the test client in at the stand-in (execution, then PIN) and sends its access token. */
    private fun signedInApi(): StatementApi {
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
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(StatementApi::class.java)
    }

    private companion object {
        const val ACCOUNT = "40817810000000000002"
    }
}
