/*
 * Drives the credit offer's confirmation view model and the insurance info view model against a
 * bank server. One sign-in token is shared by every API the repositories use. The legacy product
 * repositories work over the in-memory session cache, and attached cards are always empty. A
 * recording navigator turns each screen push into a short string, so the tests can check which
 * screen opened with what. `openConfirm` builds a fresh view model and observes every LiveData the
 * tests read. The tests then check the rate, the total, the insurance switches and the button, and
 * what confirming or switching off life cover does.
 */
package com.zalsavel.feature.offers

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.offers.confirm.data.OfferByEfrDataRepository
import com.zalsavel.feature.offers.confirm.data.network.OfferByEfrApi
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetConfirmDataByEfrInteractor
import com.zalsavel.feature.offers.confirm.domain.GetNewProductsAfterUpdateInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.confirm.domain.SaveChangesConfirmInteractor
import com.zalsavel.feature.offers.confirm.domain.SetStatusLongAcceptedOfferInteractor
import com.zalsavel.feature.offers.confirm.presentation.LocalOfferConfirmNavigator
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmByEfrFragmentArgs
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmByEfrViewModel
import com.zalsavel.feature.offers.details.data.OffersApi
import com.zalsavel.feature.offers.details.data.OffersDataRepository
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.insuranceinfo.data.InsuranceInfoType
import com.zalsavel.feature.offers.insuranceinfo.presentation.InsuranceInfoFragmentArgs
import com.zalsavel.feature.offers.insuranceinfo.presentation.InsuranceInfoViewModel
import com.zalsavel.feature.offers.insuranceinfo.presentation.LocalInsuranceInfoNavigator
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** The credit offer's confirmation by the bank's scoring: products, insurance, the account, the contract. */
@RunWith(RobolectricTestRunner::class)
class OfferConfirmByEfrTest {

    /**
     * Each test instance starts its own server; it is stopped in `stop`.
     */
    private val server = BankApiServer.start()
    /**
     * Signing in once and passing this token to every `signedIn` call puts all requests in the
     * same session.
     */
    private val token = server.signIn()
    /**
     * Field initializers run top to bottom, so `PreferenceFactory` is initialized here before any
     * repository below is built.
     */
    private val context = RuntimeEnvironment.getApplication().also { PreferenceFactory.init(GsonFactory.gson, it) }
    private val api = server.signedIn(Api::class.java, token)
    /**
     * `InMemorySessionDataStorage` is a single object shared across tests, so its product cache
     * outlives the test unless cleared.
     */
    private val session = InMemorySessionDataStorage
    /**
     * Cards, deposits, accounts, accumulations and credits are loaded from the server through the
     * session cache; all run on `SameThread`.
     */
    private val products = BankProductsDataRepository(
        LegacyCardsDataRepository(session, api, SameThread),
        object : LegacyAttachedCardsRepository { override fun getAll(skipCache: Boolean) = Single.just(emptyList<AttachedCard>()) },
        DepositsDataRepository(session, api, SameThread),
        AccountsDataRepository(session, api, SameThread),
        AccumulationDataRepository(session, AccumulationInMemoryStorage(SessionMemory()), SameThread, api),
        CreditsDataRepository(session, api, SameThread),
        SameThread,
    )
    /**
     * One storage is shared by the offer list and the offers repository, as in `CreditOfferTest`.
     */
    private val storage = OffersListInMemoryStorage(SessionMemory())
    private val list = OffersListDataRepository(api, storage, products)
    private val offers = OffersDataRepository(api, server.signedIn(OffersApi::class.java, token), storage, list, products)
    /**
     * The scoring-specific API uses the same token as the other repositories.
     */
    private val byEfr = OfferByEfrDataRepository(server.signedIn(OfferByEfrApi::class.java, token))
    /**
     * Records navigation in call order, as "screen argument" strings.
     */
    private val pushed = mutableListOf<String>()

    @After
    fun stop() {
        // Clearing the shared cache keeps one test's products from reaching the next.
        session.clearProductsCache()
        server.stop()
    }

