/*
 * Opens the city, region, dictionary field and fine location screens through navigators from the
 * app's Toothpick scopes, after signing in against one stub server shared by the class. It checks
 * the lists, the saved pick and where navigation ends. tapRow finds a row by its visible text,
 * clicks it and waits for the pick to be saved, and selected reads the picker's current-choice
 * text. The fine location test renders natively, records the screen and checks the vertical order
 * of title, map and address.
 */
package com.zalsavel.feature.selection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.cityselection.CitySelectionNavigator
import com.zalsavel.app.fieldSelection.FieldSelectionNavigator
import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.app.fieldSelection.entity.FieldListWrapper
import com.zalsavel.app.finelocation.FineLocationNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.regionSelection.RegionSelectionNavigator
import com.zalsavel.feature.credit.awaitTexts
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import toothpick.ktp.KTP

/** The city, region and dictionary field pickers of the forms, and an address on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class PickerScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        /**
         * FixedHosts redirects the fixed hosts to the stub until close() in the teardown.
         */
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
            // PoisApi's fixed address (the offices that deliver cards) reaches the stand-in.
            hosts = FixedHosts.routeTo(server)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Teardown undoes setup in reverse order: reset the app, stop routing the hosts, then
            // stop the server.
            AppRun.reset()
            hosts.close()
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    /**
     * Navigators are looked up in the "root" scope opened under "app".
     */
    private fun <T : Any> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    /** Taps the list row that shows [text], and lets the pick be [saved] before the screen closes. */
    private fun RootActivity.tapRow(text: String, saved: () -> Boolean = { true }) {
        // A depth-first search returns the first shown TextView whose text equals the given text
        // exactly.
        fun View.find(): View? = when {
            this is TextView && isShown && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        // The failure message lists the visible texts, so a missing row can be diagnosed.
        var row = checkNotNull(window.decorView.find()) { "no $text in ${AppRun.visibleTexts(this)}" }
        // The matched text may sit inside the clickable row, so the search climbs to the nearest
        // ancestor that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // A phone's I/O thread saves the pick long before the screen's closing ends; a busy 2-core machine's may not.
        repeat(100) { if (!saved()) Thread.sleep(50) }
        AppRun.settle()
    }

    /**
     * Returns null when the view is missing or hidden.
     */
    private fun RootActivity.selected() = findViewById<TextView>(R.id.text_selected)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun `the city picker lists the cities with offices that deliver cards, and keeps the one picked`() {
        val activity = AppRun.signIn()
        navigator(CitySelectionNavigator::class.java).pushCitySelectionScreen()
        awaitTexts(activity, "Москва")

        // The city changes stream is taken before the tap so that the save check can read the
        // stored city.
        val cities = KTP.openScope("app").getInstance(SelectedPointStorage::class.java).cityChanges()
        activity.tapRow("Москва") { cities.blockingFirst().toNullable()?.name == "Москва" }
        // Reopening the picker should show the saved choice in the selected text.
        navigator(CitySelectionNavigator::class.java).pushCitySelectionScreen()
        AppRun.settleUntil { activity.selected() == "Москва" }

        assertEquals("Москва", activity.selected())
    }

    @Test
    fun `the region picker lists the bank's regions, the popular ones first, and keeps the one picked`() {
        val activity = AppRun.signIn()
        navigator(RegionSelectionNavigator::class.java).pushRegionSelectionScreen(true)
        val texts = awaitTexts(activity, "Москва", "Московская область", "Свердловская область")
        // The index comparison checks that "Москва" comes before "Московская область" in on-screen
        // order.
        assertTrue(texts.toString(), texts.indexOf("Москва") < texts.indexOf("Московская область"))
        assertTrue(texts.toString(), "Свердловская область" in texts)

        // No save check is passed here, so the tap settles at once.
        activity.tapRow("Свердловская область")
        navigator(RegionSelectionNavigator::class.java).pushRegionSelectionScreen(true)
        AppRun.settleUntil { activity.selected() == "Свердловская область" }

        assertEquals("Свердловская область", activity.selected())
    }

    @Test
    fun `a dictionary field's value picked from the list reaches the form`() {
        val activity = AppRun.signIn()
        val dictionary = FieldListWrapper(listOf(FieldDictionaryItem("2", "Bravo"), FieldDictionaryItem("1", "Alpha")))
        // Null as the third argument opens the picker with no value preselected.
        navigator(FieldSelectionNavigator::class.java).pushFieldSelectionScreen(7, "Employer", null, dictionary)
        AppRun.settle()
        // The letters A and B are headers that the picker adds above the values.
        assertTrue(AppRun.visibleTexts(activity).containsAll(listOf("A", "Alpha", "B", "Bravo")))

        activity.tapRow("Bravo")

        // The stored pick must carry the field id, the item's id and its name, and closing the
        // picker must return to the products screen.
        val chosen = KTP.openScope("app").getInstance(SelectedPointStorage::class.java).dictionaryItemChanges().blockingFirst().toNullable()!!
        assertEquals(listOf(7, "2", "Bravo"), listOf(chosen.fieldId, chosen.referenceId, chosen.value))
        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a fine's place shows its address under the map, the screen's title above them`() {
        val activity = AppRun.signIn()
        navigator(FineLocationNavigator::class.java).pushFineLocationScreen("Москва, ул. Тверская, 1", "55.7575", "37.6135")
        AppRun.settle()
        // Saves the rendered screen under target/screens/fine-location.
        AppRun.record(activity, File("target/screens/fine-location"))

        assertEquals(R.id.fine_location, activity.findNavController().currentDestination?.id)
        assertTrue(AppRun.visibleTexts(activity).toString(), "Москва, ул. Тверская, 1" in AppRun.visibleTexts(activity))
        // Index 1 of getLocationOnScreen's output is the view's top edge on screen.
        fun top(id: Int) = IntArray(2).also { activity.findViewById<View>(id).getLocationOnScreen(it) }[1]
        assertTrue(top(R.id.toolbar) < top(R.id.map) && top(R.id.map) < top(R.id.text_address))
    }
}
