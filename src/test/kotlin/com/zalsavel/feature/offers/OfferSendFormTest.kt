/*
 * Drives the credit offer's router and send-form view models directly, with no screens, against a
 * local bank API server. Both view models share the same offer and credit repositories, an
 * in-memory form storage that starts with two fields, and one list of navigation labels that grows
 * in call order. Rx computation-scheduler work runs on a TestScheduler, so any timed step of the
 * send happens only when the test advances the clock. After each test the Rx hooks are reset and
 * the server is stopped.
 */
package com.zalsavel.feature.offers

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandlerImpl
import com.zalsavel.feature.offers.details.data.OffersApi
import com.zalsavel.feature.offers.details.data.OffersDataRepository
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigator
import com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs
import com.zalsavel.feature.offers.router.presentation.OfferRouterViewModel
import com.zalsavel.feature.offers.send.domain.CompleteCreditFormInteractor
import com.zalsavel.feature.offers.send.domain.SendCreditFormInteractor
import com.zalsavel.feature.offers.send.domain.UpdateOffersStatusInteractor
import com.zalsavel.feature.offers.send.presentation.LocalSendFormNavigator
import com.zalsavel.feature.offers.send.presentation.SendCreditFormFragmentArgs
import com.zalsavel.feature.offers.send.presentation.SendCreditFormViewModel
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import com.zalsavel.feature.credits.SignedInClient
import stubs.bankapi.signedIn

/** The credit offer: it opens on its info screen, its filled form is sent, and once the bank accepts it the confirmation opens. */
@RunWith(RobolectricTestRunner::class)
class OfferSendFormTest {

