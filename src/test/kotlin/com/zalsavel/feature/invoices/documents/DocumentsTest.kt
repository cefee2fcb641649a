/*
 * Runs the documents list, the add form and the document details view models against a stub bank
 * server. One SessionMemory backs all of their in-memory storages. The list's interactors run on
 * SameThread. The form and details run their requests on a TestScheduler, so nothing reaches the
 * server until io.triggerActions() is called, and replies arrive on a trampoline at once. Each
 * step therefore follows the same order: subscribe to the fields, trigger, change or submit,
 * trigger again. After that the list's view state is read to see the document added or deleted.
 */
package com.zalsavel.feature.invoices.documents

import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.never
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.data.storage.documents.DocumentsInMemoryStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.invoices.InvoicesFeatureImpl
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.documents.add.data.AddDocumentDataRepository
import com.zalsavel.feature.invoices.documents.add.domain.interactor.AddDocumentInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetAddDocumentFieldsInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetClientInfoInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetDocumentCategoryInteractor
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentFragmentArgs
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentViewModel
import com.zalsavel.feature.invoices.documents.add.presentation.LocalAddDocumentNavigator
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesInMemoryStorage
import com.zalsavel.feature.invoices.documents.common.presentation.getFieldValue
import com.zalsavel.feature.invoices.documents.details.data.DocumentDetailsDataRepository
import com.zalsavel.feature.invoices.documents.details.domain.interactor.DeleteDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.EditDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetClientInfoInteractor as DetailsClientInfo
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentCategoryInteractor as DetailsCategory
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsFieldsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.UpdateNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsFragmentArgs
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsViewModel
import com.zalsavel.feature.invoices.documents.details.presentation.LocalDocumentDetailsNavigator
import com.zalsavel.feature.invoices.documents.list.data.DocumentsDataRepository
import com.zalsavel.feature.invoices.documents.list.domain.interactor.FetchDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.domain.interactor.GetDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.presentation.DocumentsViewModel
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentHandler
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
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

