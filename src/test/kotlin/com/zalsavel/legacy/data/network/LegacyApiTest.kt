package com.zalsavel.legacy.data.network

import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.other.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** The bank's REST API as the legacy repositories call it: Retrofit, the app's Gson, Dto conversion. */
class LegacyApiTest {

    private val server = BankApiServer.start()

    private val publicApi = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(PublicApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun `exchange rates arrive converted from the public API`() {
        val rates = publicApi.getExchangeRates().convert().blockingGet()
        assertEquals(listOf(Currency.USD, Currency.EUR), rates.map { it.outputCurrency })
    }
}