    /**
     * A new server starts for each test instance, and stop() shuts it down. Every API below is
     * made through signedIn on this server.
     */
    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)
    /**
     * Both methods return an empty list, so the repositories that take this see no bank products.
     */
    private val noProducts = object : BankProductsRepository {
        override fun getProductsForOffer(): Single<List<BankProduct>> = Single.just(emptyList())
        override fun getProducts(): Single<List<BankProduct>> = Single.just(emptyList())
    }
    /**
     * The same storage goes to the list repository and the offers repository, so both read and
     * write one in-memory offer list.
     */
    private val offersStorage = OffersListInMemoryStorage(SessionMemory())
    private val list = OffersListDataRepository(api, offersStorage, noProducts)
    private val offers = OffersDataRepository(api, server.signedIn(OffersApi::class.java), offersStorage, list, noProducts)
    private val credits = CreditsDataRepository(
        server.signedIn(CreditApi::class.java), api, CreditsInMemoryStorage(SessionMemory()),
        CreditsListInMemoryStorage(SessionMemory()), SignedInClient(api), SameThread
    )
    /**
     * Every call does nothing, so analytics events from the send form are dropped.
     */
    private val analytics = object : Analytics {
        override fun initialize() = Unit
        override fun sendEvent(event: AnalyticsEvent) = Unit
        override fun sendIdentify(identify: AnalyticsIdentity) = Unit
        override fun setUserId(userId: String?) = Unit
    }
    /** The form's fields as the form screens keep them: page 1, tab 0. */
    private val formFields = object : CreditFormStorage {
        val rows = mutableListOf(
            CreditFormDataPersistent(1, "OFFER-1", 1, 0, 10, "Инженер"),
            CreditFormDataPersistent(2, "OFFER-1", 1, 0, 11, "120000")
        )
        // Only rows whose offerId matches are returned. An unknown id gives an empty list.
        override fun getData(offerId: String) = rows.filter { it.offerId == offerId }
        // Rows are appended without checking for an existing field, so saving the same field twice
        // leaves two rows.
        override fun saveData(data: CreditFormDataPersistent) { rows += data }
        override fun saveData(data: List<CreditFormDataPersistent>) { rows += data }
        override fun removeData(offerId: String, fieldId: Int) { rows.removeAll { it.offerId == offerId && it.fieldId == fieldId } }
        // Removes a whole page and tab of one offer. Rows of other offers are kept.
        override fun removeData(offerId: String, pageNum: Int, tabNum: Int) {
            rows.removeAll { it.offerId == offerId && it.pageNum == pageNum && it.tabNum == tabNum }
        }
    }
    /**
     * Both navigators append here, so the assertions check the whole sequence across both view
     * models, not just the last call.
     */
    private val pushed = mutableListOf<String>()
    private val ticks = TestScheduler()

    init {
        // Any Rx work that runs on the computation scheduler now goes to ticks. It does not run
        // until ticks is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
    }

    @After
    fun stop() {
        // The hook must be cleared, or the next test class would still get this instance's
        // TestScheduler.
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * Each call builds a new router view model for OFFER-1. The test expects the route to be
     * pushed during construction.
     */
    private fun openOffer() = OfferRouterViewModel(
        OfferRouterFragmentArgs("OFFER-1"),
        GetOfferInteractor(SameThread, offers),
        object : LocalOfferMainNavigator {
            // Each navigator method only records a label, so nothing actually navigates and the
            // pushed order shows which route the view model chose.
            override fun pushCallScreen(phone: String) { pushed += "call" }
            override fun pushDetailsScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean) { pushed += "details" }
            override fun pushInfoScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean) { pushed += "info" }
            override fun pushConfirmScreen(offerId: String, applicationId: String, isFocusGroupOfCreditByEfr: Boolean) { pushed += "confirm" }
            override fun pushVirtualConfirmScreen(offerId: String) { pushed += "virtual confirm" }
            override fun pushRecallScreen(offerId: String) { pushed += "recall" }
            override fun pushCardRefinanceScreen(offerId: String) { pushed += "refinance" }
            override fun pushContractScreen(offerId: String) { pushed += "contract" }
            override fun pushShowcaseScreen(offerId: String) { pushed += "showcase" }
            override fun pop() { pushed += "pop" }
        },
        GetBannerTypeInteractor(SessionInMemoryStorage(SessionMemory(), AppMemory()))
    )

    /**
     * Each call builds a new send-form view model over the shared repositories and formFields. The
     * test reads its state immediately afterwards.
     */
    private fun sendForm() = SendCreditFormViewModel(
        AndroidResourceReader(RuntimeEnvironment.getApplication()),
        GetOfferInteractor(SameThread, offers),
        SendCreditFormFragmentArgs("OFFER-1", isCard = false, finalPageNumber = 1, amountLimit = 0),
        object : LocalSendFormNavigator {
            override fun pushConfirmScreen(offerId: String, applicationId: String, isFocusGroupOfCreditByEfr: Boolean) {
                pushed += "confirm"
            }
            override fun popToProductsScreen() { pushed += "products" }
        },
        SendCreditFormInteractor(SameThread, credits, formFields, CompleteCreditFormInteractor(SameThread, credits, list)),
        OffersAnalyticsHandlerImpl(analytics),
        UpdateOffersStatusInteractor(offers, SameThread)
    )

    @Test
    fun `a new offer opens on its info screen, and its sent form goes to the bank, which accepts it, so the confirmation opens`() {
        openOffer()
        assertEquals(listOf("info"), pushed)

        val viewModel = sendForm()
        // The state must already be set when construction returns, or the !! throws.
        val state = viewModel.sendFrom.value!!
        // Right after the send, the screen is expected to show the checking state with no error.
        assertTrue(state.isResult && state.showCheckingData && !state.showError)

        // Moves the TestScheduler's clock 10 seconds forward, which lets any delayed
        // computation-scheduler step of the send run. Only after this does the confirm route
        // appear.
        ticks.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(listOf("info", "confirm"), pushed)

        // Opening the same offer again is expected to go straight to confirm, not to info, once
        // the bank has accepted its form.
        openOffer()
        assertEquals(listOf("info", "confirm", "confirm"), pushed)
    }

    @Test
    fun `a form of an offer the bank no longer has shows the send error`() {
        // Re-keys both stored fields to OFFER-GONE, so getData for that id returns them and
        // getData for OFFER-1 returns none.
        formFields.rows.replaceAll { it.copy(offerId = "OFFER-GONE") }
        val viewModel = SendCreditFormViewModel(
            AndroidResourceReader(RuntimeEnvironment.getApplication()),
            GetOfferInteractor(SameThread, offers),
            SendCreditFormFragmentArgs("OFFER-GONE", isCard = false, finalPageNumber = 1, amountLimit = 0),
            object : LocalSendFormNavigator {
                // The navigator ignores every call, since this test checks only the error flag.
                override fun pushConfirmScreen(offerId: String, applicationId: String, isFocusGroupOfCreditByEfr: Boolean) = Unit
                override fun popToProductsScreen() = Unit
            },
            SendCreditFormInteractor(SameThread, credits, formFields, CompleteCreditFormInteractor(SameThread, credits, list)),
            OffersAnalyticsHandlerImpl(analytics),
            UpdateOffersStatusInteractor(offers, SameThread)
        )

        // The send for the unknown offer is expected to have failed by the time construction
        // returns, with no clock advance.
        assertTrue(viewModel.sendFrom.value!!.showError)
    }
}
