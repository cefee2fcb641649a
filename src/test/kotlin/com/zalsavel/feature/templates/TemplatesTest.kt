/*
 * Checks the templates data and ViewModel against a BankApiServer started fresh for each test,
 * with the repository built over a signed-in TemplatesApi and in-memory storages sharing one
 * SessionMemory. One test drives TemplatesViewModel, built from interactors on SameThread, so
 * loading, deleting and state updates finish on the calling thread before the assertions read
 * them. The other calls fetch, reorder and delete on the repository directly and reads getAll.
 * After a delete, a fetch that skips the cache shows what the server kept.
 */
package com.zalsavel.feature.templates

import android.content.Context
import com.nhaarman.mockitokotlin2.mock
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.templates.list.data.TemplatesDataRepository
import com.zalsavel.feature.templates.list.data.network.TemplatesApi
import com.zalsavel.feature.templates.list.domain.DeleteCommonTemplateInteractor
import com.zalsavel.feature.templates.list.domain.FetchTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.GetCommonDetailedTemplateInteractor
import com.zalsavel.feature.templates.list.domain.GetLastTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.ReorderTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.SetTemplateSchemeParamsInteractor
import com.zalsavel.feature.templates.list.presentation.LocalTemplatesNavigator
import com.zalsavel.feature.templates.list.presentation.ShowDeleteMessage
import com.zalsavel.feature.templates.list.presentation.TemplatesFragmentArgs
import com.zalsavel.feature.templates.list.presentation.TemplatesViewModel
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The client's payment templates from the bank, reordered and deleted. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    private val server = BankApiServer.start()
    private val memory = SessionMemory()
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    private val repository = TemplatesDataRepository(
        server.signedIn(TemplatesApi::class.java),
        TemplatesInMemoryStorage(memory, preferences),
        PaymentSchemeParamsInMemoryStorage(memory),
        DetailedMoneyOperationsInMemoryStorage(memory)
    )

    @After
    fun stop() = server.stop()

    private fun openScreen(): Pair<TemplatesViewModel, MutableList<Any>> {
        // Feature toggles are set from the local config before the ViewModel is built.
        ToggleRouter.init(LocalFlipperConfig())
        val viewModel = TemplatesViewModel(
            TemplatesFragmentArgs(),
            GetLastTemplatesInteractor(SameThread, repository),
            LocalTemplatesNavigator(mock(), mock(), mock(), mock(), mock(), mock(), mock(), mock()),
            FetchTemplatesInteractor(SameThread, repository),
            DeleteCommonTemplateInteractor(SameThread, repository),
            ReorderTemplatesInteractor(SameThread, repository),
            GetCommonDetailedTemplateInteractor(SameThread, repository),
            MockResourceReader(mapOf(R.string.templates_delete_accepted to "%s deleted")),
            SetTemplateSchemeParamsInteractor(repository)
        )
        val events = mutableListOf<Any>()
        // Drains every event the ViewModel queues into events, in order, so a test can check
        // exactly what was emitted.
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }
        // An empty observer keeps state active so its value updates and can be read.
        viewModel.state.observeForever {}
        return viewModel to events
    }

    @Test
    fun `the screen lists the simple templates newest first, and a confirmed delete removes one at the bank`() {
        val (viewModel, events) = openScreen()
        val shown = viewModel.state.value!!.templates!!
        // Newest first: tpl-2, titled "На накопительный счёт", comes before tpl-1.
        assertEquals(listOf("На накопительный счёт", "Мобильная связь"), shown.map { it.title })

        // A delete request only asks for confirmation: it emits one ShowDeleteMessage for that
        // template and deletes nothing yet.
        viewModel.deleteRequested(shown[0])
        assertEquals(shown[0], (events.single() as ShowDeleteMessage).template)
        viewModel.deleteAccepted(shown[0])

        assertEquals(listOf("Мобильная связь"), viewModel.state.value!!.templates!!.map { it.title })
        // skipCache = true reloads from the server, so the check sees what the bank kept rather
        // than the local copy.
        val atBank = repository.apply { fetch(skipCache = true).blockingAwait() }.getAll().blockingFirst()
        assertEquals(listOf("tpl-1"), atBank.map(Template::id))
    }

    @Test
    fun `the newest template comes first, a moved one keeps its new place, and deleting an unknown one fails`() {
        // The cache starts empty, so this first fetch reads the server.
        repository.fetch(skipCache = false).blockingAwait()
        assertEquals(listOf("tpl-2", "tpl-1"), repository.getAll().blockingFirst().map(Template::id))
        // Reordering tpl-2 against tpl-1 puts tpl-1 first, and getAll shows it straight away.
        repository.reorder("tpl-2", "tpl-1").blockingAwait()
        assertEquals(listOf("tpl-1", "tpl-2"), repository.getAll().blockingFirst().map(Template::id))

        // An id the server does not know makes the delete end in an error rather than complete.
        repository.delete("no-such-template", isPlannable = false).test().assertError(Exception::class.java)
    }
}
