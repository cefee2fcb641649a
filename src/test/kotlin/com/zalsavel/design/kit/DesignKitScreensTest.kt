/*
 * Drives the signed-in app on screen: the home toolbar's design-kit action opens the kit, and a
 * component opens its details screen, whose pager page must fill the pager. After going back, the
 * legacy tab must list its rows stacked and full width. One BankApiServer serves the whole class,
 * started before all tests and stopped after them. AppRun.reset runs after each test, so every
 * test signs in afresh.
 */
package com.zalsavel.design.kit

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.destination
import com.zalsavel.feature.transferbyphone.ScreenInput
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
import stubs.bankapi.BankApiServer

/** The design kit, opened on screen from the home screen's menu, lists its components and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class)
class DesignKitScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    @After
    fun restart() = AppRun.reset()

    @Test
    fun `the design kit lists its components and opens one`() {
        val activity = AppRun.signIn()
        // Several toolbars may be shown, so the first whose menu holds the design-kit item is
        // used. performIdentifierAction fires that item as a menu tap would.
        ScreenInput.views<Toolbar>(activity).first { it.menu.findItem(R.id.action_design_kit_demo) != null }
            .menu.performIdentifierAction(R.id.action_design_kit_demo, 0)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("CheckboxRadioView", "DividerView", "CaptionView")))

        ScreenInput.tap(activity, "CheckboxRadioView")
        assertEquals("designKitDemoDetailsFragment", activity.destination())
        // The component's page fills the pager that shows it under each theme.
        val pager = ScreenInput.byId<ViewPager2>(activity, R.id.view_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child; child 0
        // of that RecyclerView is the page on screen.
        val page = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).getChildAt(0)
        assertTrue(page.height > 0)
        // Equal heights show that the page takes the pager's full height rather than wrapping its
        // content.
        assertEquals(pager.height, page.height)
        // back on the kit (the phone's back), the legacy components' tab lists them one under another, each across the page
        activity.onBackPressed()
        AppRun.settle()
        ScreenInput.tap(activity, "Legacy components")
        val list = ScreenInput.byId<androidx.recyclerview.widget.RecyclerView>(activity, R.id.list)
        val rows = (0 until list.childCount).map(list::getChildAt)
        // zipWithNext pairs each row with the next, so every row must begin at or below the
        // previous row's bottom. Each row's width must equal the decor view's width. At least two
        // rows are required, so the order check means something.
        assertTrue(rows.size > 1 && rows.zipWithNext().all { (a, b) -> b.top >= a.bottom } && rows.all { it.width == activity.window.decorView.width })
    }
}
