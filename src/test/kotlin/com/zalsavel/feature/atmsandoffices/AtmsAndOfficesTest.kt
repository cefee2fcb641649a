/*
 * Checks the repository of bank points against a local bank API server. One SessionMemory backs
 * all five in-memory storages. The Retrofit API goes through an OkHttp interceptor that counts
 * every call. The first test fetches one region and reads the points with and without a filter.
 * The second checks which later fetches reach the server and which region is kept as last
 * requested.
 */
package com.zalsavel.feature.atmsandoffices

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.atmsandoffices.data.AtmsAndOfficesDataRepository
import com.zalsavel.feature.atmsandoffices.data.network.AtmsAndOfficesApi
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesAppliedFiltersInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.BankPointDataStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RecentViewedAtmsAndOfficesInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RegionDataStorage
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.bankapi.BankApiServer

/** The offices and ATMs map and list: the points near the map's centre, loaded from the bank. */
class AtmsAndOfficesTest {

    private val server = BankApiServer.start()
    /**
     * Raised before proceed, so a call whose connection fails is still counted.
     */
    private var requests = 0
    /**
     * Shared by every storage below, so the points a fetch saves are the ones the live reads
     * return.
     */
    private val memory = SessionMemory()
    private val repository = AtmsAndOfficesDataRepository(
        BankPointDataStorage(memory),
        RecentViewedAtmsAndOfficesInMemoryStorage(memory),
        AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage(memory),
        RegionDataStorage(memory),
        AtmsAndOfficesAppliedFiltersInMemoryStorage(memory),
        Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { requests++; it.proceed(it.request()) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AtmsAndOfficesApi::class.java)
    )
    /**
     * Latitude, longitude and a radius of 5 km, the field the second test copies as radiusKm.
     */
    private val moscow = Region(55.7558, 37.6173, 5)

    @After
    fun stop() = server.stop()

    @Test
    fun `the points around the centre are loaded, and filters pick among them`() {
        repository.fetchBankPoints(moscow).blockingAwait()

        assertEquals(setOf("office1", "atm1"), repository.getBankPointsLive().blockingFirst().map { it.id }.toSet())
        // OpenBankOffices keeps only the office of the two points, and that office carries the
        // street address.
        val offices = repository.getBankPointsLive(setOf(AtmsAndOfficesFilter.Required.OpenBankOffices)).blockingFirst()
        assertEquals("ул. Тверская, 1", (offices.single() as Office).address.value)
    }

    @Test
    fun `a region inside a loaded one asks the bank nothing, a failed one is asked again`() {
        repository.fetchBankPoints(moscow).blockingAwait()
        // This circle's centre is about 1.2 km from moscow's and its radius is 2 km, so it lies
        // inside the loaded 5 km circle.
        repository.fetchBankPoints(Region(55.7520, 37.5990, 2)).blockingAwait()
        assertEquals(1, requests)

        // From here each call fails when connecting, after the interceptor has counted it.
        server.stop()
        val spb = Region(59.9343, 30.3351, 5)
        repository.fetchBankPoints(spb).test().assertError(Exception::class.java)
        repository.fetchBankPoints(spb).test().assertError(Exception::class.java)
        // One call for moscow, none for the inner region and one for each spb attempt: a failed
        // fetch is not kept as loaded.
        assertEquals(3, requests)
        // Kept with radius 10, though the fetch was given 5.
        assertEquals(spb.copy(radiusKm = 10), repository.getLastRequestedRegion())
    }
}
