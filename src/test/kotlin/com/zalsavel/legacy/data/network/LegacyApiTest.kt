package com.zalsavel.legacy.data.network

import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.legacy.data.entity.converter.other.PoiConverter
import com.zalsavel.legacy.data.network.api.PoisApi
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.utils.getResponseData
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.other.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts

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
    fun `offices and ATMs arrive from the fixed address, each as its kind`() {
        FixedHosts.routeTo(server).use {
            // As the app's NetworkModule builds it: the fixed address, without pinning.
            val poisApi = PublicApiFactory(ClientFactory(OkHttpClient.Builder(), false))
                .create(PoisApi::class, "https://www.bank.example/storage/mobile/", true)

            // getResponseData() unwraps the response body, and each network POI is converted into
            // its Poi subtype.
            val pois = poisApi.getPois().getResponseData().blockingGet().poiList!!.map { PoiConverter.fromNetwork(it) }

            assertEquals(listOf(Poi.Office::class, Poi.CashInAtm::class, Poi.Atm::class), pois.map { it::class })
            assertEquals("RDM-101", (pois.first() as Poi.Office).rdmId)
            // The update date is parsed from the same fixed host.
            assertEquals(2026, poisApi.getLastPoisUpdateDate().getResponseData().blockingGet().lastUpdate!!.year)
        }
    }

    @Test
    fun `exchange rates arrive converted from the public API`() {
        val rates = publicApi.getExchangeRates().convert().blockingGet()
        assertEquals(listOf(Currency.USD, Currency.EUR, Currency.Metal.A98), rates.map { it.outputCurrency })
    }
}
