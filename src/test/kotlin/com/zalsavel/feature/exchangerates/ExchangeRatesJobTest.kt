package com.zalsavel.feature.exchangerates

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesViewModel
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSenderImpl
import com.zalsavel.legacy.data.network.api.PublicApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Job 20, the exchange rates screen: the bank's rates as the screen's view model holds them. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesJobTest {

    private val server = BankApiServer.start()
    private val storage = ExchangeRatesInMemoryStorage(AppMemory())
    private val repository = ExchangeRatesDataRepository(storage, server.signedIn(PublicApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun `the screen shows the dollar and euro rates that the bank quotes`() {
        val viewModel = ExchangeRatesViewModel(ExchangeRatesAnalyticsSenderImpl(), GetExchangeRatesInteractor(repository, SameThread))
        viewModel.lcenStateLive.observeForever {}

        val rates = (viewModel.lcenStateLive.value as LcenState.Content).value
        assertEquals(listOf(Money.Currency.USD, Money.Currency.EUR), rates.map { it.outputCurrency })
        assertEquals(listOf(88.1, 95.2), rates.map { it.buyRate })
        assertEquals(listOf(91.4, 98.9), rates.map { it.saleRate })
    }

    @Test
    fun `rates are fetched once and then read from the cache until a refresh asks for them again`() {
        val gone = BankApiServer.start()
        val cached = ExchangeRatesDataRepository(storage, gone.signedIn(PublicApi::class.java))
        cached.getExchangeRates(false).blockingGet()
        gone.stop()

        assertEquals(2, cached.getExchangeRates(false).blockingGet().size)
        assertTrue(runCatching { cached.getExchangeRates(true).blockingGet() }.isFailure)
    }
}
