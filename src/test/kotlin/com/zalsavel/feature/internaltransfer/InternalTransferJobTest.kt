package com.zalsavel.feature.internaltransfer

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
import org.robolectric.RuntimeEnvironment
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.credits.SignedInClient
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.bankselection.BankSelectionInMemoryStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpSessionInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsInMemoryStorage
import com.zalsavel.feature.internaltransfer.data.InternalTransferDataRepository
import com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi
import com.zalsavel.feature.internaltransfer.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.internaltransfer.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.internaltransfer.domain.GetLastSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.TransferInteractor
import com.zalsavel.feature.internaltransfer.domain.ValidateAmountInteractor
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import androidx.lifecycle.MutableLiveData
import com.redmadrobot.freud.Freud
import com.redmadrobot.freud.yandexappmetricaplugin.YandexAppmetricaPlugin
import com.yandex.metrica.YandexMetrica
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsEvent
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsSender
import com.zalsavel.feature.internaltransfer.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.internaltransfer.domain.ConvertVolumeToAmountInteractor
import com.zalsavel.feature.internaltransfer.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.internaltransfer.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.internaltransfer.domain.GetPreferentialExchangeRateStateInteractor
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferInitialStateFactory
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferViewModelAmountDelegate
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** A transfer between the client's own card and current account, against the bank's stand-in. */
@RunWith(RobolectricTestRunner::class)
class InternalTransferJobTest {

    private val server = BankApiServer.start()
    /**
     * One token signs in the legacy Api, the transfer API and the public API, so all of them act
     * for the same client.
     */
    private val token = server.signIn()
    private val api = server.signedIn(Api::class.java, token)
    /**
     * Shared by the accumulation, exchange rate, bank selection, result, restriction and info
     * message storages of the repository.
     */
    private val memory = SessionMemory()
    /**
     * An object, not a new instance, so its caches outlive one test unless they are cleared.
     */
    private val session = InMemorySessionDataStorage
    /**
     * Attached cards are stubbed as none. Cards, deposits, accounts, accumulations and credits are
     * read through the shared session, with every call running on the calling thread.
     */
    private val products = BankProductsDataRepository(
        LegacyCardsDataRepository(session, api, SameThread),
        object : LegacyAttachedCardsRepository { override fun getAll(skipCache: Boolean) = Single.just(emptyList<AttachedCard>()) },
        DepositsDataRepository(session, api, SameThread),
        AccountsDataRepository(session, api, SameThread),
        AccumulationDataRepository(session, AccumulationInMemoryStorage(memory), SameThread, api),
        CreditsDataRepository(session, api, SameThread),
        SameThread,
    )
    // The products are read afresh after a transfer, as the app's invalidator makes them.
    private val invalidator = object : ProductsInvalidator {
        // Clears the whole product cache whichever ids are given, so the next product read returns
        // new balances.
        override fun invalidateByProductId(bankProductIds: List<String>) = Completable.fromAction { session.clearProductsCache() }
        override fun invalidateAll() = Completable.fromAction { session.clearProductsCache() }
    }
    // The transfer waits for the operation's details, which this job does not read.
    private val details = object : MoneyOperationsFeature {
        // Objenesis builds the Unknown details without running a constructor, so no field values
        // have to be supplied.
        override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> =
            Single.just(ObjenesisStd().newInstance(DetailedMoneyOperation.Unknown::class.java))
    }
    /**
     * Declared after every field the builder reads, because Kotlin initialises properties in
     * declaration order. Placed higher, it would receive those fields as null.
     */
    private val repository = repository(server.signedIn(PublicApi::class.java, token))

    /**
     * Everything except the PublicApi is fixed here, so a copy made with another PublicApi shares
     * the products, session and storages of this test instance.
     */
    private fun repository(publicApi: PublicApi) = InternalTransferDataRepository(
        products, ProductRelationsInMemoryStorage(), SbpProductRelationsInMemoryStorage(), ExchangeRateDataStorage(memory),
        SbpSessionInMemoryStorage(), BankSelectionInMemoryStorage(memory), SignedInClient(api), MoneyOperationResultsInMemoryStorage(memory),
        RestrictionsDataRepository(api, RestrictionsInMemoryStorage(memory), InfoMessagesInMemoryStorage(memory), SameThread),
        TransferLimitsInMemoryStorage(session), api, server.signedIn(InternalTransferApi::class.java, token),
        publicApi, SameThread, invalidator, details,
    )