/** Documents for fines and taxes: the client's documents by category, and one added on its form. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {

    /**
     * Starts a stub server for each test instance, and stop() ends it after each test.
     */
    private val server = BankApiServer.start().also { PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication()) }
    /**
     * Shared by the document types, invoices, payment parameters and documents storages, so the
     * list, form and details read one session's cached data.
     */
    private val memory = SessionMemory()
    /**
     * Holds no strings, so any text these view models look up comes from the mock's default.
     */
    private val strings = MockResourceReader()
    private val api = server.signedIn(Api::class.java)
    private val documentsApi = server.signedIn(DocumentsApi::class.java)
    /**
     * The same types storage goes to the list repository and to the add and details repositories,
     * so they all share the loaded document types.
     */
    private val types = DocumentTypesInMemoryStorage(memory)
    private val documents = DocumentsDataRepository(documentsApi, types)
    /**
     * The invoices repository is built inside let, so the feature toggles are initialised before
     * it. The list uses it to count each document's unpaid fines.
     */
    private val invoices = ToggleRouter.init(LocalFlipperConfig()).let {
        InvoicesDataRepository(server.signedIn(InvoicesApi::class.java), InvoicesInMemoryStorage(memory), PaymentSchemeParamsInMemoryStorage(memory), strings)
    }
    private val addNavigator = mock<LocalAddDocumentNavigator>()

    /** The form's requests run once it has subscribed to its fields, as the I/O thread does on a device. */
    private val io = TestScheduler()
    /**
     * Both computation and io return the one TestScheduler, so work put on either waits for
     * triggerActions. ui uses trampoline, which runs results right away on the test thread.
     */
    private val ioThenMain = object : ThreadScheduler {
        override fun computation() = io
        override fun io() = io
        override fun ui() = Schedulers.trampoline()
    }

    @After
    fun stop() = server.stop()

    /**
     * Uses SameThread, so categories are fetched while it is built. Observing viewState keeps it
     * active so its value can be read at any time.
     */
    private fun openList() = DocumentsViewModel(
        FetchDocumentCategoriesInteractor(documents, SameThread),
        GetDocumentCategoriesInteractor(documents, InvoicesFeatureImpl(invoices), SubscriptionsDataRepository(api, DocumentsInMemoryStorage(memory))),
        mock(),
        SameThread
    ).also { it.viewState.observeForever {} }

    /** Each category with its documents' names and their unpaid fines, as the list shows them. */
    private fun DocumentsViewModel.shown() = viewState.value!!.categories.categories.map { (category, types) ->
        category to types.flatMap { it.documents }.map { it.name to it.invoicesCount }
    }

    /**
     * Returns the add form for a document type code, with its fields already loaded, and the list
     * of every event it has posted so far.
     */
    private fun openAddForm(typeCode: String): Pair<AddDocumentViewModel, MutableList<Any>> {
        val repository = AddDocumentDataRepository(api, documentsApi, types)
        val validator = InternalSchemeFieldValidator(strings)
        val handler = SchemeContentHandler(validator)
        val viewModel = AddDocumentViewModel(
            AddDocumentFragmentArgs(typeCode), GetDocumentCategoryInteractor(repository), GetAddDocumentFieldsInteractor(repository),
            GetClientInfoInteractor(repository), AddDocumentInteractor(repository), validator, handler, handler, addNavigator,
            strings, ioThenMain
        )
        val events = mutableListOf<Any>()
        // Each time the queue is posted, every queued event is taken off it and kept, so later
        // checks can find an ErrorMessageEvent.
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }
        viewModel.getFields().observeForever {}
        // Runs the field request queued by the subscription just above. Without it, getFields()
        // would still have no value when the form is returned.
        io.triggerActions()
        return viewModel to events
    }

    @Test
    fun `the list shows each document under its category with its unpaid fines, and a licence added on its form joins it`() {
        val list = openList()
        // Before anything is added, Транспорт holds one document with one unpaid fine and Личные
        // документы holds none.
        assertEquals(listOf("Транспорт" to listOf("Мои права" to 1), "Личные документы" to emptyList()), list.shown())

        val (form, _) = openAddForm("DRIVER_LICENSE")
        // The licence form has exactly two fields, the number and a custom name, in this order.
        assertEquals(listOf("number", "documentCustomName"), form.getFields().value!!.fields.map { it.params.code })
        form.fieldChanged("number", TextChanges("7700654321", isMaskCorrect = true))
        form.fieldChanged("documentCustomName", TextChanges("Права жены", isMaskCorrect = true))
        // Only puts the request on the io scheduler. The next triggerActions sends it, and the
        // reply then arrives on the trampoline.
        form.addDocumentRequested()
        io.triggerActions()

        verify(addNavigator).pop()
        // The new licence comes after the existing one, with no unpaid fines, and the form asked
        // its navigator to close.
        assertEquals(listOf("Мои права" to 1, "Права жены" to 0), list.shown().first().second)
    }

    @Test
    fun `a document's details show what was filed, and deleting it at the bank takes it off the list`() {
        val list = openList()
        val (form, _) = openAddForm("DRIVER_LICENSE")
        form.fieldChanged("number", TextChanges("7700654321", isMaskCorrect = true))
        form.addDocumentRequested()
        io.triggerActions()
        // With no name given, the document is named after its type.
        val added = list.viewState.value!!.categories.types.flatMap { it.documents }.single { it.name == "Водительское удостоверение" }

        // A separate details repository, but it shares the api clients and the types storage with
        // the others.
        val repository = DocumentDetailsDataRepository(api, documentsApi, types)
        val handler = SchemeContentHandler(InternalSchemeFieldValidator(strings))
        val navigator = mock<LocalDocumentDetailsNavigator>()
        // Opens the details for the type code and the id of the document just added.
        val details = DocumentDetailsViewModel(
            DocumentDetailsFragmentArgs("DRIVER_LICENSE", added.id), DetailsCategory(repository),
            GetDocumentDetailsFieldsInteractor(repository), GetDocumentDetailsInteractor(repository), DetailsClientInfo(repository),
            EditDocumentInteractor(repository), DeleteDocumentInteractor(repository), GetNoticeInteractor(repository),
            UpdateNoticeInteractor(repository), handler, handler, navigator, strings, ioThenMain
        )
        details.fields.observeForever {}
        // Loads the document's fields and its stored values, which were queued when fields was
        // observed.
        io.triggerActions()
        // The number the bank returns is the one entered on the form.
        assertEquals("7700654321", details.liveState.value!!.schemeFields.getFieldValue("number"))

        details.deleteDocumentRequested()
        // Sends the delete request. The list below is back to its single original document.
        io.triggerActions()
        verify(navigator).pop()
        assertEquals(listOf("Мои права" to 1), list.shown().first().second)
    }

    @Test
    fun `a number off the licence's pattern is refused by the bank, and the form stays open with the error`() {
        val list = openList()
        val (form, events) = openAddForm("DRIVER_LICENSE")
        // The mask flag is set to correct, so the form sends the number and it is the bank that
        // rejects it.
        form.fieldChanged("number", TextChanges("77-00", isMaskCorrect = true))
        form.addDocumentRequested()
        io.triggerActions()

        // Prints the collected events as the failure message when no error event was posted.
        assertTrue(events.toString(), events.any { it is ErrorMessageEvent })
        verify(addNavigator, never()).pop()
        // The list is unchanged after the refusal.
        assertEquals(listOf("Мои права" to 1), list.shown().first().second)
    }
}