    /**
     * Each call builds a new view model for application `APP-1` and offer `OFFER-1`, with every
     * interactor on `SameThread`.
     */
    private fun openConfirm() = OfferConfirmByEfrViewModel(
        GetConfirmDataByEfrInteractor(byEfr, offers),
        OfferConfirmByEfrFragmentArgs(applicationId = "APP-1", offerId = "OFFER-1"),
        SameThread,
        AndroidResourceReader(context),
        GetStatusInteractor(SameThread, offers),
        GetSourcesInteractor(SameThread, offers),
        GetSchemesInteractor(SameThread, offers),
        DeclineOfferInteractor(SameThread, offers),
        object : LocalOfferConfirmNavigator {
            // Each push keeps only its screen and one argument (offer id or term), which is all
            // the tests compare.
            override fun popToProductsScreen() { pushed += "products" }
            override fun pushContractScreen(offerId: String, sourceId: String) { pushed += "contract $offerId" }
            override fun pushInsuranceLifeScreen(term: Int, amount: String, insuranceAmount: String) { pushed += "life $term" }
            override fun pushInsuranceCancerScreen(term: Int, amount: String, insuranceAmount: String) { pushed += "cancer $term" }
            override fun pushErrorResultScreen(message: String) { pushed += "error $message" }
        },
        CheckStatusOfferInteractor(SameThread, offers),
        SaveChangesConfirmInteractor(byEfr, offers),
        GetNewProductsAfterUpdateInteractor(byEfr),
        SetStatusLongAcceptedOfferInteractor(offers)
    ).apply {
        // Empty observers make the five LiveData active, so their values are computed and readable
        // right after construction.
        listOf(rateState, totalAmount, buttonState, insuranceLifeState, insuranceCancerState).forEach { it.observeForever { } }
    }

    @Test
    fun `the confirmation opens on the bank's life-insured product, and the confirmed choice opens the contract`() {
        val confirm = openConfirm()

        // OFFER-1's 15.9 % less the 3 points of life cover
        assertEquals("12.9%", confirm.rateState.value)
        // Life cover starts switched on, and the confirm button starts enabled.
        assertTrue(confirm.insuranceLifeState.value!!.isChecked)
        assertTrue(confirm.buttonState.value!!.isEnabled)

        // Confirming pushes only the contract screen, once, with `OFFER-1` as its offer id.
        confirm.contractRequested()
        assertEquals(listOf("contract OFFER-1"), pushed)
    }

    @Test
    fun `turning life cover off moves to the product without insurance, at the offer's own rate, and says so`() {
        val confirm = openConfirm()
        // The total is taken before the change, so the change in it can be checked.
        val total = confirm.totalAmount.value

        confirm.insuranceLifeChange(false)

        // Without life cover the 3-point cut is gone: 12.9 % goes back to the offer's 15.9 %.
        assertEquals("15.9%", confirm.rateState.value)
        assertTrue(total != confirm.totalAmount.value)
        // The switch also puts a `MessageEvent` in the events queue to tell the client.
        assertTrue(confirm.eventsQueue.value!!.any { it is MessageEvent })
    }

    @Test
    fun `the life cover's details name the insured sum and the cover's cost each under its own title`() {
        // The insurance info view model needs no server: its rows come from the arguments and the
        // app's string resources.
        val info = InsuranceInfoViewModel(
            InsuranceInfoFragmentArgs(48, "582 000 ₽", "28 800 ₽", InsuranceInfoType.LIFE),
            AndroidResourceReader(context),
            object : LocalInsuranceInfoNavigator { override fun pop() = Unit },
        )

        // The cast fails the test if the items are not in the `Content` state; only the first
        // three rows are checked.
        val rows = (info.insuranceInfo.value!!.items as LcenState.Content).value.take(3)
        // The titles must come in this order, with the insured sum first and the cover's cost
        // third.
        assertEquals(listOf("Страховая сумма", "Срок страхования", "Стоимость страховки"), rows.map { it.description })
    }
}
