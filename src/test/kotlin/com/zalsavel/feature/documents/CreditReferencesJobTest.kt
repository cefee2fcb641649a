/*
 * Tests loan references against a local BankApiServer: which documents are available for a loan,
 * the URL built for an ordered one, and downloads through DownloadDocumentInteractor. In each test
 * instance, the card and document storages share one SessionMemory, and both document repositories
 * share one AvailableDocumentsInMemoryStorage. PreferenceFactory is initialised in init before any
 * test body runs. The server is stopped after each test.
 */
package com.zalsavel.feature.documents

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.documents.data.AvailableDocumentsInMemoryStorage
import com.zalsavel.feature.documents.data.CardDocumentsDataRepository
import com.zalsavel.feature.documents.data.CreditDocumentsDataRepository
import com.zalsavel.feature.documents.domain.ExportDocumentRepository
import com.zalsavel.feature.documents.domain.available.GetAvailableDocumentsInteractor
import com.zalsavel.feature.documents.domain.export.DownloadDocumentInteractor
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The references that the bank issues on a loan, and the address of one ordered. */
@RunWith(RobolectricTestRunner::class)
class CreditReferencesJobTest {

    private val server = BankApiServer.start()
    /**
     * This one SessionMemory is passed to every in-memory storage built in this class.
     */
    private val memory = SessionMemory()
    private val api = server.signedIn(Api::class.java)
    private val storage = AvailableDocumentsInMemoryStorage(memory)
    /**
     * It is kept as a field because the tests pass it to the interactors and also call it
     * directly.
     */
    private val creditDocuments = CreditDocumentsDataRepository(storage, api)
    /**
     * The expected file names below embed this loan number, as in
     * credit_DEBT_45507810000000000004.pdf.
     */
    private val loan = "45507810000000000004"

    init {
        // The init block runs after the field initialisers above, once per test instance.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the loan's references are listed and an ordered one comes with its file's address`() {
        val cards = CardDataRepository(
            InMemorySessionDataStorage, CardsInMemoryStorage(memory), CreditCardDetailsInMemoryStorage(memory),
            CardDeliveryInfoInMemoryStorage(memory), api, server.signedIn(CardApi::class.java)
        )
        val available = GetAvailableDocumentsInteractor(
            SameThread, CardDocumentsDataRepository(storage, api), creditDocuments, cards, CreditsDataRepository(InMemorySessionDataStorage, api, SameThread)
        )

        // Calling available invokes the interactor. toList gathers every emitted state, and
        // blockingGet waits for completion.
        val states = available(loan, DocumentProductType.CREDIT).toList().blockingGet()

        // The cast assumes the last state is Content. first() takes the first listed document,
        // which the next assertion expects to be DEBT.
        val debt = (states.last() as LcenState.Content<List<ExportAvailableDocument>>).value.first()
        assertEquals(listOf("DEBT", "Справка об остатке задолженности", "debt"), listOf(debt.code, debt.title, debt.documentDescription.fileName))
        // The URL is the server's base URL followed by documents/credit_, the code, an underscore,
        // the loan number and .pdf. The two nulls are passed unchanged.
        assertEquals("${server.baseUrl}documents/credit_DEBT_$loan.pdf", creditDocuments.getExportDocumentUrl(loan, debt.code, null, null).blockingGet())
    }

    @Test
    fun `a reference ordered after another one on the same screen is asked of the bank, not taken from the first`() {
        val cards = CardDataRepository(
            InMemorySessionDataStorage, CardsInMemoryStorage(memory), CreditCardDetailsInMemoryStorage(memory),
            CardDeliveryInfoInMemoryStorage(memory), api, server.signedIn(CardApi::class.java)
        )
        // the file's address is all this job reads of the download
        val files = object : ExportDocumentRepository {
            // File(fileUrl) treats each slash as a path separator, so the File's name is the URL's
            // last segment. This lets the assertion read the file name without downloading
            // anything.
            override fun downloadDocumentPdf(fileUrl: String, fileName: String) = Single.just(File(fileUrl))
            // Nothing is cleared, because nothing is written.
            override fun clear() = Completable.complete()
        }
        val download = DownloadDocumentInteractor(
            SameThread, CardDocumentsDataRepository(storage, api), creditDocuments, files, cards, CreditsDataRepository(InMemorySessionDataStorage, api, SameThread)
        )

        // blockingLast yields the download stream's final state.
        val debt = download(DocumentSource.GeneratedLink(loan, "DEBT", null, null), DocumentProductType.CREDIT, "debt").blockingLast()
        assertEquals("credit_DEBT_$loan.pdf", (debt as LcenState.Content<File>).value.name)
        // The second download reuses the same interactor, repositories and storage as the first.
        // Its error shows that the DISCHARGE request got the bank's answer rather than the DEBT
        // result.
        val discharge = download(DocumentSource.GeneratedLink(loan, "DISCHARGE", null, null), DocumentProductType.CREDIT, "discharge").blockingLast()
        // The Error's value is cast to Throwable to read its message.
        assertEquals("Справка недоступна", ((discharge as LcenState.Error).value as Throwable).message)
    }

    @Test
    fun `a reference the bank does not issue yet, or one of another client's loan, is refused`() {
        // test() subscribes a TestObserver, and the predicate checks the failure's message.
        creditDocuments.getExportDocumentUrl(loan, "DISCHARGE", null, null).test().assertError { it.message == "Справка недоступна" }
        // Asking for documents on a loan number the bank does not list fails with a message of its
        // own.
        creditDocuments.getAvailableDocuments("45507810000000000099").test().assertError { it.message == "Кредит не найден" }
    }
}
