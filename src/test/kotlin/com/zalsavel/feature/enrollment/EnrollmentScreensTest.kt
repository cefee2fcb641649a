package com.zalsavel.feature.enrollment

import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.enrollment.presentation.list.EnrollmentListFragment
import com.zalsavel.feature.enrollment.presentation.list.EnrollmentListViewModel
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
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
import java.io.File

/**
 * Branch visits at screen level: a branch visit booked from the office's details on the map,
 * with a reason, a day and a time offered by the enrollment service, and the booking's success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class EnrollmentScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
            // the offices API's and the enrollment service's fixed addresses reach the stand-in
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

    private fun RootActivity.tapId(id: Int) {
        ScreenInput.byId<View>(this, id).performClick()
        AppRun.settle()
    }

    /** The client drags the map to the office [at], taps its marker and, on its details, the booking of a visit. */
    private fun RootActivity.enrollAt(at: LatLng) {
        lateinit var map: GoogleMap
        ScreenInput.views<MapView>(this).first().getMapAsync { map = it }
        map.moveCamera(CameraUpdateFactory.newLatLng(at))
        AppRun.settle()
        map.click(map.markers.first { it.position == at })
        AppRun.settle()
        tapId(R.id.button_enrollment)
    }

    /** The office's working day [day] (0 the first) at its first free time, booked. */
    private fun RootActivity.reserve(day: Int) {
        tapId(R.id.item_date_and_time)
        ScreenInput.byId<NumberPicker>(this, R.id.picker_date_slot).value = day
        tapId(R.id.button_select)
        tapId(R.id.button_select)
        assertTrue(texts(this).toString(), texts(this).any { it.endsWith(" в 10:00") })
        tapId(R.id.button_reserve)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `visits to two offices on the map are booked for a reason, one found by a word, a day and a time, and listed`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(AtmsAndOfficesNavigator::class.java).pushAtmsAndOfficesRootScreen()
        AppRun.settle()
        // the client drags the map to the office on Tverskaya and taps its marker
        activity.enrollAt(LatLng(55.7575, 37.6130))
        assertEquals("enrollmentIntroFragment", activity.destination())
        // the intro says what it offers above its button
        assertEquals(listOf(R.string.enrollment_intro_title, R.string.enrollment_intro_subtitle, R.string.enrollment_intro_continue).map(activity::getString), texts(activity).takeLast(3))
        activity.tapId(R.id.button_continue)
        assertEquals("enrollmentReservationFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("На Тверской", "ул. Тверская, 1", "+7 (900) 000 00 01")))

        // the reasons this office takes, by category
        activity.tapId(R.id.item_reason)
        tap(activity, "Карты")
        tap(activity, "Получить карту")
        // the office's second working day, at its first free time
        activity.reserve(1)
        assertEquals("reservationSuccessFragment", activity.destination())
        AppRun.record(activity, File("target/screens/enrollment/success"))
        // the office by its name, not the bank's
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            "Пришлём SMS на номер, оканчивающийся на 0001", "В офисе на Тверской",
        )))
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Ждём вас ") && it.endsWith(" в 10:00") })

        // a second visit, to the office on Nevsky, its reason found by a word
        activity.tapId(R.id.button_fine)
        activity.enrollAt(LatLng(59.9343, 30.3351))
        activity.tapId(R.id.item_reason)
        activity.tapId(R.id.action_search)
        ScreenInput.type(ScreenInput.byId(activity, R.id.input_query), "нал")
        AppRun.settle()
        AppRun.record(activity, File("target/screens/enrollment/search"))
        // back, the word (a field named "Поиск") and its clearing stand in one row, the icons read; the found rows one under another
        val bar = listOf(R.id.image_back, R.id.input_query, R.id.image_clear).map { ScreenInput.byId<View>(activity, it) }
        assertTrue(bar.map { it.top }.toString(), bar.all { it.top < bar[0].bottom && it.bottom > bar[0].top } && (bar[1] as android.widget.EditText).hint == "Поиск")
        ScreenInput.assertApart(bar, "search bar")
        listOf(bar[0], bar[2]).forEach { ScreenInput.assertIconReads(activity, it) }
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, R.id.recycler))
        tap(activity, "Снять наличные")
        activity.reserve(2)
        // "fine" now lists the two bookings one under another, each by its office
        activity.tapId(R.id.button_fine)
        assertEquals("enrollmentListFragment", activity.destination())
        AppRun.record(activity, File("target/screens/enrollment/list"))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Запись в офис на Тверской", "Запись в офис на Невском")))
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, R.id.recycler))
    }

    @Test
    fun `the bookings' list keeps its own model in its store, where the screen recreated by the system finds it`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(EnrollmentNavigator::class.java).pushEnrollmentListScreen()
        AppRun.settle()
        assertEquals("enrollmentListFragment", activity.destination())
        val list = AppRun.fragments(activity).filterIsInstance<EnrollmentListFragment>().single()
        // the store's own factory can make no model of the list, so this fails unless the screen put its model there
        ViewModelProvider(list)[EnrollmentListViewModel::class.java]
    }
}
