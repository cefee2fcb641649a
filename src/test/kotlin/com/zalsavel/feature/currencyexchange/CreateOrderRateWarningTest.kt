/*
 * Runs ValidateRatesInteractor on a conversion entity whose current rate is fixed at 90 roubles
 * per dollar, varying only the currency pair and the desired rate. The returned text is compared
 * with the app's real warning strings, and an empty string means no warning.
 */
package com.zalsavel.feature.currencyexchange

import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.domain.entity.money.Money.Currency.RUR
import com.zalsavel.domain.entity.money.Money.Currency.USD
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.SameThread

/** The warning under an order's desired rate: a rate worse for the client than today's, or more than 10% away from it. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderRateWarningTest {

    /**
     * Real resources are loaded through Robolectric, so the expected texts match what the
     * interactor reads.
     */
    private val strings = AndroidResourceReader(RuntimeEnvironment.getApplication())
    private val worse = strings.getString(R.string.currency_exchange_create_order_rate_worse_than_current_warning)
    private val farAway = strings.getString(R.string.currency_exchange_create_order_rate_so_far_from_current_warning)

    /**
     * Every field except the pair and the desired rate is fixed, and blockingGet returns the one
     * warning text.
     */
    private fun warning(pair: CurrencyPair, desired: Double) = ValidateRatesInteractor(SameThread)(
        strings,
        AmountConversionUiEntity(
            desiredRate = ConversionRate(desired, RUR), currencyPair = pair,
            convertedAmount = null, baseCurrency = USD, currentRate = ConversionRate(90.0, RUR), nextPreferentialRate = null,
            nextPreferentialVolume = null, nextPreferentialQuoteCurrencyVolume = null, hasDebitCardOrAccount = true, preferentialRatesEnabled = true,
        )
    ).blockingGet()

    @Test
    fun `buying dollars for roubles, paying more than today's 90 is worse, and far below it is out of range`() {
        val buyDollars = CurrencyPair(RUR, USD)
        // Paying 92 is above today's 90, so the rate is worse for a buyer.
        assertEquals(worse, warning(buyDollars, 92.0))
        // 85 is better for a buyer and only 5.6% below 90, within 10%.
        assertEquals("", warning(buyDollars, 85.0))
        // 80 is 11.1% below 90, outside the 10% range, which runs from 81 to 99.
        assertEquals(farAway, warning(buyDollars, 80.0))
    }

    @Test
    fun `selling dollars, getting less than today's 90 is worse`() {
        val sellDollars = CurrencyPair(USD, RUR)
        // A seller getting 88 is worse off, while 95 is better and 5.6% above 90.
        assertEquals(worse, warning(sellDollars, 88.0))
        assertEquals("", warning(sellDollars, 95.0))
    }
}
