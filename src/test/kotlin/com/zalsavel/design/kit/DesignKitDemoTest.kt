/*
 * Exercises the design-kit demo without the full app. The list view model is built from an EnumMap
 * of preview delegates and a navigator over a NavController subclass that only records the last
 * navigate call. Other tests cover the component enum's Parcelable round trip, reflective
 * construction of every component under three themes, and three single components attached to bare
 * Robolectric activities. The file-level suppression lets the test use declarations that the
 * compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalsavel.design.kit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavController
import com.zalsavel.design.kit.components.controls.TitleDescriptionView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.search.SearchBar
import com.zalsavel.design.kit.components.search.SearchBarState
import com.zalsavel.design.kit.components.search.state
import com.zalsavel.design.kit.components.subheader.SubheaderView
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import com.zalsavel.design.kit.demo.details.presentation.DesignKitDemoDetailsFragmentArgs
import com.zalsavel.design.kit.demo.list.presentation.DesignKitDemoListViewModel
import com.zalsavel.design.kit.demo.list.presentation.LocalDesignKitDemoNavigatorImpl
import com.zalsavel.library.resources.TextResource
import java.time.Duration
import java.util.EnumMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Lazy

/**
 * The design-kit demo: the list of components, opening one, and the components themselves
 * under the app's themes.
 */
