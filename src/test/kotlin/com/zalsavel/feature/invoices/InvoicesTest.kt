/*
 * Runs the all-invoices view model and the invoices repository against a local stub bank API
 * server, with in-memory storages and interactors on SameThread so every result is ready as soon
 * as a call returns. The tests check that invoices are grouped by sender with their amount and
 * button text, that marking an invoice as paid is stored at the bank and removes it from the
 * screen, and that the add-subscription sheet leaves the activity when it is recreated. A server
 * is started for each test instance and stopped after each test.
 */
package com.zalsavel.feature.invoices

import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.AppRun
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesFragmentArgs
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesViewModel
import com.zalsavel.feature.invoices.allinvoices.presentation.LocalAllInvoicesNavigator
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.GetAllInvoicesInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor
import com.zalsavel.feature.invoices.subscriptions.presentation.AddSubscriptionBottomSheetDialog
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The client's invoices and fines from the bank, grouped by who sent them; one marked as paid leaves the list. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    /**
     * Starts the server as each test instance is built and initialises preferences right after it.
     * stop() shuts the server down after every test.
     */
    private val server = BankApiServer.start().also { PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication()) }
    private val storage = InvoicesInMemoryStorage(SessionMemory())
    private val strings = MockResourceReader(mapOf(R.string.invoices_pay to "Оплатить", R.string.invoices_details to "Подробнее"))
    /**
     * Builds the repository inside let, so the feature toggles are initialised from the local
     * config before it exists. The repository is signed in against the stub server and backed by
     * fresh session memory.
     */
    private val repository = ToggleRouter.init(LocalFlipperConfig()).let {
        InvoicesDataRepository(server.signedIn(InvoicesApi::class.java), storage, PaymentSchemeParamsInMemoryStorage(SessionMemory()), strings)
    }
    private val navigator = mock<LocalAllInvoicesNavigator>()

    @After
    fun stop() = server.stop()

    /**
     * Keeps both LiveData observed for the whole test so they stay active and their values can be
     * read directly with value.
     */
    private fun openScreen() = AllInvoicesViewModel(
        GetAllInvoicesInteractor(repository, SameThread),
        GetInvoicesUpdateDateInteractor(repository, SameThread),
        AllInvoicesFragmentArgs(MoneyOperationResultBackNavigation.PRODUCTS),
        ReloadInvoicesInteractor(repository, SameThread),
        GetInvoicePaymentDetailsInteractor(repository, SameThread),
        strings,
        navigator
    ).also { model -> model.invoices.observeForever {}; model.invoicesState.observeForever {} }

    @Test
    fun `the screen lists each invoice of the bank under its sender, with its amount to pay`() {
        val viewModel = openScreen()
        // Content(Unit) means loading finished without an error. SameThread has already run every
        // request by the time the constructor returns.
        assertEquals(LcenState.Content(Unit), viewModel.invoicesState.value)
        val groups = viewModel.invoices.value!!
        // There are two groups of one invoice each, in this order: the traffic fine first, then
        // the property tax.
        assertEquals(listOf(listOf("Штраф ГИБДД"), listOf("Налог на имущество")), groups.map { group -> group.list.map { it.title } })
        val fine = groups[0].list.single()
        assertEquals("inv-1" to "Оплатить", fine.id to fine.buttonText)
        // The amount is also the failure message, so a failing run prints the formatted text. Only
        // its leading digits are checked.
        assertTrue(fine.amount, fine.amount.startsWith("500"))

        viewModel.manageSubscriptionsRequested()
        verify(navigator).pushSubscriptionsScreen()
    }

    @Test
    fun `an invoice marked as paid is kept so at the bank and leaves the invoices to pay, and an unknown one is refused`() {
        // Marks inv-2 as paid at the bank. skipCache = true then reloads from the server, so the
        // next check reads the bank's state rather than what was cached.
        repository.updateInvoiceMarkedAsPaidStatus("inv-2", true).blockingAwait()
        repository.fetch(skipCache = true).blockingAwait()
        // The repository still holds both invoices, with only the second one flagged. The screen
        // built below lists only the unflagged inv-1.
        assertEquals(listOf(false, true), repository.getLive().blockingFirst().map { it.markedAsPaid })
        assertEquals(listOf("inv-1"), openScreen().invoices.value!!.flatMap { group -> group.list.map { it.id } })

        // blockingGet on a Completable returns the error it ended with, or null on success, so a
        // non-null value means the bank refused the unknown id.
        val refused = repository.updateInvoiceMarkedAsPaidStatus("inv-9", true).blockingGet()
        assertTrue(refused != null)
    }

    @Test
    fun `the sheet adding a subscription closes, without a crash, when its screen is recreated`() {
        // showNow adds the sheet, which has one button, to the fragment manager at once, so it is
        // attached when recreation happens. left is then searched for any surviving sheet.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            AddSubscriptionBottomSheetDialog().apply { setButtons(listOf(AddSubscriptionBottomSheetDialog.Button("Штрафы ГИБДД", "", {}))) }
                .showNow(activity.supportFragmentManager, "choose_document_dialog")
        }

        // the image loader keeps a fragment of its own in the activity
        assertEquals(emptyList<Any>(), left.filterIsInstance<AddSubscriptionBottomSheetDialog>())
    }
}