    /**
     * Runs after all the property initialisers above it, so the repository already exists.
     */
    init {
        // As the app's start makes them: the preferences behind the product caches.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // Drops any products cached in the shared session by an earlier test instance before this
        // test reads any.
        session.clear()
        // Fetched once before every test, so the transfer limits are stored before validation or a
        // transfer needs them.
        repository.fetchLimitations().blockingAwait()
    }

    @After
    fun stop() {
        // Cleared again so the next test does not start with this test's cached products or
        // balances.
        session.clear()
        server.stop()
    }

    /**
     * Reads the products anew, and after a transfer the invalidator has emptied the cache, so the
     * balance comes from the server. Balances are in minor units: 600_000 is 6 000 roubles.
     */
    private fun balance(id: String) = products.getProducts().blockingGet().first { it.sourceId == id }.balance

    @Test
    fun `1000 roubles go from the card to the current account, and both balances show it`() {
        // blockingLast waits for the final state, which must be Content for the cast to succeed.
        val sources = GetLastSourcesInteractor(repository, SameThread)().blockingLast() as LcenState.Content
        assertTrue(sources.value.any { it is Card && it.sourceId == CARD })
        // A false second argument; the account must be among the card's destinations before any
        // money moves.
        assertTrue(repository.fetchDestinations(CARD, false).blockingGet().any { it.sourceId == ACCOUNT })
        // 100_000 minor units is 1 000 roubles. Validation returns the amount that is then passed
        // to the transfer.
        val amount = ValidateAmountInteractor(repository, SameThread)(CARD, ACCOUNT, Money(100_000L, Money.Currency.RUR)).blockingGet()

        // The transfer goes through the repository and then rereads the products, which the
        // invalidator forces to come from the server.
        val result = TransferInteractor(repository, products, SameThread)("Перевод между своими счетами", CARD, ACCOUNT, amount, null, null, false).blockingGet()

        assertEquals(CARD, result.sourceProduct?.sourceId)
        // The card starts at 1_523_050 and loses 100_000. The account goes from 500_000 to 600_000
        // on the next line.
        assertEquals(1_423_050L, balance(CARD))
        assertEquals(600_000L, balance(ACCOUNT))
    }

    @Test
    fun `money goes back from the account to the card, and the bank refuses more than the account holds`() {
        val transfer = TransferInteractor(repository, products, SameThread)

        // 200_000 moves from the account to the card, leaving the account 300_000.
        transfer("Перевод между своими счетами", ACCOUNT, CARD, Money(200_000L, Money.Currency.RUR), null, null, false).blockingGet()
        // 400_000 is more than the 300_000 left, so the bank refuses it with its own text as the
        // message.
        transfer("Перевод между своими счетами", ACCOUNT, CARD, Money(400_000L, Money.Currency.RUR), null, null, false).test()
            .assertError { it.message == "Недостаточно средств" }

        // Only the first transfer counts: 500_000 − 200_000 leaves 300_000 on the account, and
        // 1_523_050 + 200_000 makes 1_723_050 on the card.
        assertEquals(300_000L, balance(ACCOUNT))
        assertEquals(1_723_050L, balance(CARD))
    }

    @Test
    fun `an amount under the bank's minimum or over the card's balance is refused before any transfer`() {
        val validate = ValidateAmountInteractor(repository, SameThread)

        // 500 minor units, 5 roubles, is refused as lower than the minimum limit.
        validate(CARD, ACCOUNT, Money(500L, Money.Currency.RUR)).test().assertError(AmountLowerThenMinimumLimit::class.java)
        // 2_000_000 is more than the card's 1_523_050, so it fails as a balance too low.
        validate(CARD, ACCOUNT, Money(2_000_000L, Money.Currency.RUR)).test().assertError(BalanceTooLowForTransfer::class.java)
        // The account still holds its initial 500_000, because validation alone moves no money.
        assertEquals(500_000L, balance(ACCOUNT))
    }