@RunWith(RobolectricTestRunner::class)
class DesignKitDemoTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Holds the destination id and arguments of the last navigate call; it stays null until the
     * view model navigates.
     */
    private var navigated: Pair<Int, Bundle?>? = null

    /**
     * Overriding navigate(resId, args) records the call without resolving any destination, and no
     * graph is ever set on this controller.
     */
    private val navController = object : NavController(context) {
        override fun navigate(resId: Int, args: Bundle?) {
            navigated = resId to args
        }
    }

    /**
     * Only the listed components get a delegate, so only they count as previewed. Each delegate's
     * Lazy throws if it is resolved, which shows the list is built without opening any preview.
     */
    private fun listViewModel(vararg previewed: DesignKitComponentInfo): DesignKitDemoListViewModel {
        val delegates = EnumMap<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>(
            DesignKitComponentInfo::class.java
        )
        previewed.forEach { delegates[it] = Lazy<PreviewDelegate<*, *>> { error("not opened") } }
        val navigator = LocalDesignKitDemoNavigatorImpl(Lazy { navController })
        return DesignKitDemoListViewModel(navigator, delegates)
    }

    @Test
    fun `the list holds every component, those with a preview first, each group by name`() {
        // DIVIDER is passed before CHECKBOX_RADIO, yet the expected order below is the reverse.
        // This means the previewed items are ordered by the view model, not by argument order.
        val items = listViewModel(
            DesignKitComponentInfo.DIVIDER,
            DesignKitComponentInfo.CHECKBOX_RADIO
        ).viewState.value!!.previewItems.toList()

        assertEquals(DesignKitComponentInfo.values().size, items.size)
        assertEquals(
            listOf(DesignKitComponentInfo.CHECKBOX_RADIO, DesignKitComponentInfo.DIVIDER),
            items.filter { it.havePreview }.map { it.componentInfo }
        )
        val names = items.map { it.componentInfo.componentName }
        // The two previewed items come first; the remaining names, after drop(2), must already be
        // in sorted order.
        assertEquals(names.drop(2).sorted(), names.drop(2))
        assertEquals("CheckboxRadioView", names.first())
    }

    @Test
    fun `selecting a component opens the details screen with that component`() {
        // An empty delegate map is enough here, because selecting a component only navigates.
        listViewModel().componentSelected(DesignKitComponentInfo.SEARCH_BAR)

        // Using navigated!! fails the test if the view model never called navigate.
        val (destination, arguments) = navigated!!
        assertEquals(com.zalsavel.design.kit.demo.R.id.designKitDemoDetailsFragment, destination)
        // The arguments are read back through the generated Args class, so the key and type must
        // match what the navigator wrote.
        assertEquals(
            DesignKitComponentInfo.SEARCH_BAR,
            DesignKitDemoDetailsFragmentArgs.fromBundle(arguments!!).componentInfo
        )
    }

    @Test
    fun `the component argument survives parcelling by its constant name`() {
        val parcel = Parcel.obtain()
        DesignKitComponentInfo.TABS.writeToParcel(parcel, 0)
        // The position must be rewound to 0 before reading, because writing leaves it just past
        // the written data.
        parcel.setDataPosition(0)

        assertEquals(DesignKitComponentInfo.TABS, DesignKitComponentInfo.CREATOR.createFromParcel(parcel))
        // Recycling returns the parcel to the platform's pool once the assertion is done.
        parcel.recycle()
    }

    @Test
    fun `every component inflates its layout under each of the app's themes`() {
        listOf(R.style.AppTheme_Light, R.style.AppTheme_Dark, R.style.AppTheme_Premium).forEach { theme ->
            val themed = ContextThemeWrapper(context, theme)
            // Each component class is built by reflection through its (Context, AttributeSet)
            // constructor, the form that layout inflation uses, with a null attribute set.
            DesignKitComponentInfo.values().forEach { info ->
                val view = info.component.java
                    .getConstructor(Context::class.java, AttributeSet::class.java)
                    .newInstance(themed, null) as View
                // A component built on a layout holds that layout's views.
                assertTrue(info.componentName, view !is ViewGroup || view.childCount > 0)
            }
        }
    }

    @Test
    fun `a search bar takes a whole state at once`() {
        val searchBar = SearchBar(ContextThemeWrapper(context, R.style.AppTheme_Light))

        // Calling state applies every field of SearchBarState in one call. The assertions then
        // read each field back through the view's own getters.
        searchBar.state(
            SearchBarState(
                textGravity = SearchBar.TextGravity.CENTER,
                palette = SearchBar.Palette.DARK,
                hint = TextResource("Поиск"),
                isEditing = true,
                query = TextResource("вклад")
            )
        )

        assertTrue(searchBar.isEditing)
        assertEquals(SearchBar.Palette.DARK, searchBar.palette)
        // The hint comes back as a CharSequence, so it is compared as a String.
        assertEquals("Поиск", searchBar.getHint().toString())
        assertEquals("вклад", searchBar.getQuery().toString())
    }

    @Test
    fun `a title and description row turned off takes no tap`() {
        val row = TitleDescriptionView(ContextThemeWrapper(context, R.style.AppTheme_Light))
        var taps = 0
        // The listener counts taps under the key "rename"; any count above zero fails the test.
        row.keyedClickListener = KeyedClickListener("rename") { taps++ }
        row.setTitle("Переименовать")
        // Everything is disabled after the listener is set, so the test covers a listener that is
        // present but must not fire.
        row.setEnableAll(false)
        // The row needs a window to receive touch events, so it becomes the content of a minimal
        // activity that has been set up.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(row)
        // past the click throttle's first interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState) builds a down and an up
        // at (200, 10) inside the row, which together make one finger tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 200f, 10f, 0)) }
        // Idling runs any click that the view posts after the up event.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, taps)
    }

    @Test
    fun `an expanded subheader turns its arrow about the arrow's centre`() {
        val subheader = SubheaderView(ContextThemeWrapper(context, R.style.AppTheme_Light))
        // The start arrow is made visible so that it is laid out with a size.
        subheader.setArrowStartVisibility(true)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(subheader)
        // Calling toggle(true) expands the subheader and turns the arrow; idling for one second
        // lets that turn complete.
        subheader.toggle(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val arrow = subheader.findViewById<View>(R.id.image_arrow_start)
        // This is the arrow's centre in its own coordinates. Mapping it through the view's
        // transform matrix leaves it in place only if the pivot is the centre.
        val centre = floatArrayOf(arrow.width / 2f, arrow.height / 2f)
        arrow.matrix.mapPoints(centre)
        // For example, a 24 by 24 arrow has its centre at (12, 12). A 180° turn about (0, 0) would
        // move it to (-12, -12), while a turn about the centre keeps (12, 12) within 0.01.
        assertEquals(180f, arrow.rotation)
        assertEquals(arrow.width / 2f, centre[0], 0.01f)
        assertEquals(arrow.height / 2f, centre[1], 0.01f)
    }
}
