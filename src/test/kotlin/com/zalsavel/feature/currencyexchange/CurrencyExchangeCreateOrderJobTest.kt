/*
 * Runs limit orders end to end against a server from AppRun, with every API signed in under one
 * token. The repository reads the client's products through the legacy repositories and calls the
 * order APIs; orders land in an in-memory storage that openOrders reads. The interactor tests call
 * create, edit and delete directly. The screen tests build CurrencyExchangeCreateOrderViewModel
 * from the same repository, with a proxy navigator that records its calls.
 * InMemorySessionDataStorage is a single shared object, so it is cleared before and after each
 * test.
 */
package com.zalsavel.feature.currencyexchange

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.createorder.data.CurrencyExchangeCreateOrderDataRepository
import com.zalsavel.feature.currencyexchange.createorder.data.network.CurrencyExchangeCreateOrderApi
import com.zalsavel.feature.currencyexchange.createorder.data.storage.CurrencyExchangeLimitsInMemoryStorage
import com.zalsavel.feature.currencyexchange.createorder.domain.CreateOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.DeleteOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.EditOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalytics
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAmountConversionInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAvailableCurrenciesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetCurrencyRatesInfoInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetDestinationsInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetPreferentialExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetSourcesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateAmountInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderFragmentArgs
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderViewModel
import com.zalsavel.feature.currencyexchange.createorder.presentation.LocalCurrencyExchangeCreateOrderNavigator
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.uicomponent.selector.currentItemId
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalsavel.app.AppRun
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** A limit order: placed from the client's card, changed, and withdrawn, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeCreateOrderJobTest {

    private val server = AppRun.serve()
    /**
     * The test signs in once, and every API below reuses this token.
     */
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    private val memory = SessionMemory()
    /**
     * This is an object rather than a new instance, so its data outlives the test instance; that
     * is why init and stop() both clear it.
     */
    private val session = InMemorySessionDataStorage
    private val orders = CurrencyExchangeOrdersInMemoryStorage(memory)
    /**
     * The attached-card list is always empty here, so attached cards never appear among the
     * products.
     */
    private val repository = CurrencyExchangeCreateOrderDataRepository(
        BankProductsDataRepository(
            LegacyCardsDataRepository(session, api, SameThread),
            object : LegacyAttachedCardsRepository { override fun getAll(skipCache: Boolean) = Single.just(emptyList<AttachedCard>()) },
            DepositsDataRepository(session, api, SameThread),
            AccountsDataRepository(session, api, SameThread),
            AccumulationDataRepository(session, AccumulationInMemoryStorage(memory), SameThread, api),
            CreditsDataRepository(session, api, SameThread),
            SameThread,
        ),
        ExchangeRateDataStorage(memory),
        server.signedIn(CurrencyExchangeCreateOrderApi::class.java, token),
        server.signedIn(CurrencyExchangeOrdersApi::class.java, token),
        ProductRelationsInMemoryStorage(),
        CurrencyExchangeLimitsInMemoryStorage(session),
        orders,
        api,
        server.signedIn(PublicApi::class.java, token),
    )

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // The storage is cleared before use as well, since the shared object may still hold
        // another test's data.
        session.clear()
    }

    @After
    fun stop() {
        session.clear()
        server.stop()
    }

    /**
     * Ids are sorted as numbers, so "301" comes before a later id, and a new order comes last
     * whenever its id is numerically greater.
     */
    private fun openOrders() = orders.getActiveOrdersLive().blockingFirst().sortedBy { it.id.toInt() }

    @Test
    fun `an order to buy 100 dollars at 90 from the card stands among the open orders, then is changed and withdrawn`() {
        // Buys 10 000 minor units, that is 100 dollars, at 90, with both rouble amounts given as
        // zero.
        CreateOrderInteractor(repository, SameThread)(
            CARD, ACCOUNT, Money(0L, Money.Currency.RUR), DirectionType.Buy, Money(10_000L, Money.Currency.USD), 90.0, Money(0L, Money.Currency.RUR)
        ).blockingAwait()

        val placed = openOrders().last()
        // Order 301 is already on the server, and the new order is listed after it.
        assertEquals(listOf("301", placed.id), openOrders().map { it.id })
        assertEquals("VC-0001", placed.payerVirtualCardNum)
        assertEquals(ACCOUNT, placed.beneficiaryAccountNum)
        // The bank works out what the card pays at the desired rate.
        assertEquals(Money(900_000L, Money.Currency.RUR), placed.payerAmount)
        assertEquals(90.0, placed.desiredRate, 0.0)

        EditOrderInteractor(repository, SameThread)(
            placed.id, CARD, ACCOUNT, Money(0L, Money.Currency.RUR), DirectionType.Buy, Money(10_000L, Money.Currency.USD), 88.5, Money(0L, Money.Currency.RUR)
        ).blockingAwait()
        // Only the rate changes, and single also checks that the id still appears exactly once.
        assertEquals(88.5, openOrders().single { it.id == placed.id }.desiredRate, 0.0)

        DeleteOrderInteractor(SameThread, repository)(placed.id).blockingAwait()
        // Only the order that was there before remains.
        assertEquals(listOf("301"), openOrders().map { it.id })
    }

    @Test
    fun `an order the card cannot pay for is refused and nothing is added`() {
        // The server refuses a 20 000 ₽ sell from the card with this message.
        CreateOrderInteractor(repository, SameThread)(
            CARD, ACCOUNT, Money(2_000_000L, Money.Currency.RUR), DirectionType.Sell, Money(0L, Money.Currency.USD), 90.0, Money(0L, Money.Currency.RUR)
        ).test().assertError { it.message == "Недостаточно средств" }

        // Nothing was loaded into the storage in this test, so it stays empty, and even order 301
        // is not listed.
        assertEquals(emptyList<Any>(), orders.getActiveOrdersLive().blockingFirst())
    }

    /**
     * Holds navigator method names in call order, filled by the proxy in orderScreen.
     */
    private val calls = mutableListOf<String>()
    private val strings = AndroidResourceReader(RuntimeEnvironment.getApplication())

    /** The new order's screen, as the client opens it; the navigator's calls go to [calls]. */
    private fun orderScreen(): CurrencyExchangeCreateOrderViewModel {
        // A dynamic proxy records each call's method name and returns null, so any navigator
        // method can be called without a real screen.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalCurrencyExchangeCreateOrderNavigator::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as LocalCurrencyExchangeCreateOrderNavigator
        // Analytics calls are swallowed.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CurrencyExchangeOrdersAnalytics::class.java)) { _, _, _ -> null }
            as CurrencyExchangeOrdersAnalytics
        // Empty arguments open a new order with no preset source, destination or rate, and the
        // forever observer keeps viewState active so the test can read its value.
        return CurrencyExchangeCreateOrderViewModel(
            CurrencyExchangeCreateOrderFragmentArgs(orderId = null, sourceId = null, destinationId = null, desiredRate = null, amount = 0L),
            GetInitialSchemeInteractor(repository, SameThread), GetPreferentialExchangeRatesInteractor(repository, SameThread),
            GetSourcesInteractor(repository, SameThread), GetDestinationsInteractor(repository, SameThread),
            GetAvailableCurrenciesInteractor(repository, SameThread), GetAmountConversionInteractor(repository, SameThread),
            ValidateAmountInteractor(repository, SameThread), ValidateRatesInteractor(SameThread),
            CreateOrderInteractor(repository, SameThread), DeleteOrderInteractor(SameThread, repository), EditOrderInteractor(repository, SameThread),
            GetCurrencyRatesInfoInteractor(repository, SameThread), strings, navigator, analytics,
        ).also { it.viewState.observeForever {} }
    }

    @Test
    fun `the order screen opens with the card to pay from and, with no euro account to receive, offers to open one, but not once the dollar account is chosen`() {
        val viewModel = orderScreen()
        // Roubles are sold from the card, the richest rouble product; dollars are bought.
        assertEquals(LcenState.Content(Unit), viewModel.viewState.value!!.exchangeAccessState)
        assertEquals(CARD, viewModel.viewState.value!!.sourcePickerState.currentItemId)
        // Dollars are the default currency to buy.
        assertEquals(Money.Currency.USD, viewModel.viewState.value!!.buyAmountState.currency)

        // The client holds no euro account, so the screen offers to open one.
        viewModel.buyCurrencyChanged(Money.Currency.EUR)
        val state = viewModel.viewState.value!!
        assertEquals(strings.getString(R.string.currency_exchange_open_deposit_title), state.buttonState.text)
        assertEquals(true, state.buttonState.isEnabled)

        // The enabled button's action goes to the navigator, and its only recorded call is the
        // accumulation-opening screen.
        viewModel.actionRequested()
        assertEquals(listOf("pushOpenAccumulationScreen"), calls)

        // back to dollars, the dollar account stands chosen to receive them: no account is offered to open
        viewModel.buyCurrencyChanged(Money.Currency.USD)
        assertEquals(DOLLAR_ACCOUNT, viewModel.viewState.value!!.destinationPickerState.currentItemId)
        // Hidden means no description or offer is shown under the receiving product.
        assertEquals(ProductDescriptionStateUiEntity.Hidden, viewModel.viewState.value!!.destinationDescriptionStateUiEntity)
    }

    @Test
    fun `an order for 150 dollars at 87,35, the rate typed with a comma, is created from the card`() {
        val viewModel = orderScreen()
        // 15 000 minor units are 150 dollars.
        viewModel.buyAmountChanged(15_000L)
        // The comma is accepted as the decimal separator, and the order's rate below reads 87.35.
        viewModel.rateEdited("87,35")
        AppRun.settle(3000)
        val state = viewModel.viewState.value!!
        // If the button is disabled, the failure message shows the sell amount's description.
        assertEquals(state.sellAmountState.description.toString(), true, state.buttonState.isEnabled)
        assertEquals(strings.getString(R.string.currency_exchange_create_order_button), state.buttonState.text)

        // Confirming creates the order, which then sorts last among the open orders.
        viewModel.createOrderConfirmed()
        val placed = openOrders().last()
        assertEquals(87.35, placed.desiredRate, 0.0)
        // 150 × 87.35 = 13 102.50 ₽, which is 1 310 250 kopecks.
        assertEquals(Money(1_310_250L, Money.Currency.RUR), placed.payerAmount)
    }

    private companion object {
        /**
         * The server also reports this card number as the placed order's payer card.
         */
        const val CARD = "VC-0001"
        const val ACCOUNT = "40817810000000000002"
        /**
         * This is the account the screen chooses to receive dollars.
         */
        const val DOLLAR_ACCOUNT = "40817840000000000009"
    }
}
