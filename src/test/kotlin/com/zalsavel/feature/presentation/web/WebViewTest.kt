/*
 * One test mounts WebViewFragment in a bare FragmentActivity and reads the URL the WebView loaded
 * and the toolbar's title, both taken from the navigation args. The other calls
 * WebViewViewModel.checkUrlAsFile with two URLs and counts the events it queues.
 */
package com.zalsavel.feature.presentation.web

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

/** In-app web page: the page the caller names is loaded under its title; a file link goes to the browser. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    /**
     * Used only by the second test; each test gets a fresh instance.
     */
    private val viewModel = WebViewViewModel(WebViewFragmentArgs(url = "https://bank.example/tariffs", title = "Тарифы"))

    @Test
    fun `the screen opens the page the caller names under its title`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Material views such as MaterialToolbar need a Material theme when the fragment inflates
        // its layout.
        activity.setTheme(R.style.AppTheme)
        val fragment = WebViewFragment(WebViewScope(Toothpick.openScope("web-view-test")))
        fragment.arguments = WebViewFragmentArgs(url = "https://bank.example/tariffs", title = "Тарифы").toBundle()

        // commitNow adds the fragment synchronously, so its view exists once this line returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work posted to the main looper, such as the page load, before the assertions
        // read the views.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl.
        assertEquals("https://bank.example/tariffs", shadowOf(webView).lastLoadedUrl)
        assertEquals("Тарифы", fragment.requireView().findViewById<MaterialToolbar>(R.id.toolbar).title)
    }

    @Test
    fun `a link to a file is offered to the browser, a page link is not`() {
        val events = mutableListOf<Event>()
        // The LiveData holds a queue; the observer drains it on each emission, so each event is
        // collected once.
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }

        viewModel.checkUrlAsFile("https://bank.example/page")
        viewModel.checkUrlAsFile("https://bank.example/docs/tariffs.pdf")

        // Only the PDF link may produce an event; one from the page link would make this two.
        assertEquals(1, events.size)
        assertTrue(events.single() is ShowUrlAsFile)
        assertEquals("https://bank.example/docs/tariffs.pdf", (events.single() as ShowUrlAsFile).url)
    }
}
