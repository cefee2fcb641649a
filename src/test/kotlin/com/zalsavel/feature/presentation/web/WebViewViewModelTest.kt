package com.zalsavel.feature.presentation.web

import com.zalsavel.base.presentation.viewmodel.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In-app web page: the page the caller names is loaded under its title and its progress is shown. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {

    private val viewModel = WebViewViewModel(WebViewFragmentArgs(url = "https://bank.example/tariffs", title = "Тарифы"))

    @Test
    fun `the page loads the given url under its title and stops loading at full progress`() {
        val titles = mutableListOf<String>()
        val urls = mutableListOf<String>()
        val loading = mutableListOf<Boolean>()
        viewModel.toolbarTitle.observeForever { titles += it }
        viewModel.url.observeForever { urls += it }
        viewModel.isLoading.observeForever { loading += it }

        viewModel.pageProgressChanged(40)
        viewModel.pageProgressChanged(100)

        assertEquals(listOf("Тарифы"), titles)
        assertEquals(listOf("https://bank.example/tariffs"), urls)
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun `a link to a file is offered to the browser, a page link is not`() {
        val events = mutableListOf<Event>()
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }

        viewModel.checkUrlAsFile("https://bank.example/page")
        viewModel.checkUrlAsFile("https://bank.example/docs/tariffs.pdf")

        assertEquals(1, events.size)
        assertTrue(events.single() is ShowUrlAsFile)
        assertEquals("https://bank.example/docs/tariffs.pdf", (events.single() as ShowUrlAsFile).url)
    }
}
