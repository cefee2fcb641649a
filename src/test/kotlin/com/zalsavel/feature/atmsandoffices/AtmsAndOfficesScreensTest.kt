package com.zalsavel.feature.atmsandoffices

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts

/**
 * The offices and ATMs at screen level: the map link opens the offices near the phone's location fix,
 * their list tab shows the bank's answer for the map's region, and a search finds an office whose
 * details open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AtmsAndOfficesScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
            // The offices API's fixed address reaches the stand-in.
            hosts = FixedHosts.routeTo(server)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            hosts.close()
            server.stop()
        }
    }

    /** The screens close while the test's looper runs, as after every other screen test. */
    @After
    fun restart() = AppRun.reset()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the offices near the phone are listed, and one found by search opens its details`() {
        // The phone lets the app see its location, and its GPS holds a fix on Tverskaya street.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7570
            longitude = 37.6150
            time = System.currentTimeMillis()
        })

        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("openbank://map")))
        // the filters' sheet: each additional filter's label stands 16dp in, its 48dp switch at the row's end
        ScreenInput.byId<View>(activity, R.id.action_filter).performClick()
        AppRun.settle()
        AppRun.record(activity, File("target/screens/offices-filters"), window = ScreenInput.roots(activity).last())
        val dp = activity.resources.displayMetrics.density
        val rows = ScreenInput.shown(activity).filter { it.javaClass.simpleName == "AdditionalFilterItemView" }
        assertTrue(ScreenInput.texts(activity).toString(), rows.size >= 2)
        rows.forEach { row ->
            val (label, toggle) = listOf(R.id.text_label, R.id.toggle).map { row.findViewById<View>(it) }
            assertTrue("${label.left}..${label.right}, ${toggle.left}..${toggle.right} x ${toggle.height} in ${row.width}",
                label.left == (16 * dp).toInt() && toggle.left >= label.right && toggle.width >= 48 * dp && toggle.height >= 48 * dp && toggle.right < row.width)
        }
        ScreenInput.roots(activity).last().findViewById<View>(com.google.android.material.R.id.touch_outside).performClick()
        AppRun.settle()
        tap(activity, activity.getString(R.string.atms_and_offices_list_tab_item_title), 6000)
        // The office 137 m away comes first, the ATM on Arbat, 1.1 km away, after it.
        val listed = texts(activity)
        assertTrue(listed.toString(), listed.indexOf("ул. Тверская, 1") in 0 until listed.indexOf("ул. Арбат, 5"))
        assertTrue(listed.toString(), listed.any { it.startsWith(activity.getString(R.string.atms_and_offices_distance_m, 137.0)) })

        ScreenInput.byId<View>(activity, R.id.action_search).performClick()
        AppRun.settle()
        ScreenInput.type(ScreenInput.byId(activity, R.id.input_search), "тверская")
        AppRun.settle()
        val found = texts(activity)
        assertTrue(found.toString(), "ул. Тверская, 1" in found && "ул. Арбат, 5" !in found)

        // The office's details list the services that the bank's answer marks as offered there.
        tap(activity, "ул. Тверская, 1")
        val services = activity.getString(R.string.atms_and_offices_details_service_organization) + "\n" +
            activity.getString(R.string.atms_and_offices_details_service_depositary)
        assertTrue(texts(activity).toString(), services in texts(activity))
        // the sheet names the office first, above its route button
        val name = ScreenInput.byId<View>(activity, R.id.details_preview).findViewById<View>(R.id.text_title)
        val route = ScreenInput.byId<View>(activity, R.id.button_open_navigation)
        fun View.top() = IntArray(2).also(::getLocationOnScreen)[1]
        assertTrue("name ${name.top()}+${name.height}, route ${route.top()}", name.height > 0 && name.top() + name.height <= route.top())
        // the sheet's handle shows above the name
        val sheet = ScreenInput.byId<View>(activity, R.id.details_preview).parent as View
        AppRun.record(activity, File("target/screens/office-details"), window = sheet.rootView)
        val handle = sheet.findViewById<ImageView>(R.id.image_top_handle)
        assertTrue("${handle.width} x ${handle.height}", handle.drawable != null && handle.height > 0 && handle.top() + handle.height <= name.top())
    }

    @Test
    fun `an office's route opens the maps site with the office as its destination when no maps app is installed`() {
        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("openbank://map")))
        tap(activity, activity.getString(R.string.atms_and_offices_list_tab_item_title), 6000)
        tap(activity, "ул. Тверская, 1")

        ScreenInput.byId<View>(activity, R.id.button_open_navigation).performClick()

        val route = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("www.google.com", route.host)
        assertEquals("55.7575,37.613", route.getQueryParameter("daddr"))
    }
}
