package com.zalsavel.feature.exchangerates

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesViewModel
import com.zalsavel.legacy.data.network.api.PublicApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.signedIn

/** The exchange rates: the bank's rates are kept until a refresh asks for them again. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesJobTest {

    private val server = BankApiServer.start()
    /**
     * A fresh AppMemory for each test instance. The repository built inside the test writes into
     * this storage, and later reads come back from it.
     */
    private val storage = ExchangeRatesInMemoryStorage(AppMemory())
    private val repository = ExchangeRatesDataRepository(storage, server.signedIn(PublicApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun `rates are fetched once and then read from the cache until a refresh asks for them again`() {
        val gone = BankApiServer.start()
        val cached = ExchangeRatesDataRepository(storage, gone.signedIn(PublicApi::class.java))
        cached.getExchangeRates(false).blockingGet()
        gone.stop()

        // The server is stopped, yet a non-forced read still returns the three rates stored by the
        // first call. So this read cannot have gone to the network.
        assertEquals(3, cached.getExchangeRates(false).blockingGet().size)
        // Passing true skips the storage and asks the stopped server, so the call fails.
        assertTrue(runCatching { cached.getExchangeRates(true).blockingGet() }.isFailure)
    }
}
