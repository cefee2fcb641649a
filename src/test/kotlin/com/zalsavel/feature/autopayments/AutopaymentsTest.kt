/*
 * Checks the autopayments list view model and its repository against a local bank API server,
 * wiring the real interactors with SameThread and reading results right after each call. Each test
 * gets its own server, started when the test instance is made and stopped after the test, plus a
 * repository over the signed-in API with in-memory storage. openScreen initialises the toggle
 * router, builds the view model and starts observing its state, so its value can be read at once.
 * The second test reads the repository directly before checking how the screen labels each
 * autopayment.
 */
package com.zalsavel.feature.autopayments

import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.list.data.AutopaymentsDataRepository
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.autopayments.list.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchDebtAndThresholdAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.FetchRegularAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.GetAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.domain.ReorderAutopaymentsInteractor
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsFragmentArgs
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsViewModel
import com.zalsavel.feature.autopayments.list.presentation.LocalAutopaymentsNavigator
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The client's autopayments from the bank, opened for editing and deleted. */
@RunWith(RobolectricTestRunner::class)
class AutopaymentsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server; stop()
     * ends it.
     */
    private val server = BankApiServer.start()
    /**
     * The same repository backs both the view model's interactors and the test's direct checks, so
     * a deletion through the screen can be confirmed by refetching here.
     */
    private val repository = AutopaymentsDataRepository(
        server.signedIn(AutopaymentsApi::class.java),
        AutopaymentsInMemoryStorage(SessionMemory())
    )
    /**
     * The edit navigator is a mock, so the test can verify which id it was asked to open.
     */
    private val edit = mock<EditAutopaymentNavigator>()

    @After
    fun stop() = server.stop()

    /**
     * The toggle router is initialised before the view model is built; strings default to an empty
     * reader when a test doesn't check texts, and the state is observed forever right away.
     */
    private fun openScreen(strings: MockResourceReader = MockResourceReader()) = ToggleRouter.init(LocalFlipperConfig()).let { AutopaymentsViewModel(
        AutopaymentsFragmentArgs(MoneyOperationResultBackNavigation.PAYMENTS),
        LocalAutopaymentsNavigator(edit, mock()),
        GetAutopaymentsInteractor(SameThread, repository),
        FetchRegularAutopaymentsInteractor(SameThread, repository),
        FetchDebtAndThresholdAutopaymentsInteractor(SameThread, repository),
        DeleteAutopaymentInteractor(SameThread, repository),
        ReorderAutopaymentsInteractor(SameThread, repository),
        strings
    ).also { it.state.observeForever {} } }

    @Test
    fun `the screen lists the regular autopayments, opens one for editing and deletes one at the bank`() {
        // The state has been observed since openScreen, so its value holds the fetched list here.
        val viewModel = openScreen()
        val shown = viewModel.state.value!!.autopayments!!
        // The server's two regular autopayments, in the order it returns them.
        assertEquals(listOf("Домашний интернет", "Кредит за телефон"), shown.map { it.title })
        // A content result state means the load ended without an error.
        assertEquals(LcenState.Content(Unit), viewModel.state.value!!.resultState)

        // Opening an item passes its id, ap-1 for the first, to the edit navigator.
        viewModel.autopaymentRequested(shown[0])
        verify(edit).pushEditAutopaymentScreen("ap-1")

        // Accepting the deletion of the second removes it from the screen's state.
        viewModel.deleteAccepted(shown[1])
        assertEquals(listOf("ap-1"), viewModel.state.value!!.autopayments!!.map { it.id })
        // Refetching with skipCache true goes back to the server, so a remaining ap-1 alone shows
        // the deletion reached the bank and not only the cache.
        repository.fetchRegular(skipCache = true).blockingAwait()
        assertEquals(listOf("ap-1"), repository.getAll().blockingFirst().map(Autopayment::id))
    }

    @Test
    fun `a finished autopayment reads as completed, the running one as its next date and monthly day`() {
        // Fills the repository without any view model.
        repository.fetchAllAutopayments(skipCache = false).blockingAwait()
        // Both must be regular autopayments, the cast throws otherwise: the first runs monthly,
        // the second is a finished single one.
        val (running, finished) = repository.getAll().blockingFirst().map { it as Autopayment.Regular }
        // The running one is monthly and pays on day 15.
        assertEquals(15, (running.settings as RegularAutopaymentSettings.Monthly).day)
        assertTrue(finished.isFinished)
        assertEquals(2024, (finished.settings as RegularAutopaymentSettings.Single).date.year)

        // Only the two texts the labels use; the next-payment template's %s takes the next date's
        // text.
        val strings = MockResourceReader(mapOf(R.string.templates_completed_text to "Completed", R.string.templates_next_payment_template to "in %s"))
        // Each item is cast to the regular UI entity to read its next-payment label.
        val labels = openScreen(strings).state.value!!.autopayments!!.map { (it as AutopaymentItemUiEntity.Regular).nextPaymentIn }
        // The finished one reads Completed in place of a date.
        assertEquals("Completed", labels[1])
        // The running one is built from the template, so only its fixed prefix is compared.
        assertTrue(labels[0]!!.startsWith("in "))
    }
}