    @Test
    fun `pressing transfer and then confirming it are reported in that order`() {
        // Sets up analytics with the AppMetrica plugin so that the events sent reach
        // YandexMetrica's events list.
        Freud.install(RuntimeEnvironment.getApplication()).addProductAnalytics(YandexAppmetricaPlugin().apply { setInitKey("metrica-key") }).init()
        // Events already in the list are counted and later dropped, so only the two sent here are
        // compared.
        val sent = YandexMetrica.events.size
        val analytics = InternalTransferAnalyticsSender(TransferEventSender())

        analytics(InternalTransferAnalyticsEvent.TransferRequested)
        analytics(InternalTransferAnalyticsEvent.TransferConfirmed)

        // A transfer requested is reported as rmr_transfer_confirm and a transfer confirmed as
        // rmr_transfer_success, in the order the calls were made.
        assertEquals(listOf("rmr_transfer_confirm", "rmr_transfer_success"), YandexMetrica.events.drop(sent).map { it.first })
    }

    @Test
    fun `offline, the rates of a transfer to the dollar account are asked once more afresh, and no more`() {
        // The real PublicApi signed in with the same token. The proxy passes every other call
        // through to it.
        val online = server.signedIn(PublicApi::class.java, token)
        var asked = 0
        // no connection: each asking of the rates fails anew; a repetition without end is cut off at the 10th
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PublicApi::class.java)) { _, method, args ->
            if (method.name != "getExchangeRates") method.invoke(online, *args.orEmpty())
            else if (++asked < 10) Single.error<Any>(UnknownHostException("no connection")) else Single.never<Any>()
        } as PublicApi
        // The same wiring as the field's repository, except that exchange rates come from the
        // failing proxy.
        val repository = repository(offline)
        // Real Android resources, used both by the delegate and by the initial state factory.
        val resources = AndroidResourceReader(RuntimeEnvironment.getApplication())
        // The navigator is made by Objenesis without running a constructor, so none of its
        // dependencies are needed.
        val amount = InternalTransferViewModelAmountDelegate(
            GetExchangeRateStateInteractor(repository, SameThread), GetCurrencyPairInteractor(SameThread, repository),
            CalculateAmountConversionInteractor(repository, SameThread), GetPreferentialExchangeRateStateInteractor(repository, SameThread),
            ValidateAmountInteractor(repository, SameThread), ConvertVolumeToAmountInteractor(repository, SameThread),
            resources, ObjenesisStd().newInstance(LocalInternalTransferNavigator::class.java),
        )
        // A Content picker state with one chosen product whose two fields both carry the id.
        fun picked(id: String) = ProductPickerViewState(ProductPickerViewState.Style.Content(emptyList(), ProductPickerItemViewState(id, id), isExpanded = false))
        // The screen's arguments for a transfer from the card to the dollar account, with an
        // amount of zero.
        val opened = InternalTransferInitialStateFactory(resources)(InternalTransferFragmentArgs("Перевод между своими счетами", CARD, DOLLARS, null, 0L, null, templateId = null))

        // Choosing the card and the dollar account makes the delegate ask for exchange rates, and
        // each answer is a failure.
        amount.initialize(MutableLiveData(opened.copy(sourceState = picked(CARD), destinationState = picked(DOLLARS))))
        // The delegate is cleared before the count is checked.
        amount.clear()

        // Two asks means the first request and one retry. A third or later ask would mean retrying
        // without end, and the proxy stops answering from its tenth ask so that such a case cannot
        // fail forever.
        assertEquals(2, asked)
    }

    private companion object {
        const val CARD = "VC-0001"
        /**
         * The rouble current account, holding 500_000 before any transfer.
         */
        const val ACCOUNT = "40817810000000000002"
        /**
         * The dollar account, used only as a destination that needs exchange rates.
         */
        const val DOLLARS = "40817840000000000009"
    }
}
