package com.zalsavel.feature.contract

import com.google.gson.JsonParser
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.feature.contract.data.ContractDataRepository
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.data.network.entity.ContractNetworkEntity
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.legacy.data.exception.ConvertException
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

/** Contracts to sign (job 62): the list, one contract with its documents, and rejecting it, against the stand-in API. */
class ContractsTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val list = ContractListInMemoryStorage(memory)
    private val repository = ContractDataRepository(signedInApi(), ContractInMemoryStorage(memory), list)

    @After
    fun stop() = server.stop()

    @Test
    fun `the list shows each contract's state, and one contract its documents`() {
        repository.fetchContracts().blockingAwait()

        val contracts = repository.contractsLive().blockingFirst()
        assertEquals(listOf("42", "43"), contracts.map { it.id })
        assertEquals(ContractStatus.SigningAwaiting, contracts[0].status)
        assertEquals(ContractType.Common("CARD_AGREEMENT"), contracts[1].type)
        assertEquals(2, (contracts[1].status as ContractStatus.Signed).date.dayOfMonth)

        repository.fetchContract("42").blockingAwait()
        val contract = repository.getContractLive("42").blockingFirst()
        assertEquals(ContractType.DepositAgreement, contract.type)
        assertEquals(listOf("Rate" to "7.5%", "Term" to "12 months"), contract.documents.single().fields)
        assertEquals("General terms", contract.generalDocuments.single().name)
    }

    @Test
    fun `a rejected contract reads as rejected and can't be rejected twice`() {
        repository.fetchContracts().blockingAwait()

        repository.rejectContract("42").blockingAwait()

        assertEquals(ContractStatus.Rejected, list.getById("42").status)
        repository.rejectContract("42").test().assertError(Exception::class.java)
        repository.fetchContract("404").test().assertError(Exception::class.java)
    }

    @Test(expected = ConvertException::class)
    fun `a confirmed contract without its signing date is refused, not shown half-empty`() {
        GsonFactory.gson.fromJson(
            """{"operationId": 42, "prodName": "Deposit Plus", "docType": "DEPOSIT_AGREEMENT", "state": "CONFIRMED", "docs": []}""",
            ContractNetworkEntity::class.java
        ).convert()
    }

    /** Signs the test client in at the stand-in (execution, then PIN) and sends its access token. */
    private fun signedInApi(): ContractApi {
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
            .create(ContractApi::class.java)
    }
}
