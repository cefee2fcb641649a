/*
 * Robolectric tests of the UI component library. Two smoke tests find every generated view binding
 * and every Epoxy model class by scanning compiled class folders on the classpath, then build each
 * one reflectively. They collect the errors into one list, so a run names every broken layout at
 * once. The other tests bind states into single views, dialogs and sheets and check what they
 * show, including after activity recreation through AppRun.fragmentsAfterRecreate.
 */
package com.zalsavel.uicomponent

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.AppRun
import com.zalsavel.uicomponent.dialog.SingleInputDialog
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsView
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewState
import com.zalsavel.uicomponent.feature.accumulation.SelectedAccumulationPlanInfoState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqView
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewState
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.loading.lottie.AnimationUiEntity
import com.zalsavel.uicomponent.loading.lottie.LottieProgressDialog
import com.zalsavel.uicomponent.period.PeriodView
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar
import com.zalsavel.uicomponent.text.LineDecoratedText
import com.zalsavel.uicomponent.text.LineDecoratedTextViewState
import com.zalsavel.library.presentation.extensions.animateTextSize
import com.airbnb.epoxy.EpoxyModel
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The components every screen shows: each binding inflates its layout under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class UiComponentViewsTest {

    /**
     * Wrapped in the app theme so theme attributes used in the layouts resolve; the application
     * context does not carry that theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bindingClasses(): List<Class<*>> {
        // The package resolves to a folder only when the classes lie on disk rather than in a jar;
        // otherwise the !! fails the test.
        val folder = File(javaClass.classLoader!!.getResource("com/zalsavel/uicomponent/databinding")!!.toURI())
        // Keeping only names ending in "Binding.class" skips nested classes, and sorting keeps the
        // failure list in a stable order.
        return folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.zalsavel.uicomponent.databinding." + it.removeSuffix(".class")) }
    }

    private fun inflate(binding: Class<*>) {
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // Bindings of ordinary layouts have inflate(inflater, parent, attachToParent); layouts
        // with a merge root only have the two-argument form that attaches to the parent.
        val attached = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
        // Passing false keeps the view out of the parent, so nothing else is measured.
        if (attached != null) attached.invoke(null, inflater, parent, false)
        else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
    }

    @Test
    fun `every binding of the components inflates its layout and finds the views it binds`() {
        val bindings = bindingClasses()
        // The lower bound makes the test fail when the scan finds nothing, rather than pass with
        // an empty list.
        assertTrue(bindings.size > 150)
        val failures = bindings.mapNotNull { binding ->
            runCatching { inflate(binding) }.exceptionOrNull()
                ?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun `every epoxy model of the components builds its view`() {
        // getResources returns every classpath root that has this package, so models generated in
        // more than one output folder are all found.
        val roots = javaClass.classLoader!!.getResources("com/zalsavel/uicomponent").toList().map { File(it.toURI()) }
        // Generated Epoxy model classes end in "Model_"; the relative path becomes a class name by
        // turning slashes into dots.
        val models = roots.flatMap { root -> root.walkTopDown().filter { it.name.endsWith("Model_.class") }.map { it.relativeTo(root) } }
            .map { Class.forName("com.zalsavel.uicomponent." + it.path.removeSuffix(".class").replace('/', '.')) }
            .filter { !Modifier.isAbstract(it.modifiers) }
            .toList()
        assertTrue(models.size > 100)
        val failures = models.mapNotNull { model ->
            runCatching { (model.getDeclaredConstructor().newInstance() as EpoxyModel<*>).buildView(FrameLayout(context)) }
                .exceptionOrNull()?.let { "${model.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun `the period view puts the thumb on the selected period and shows its texts`() {
        val view = PeriodView(context)
        // 12 is the third of five points, index 2 of 4 steps, so the thumb sits at half of
        // MAX_PROGRESS.
        view.setState(PeriodViewState("12 месяцев", 12, listOf(3, 6, 12, 24, 36), "3", "36"))

        val bar = view.findViewById<StepSeekBar>(R.id.step_seek_bar)
        assertEquals(5, bar.pointCount)
        assertEquals(2, bar.currentPoint)
        assertEquals(StepSeekBar.MAX_PROGRESS / 2, bar.progress)
        assertEquals("12 месяцев", view.findViewById<TextView>(R.id.text_duration).text.toString())
    }

    @Test
    fun `a period missing from the list puts the thumb at the start`() {
        val view = PeriodView(context)
        // 5 is not in the list of 3, 6 and 12, so the first point is used.
        view.setState(PeriodViewState("5", 5, listOf(3, 6, 12), "3", "12"))

        val bar = view.findViewById<StepSeekBar>(R.id.step_seek_bar)
        assertEquals(0, bar.currentPoint)
        assertEquals(0, bar.progress)
    }

    /**
     * Only the code varies between items; the other arguments are fixed values that the pager test
     * does not read.
     */
    private fun accumulation(code: String) = AccumulationsViewState.Item(
        code, "Накопительный счёт", "8 %", false, 8.0, "База", "", "", null, "", false, null, 0.0,
        SelectedAccumulationPlanInfoState(null, null, null)
    )

    @Test
    fun `the savings accounts pager moves to the selected account of a longer new list`() {
        val view = AccumulationsView(context)
        val content = { codes: List<String>, selected: String? ->
            AccumulationsViewState(AccumulationsViewState.Style.Content(codes.map(::accumulation)), selected)
        }
        view.setState(content(listOf("A", "B"), null))
        // The second state brings a longer list and selects "C", its third account.
        view.setState(content(listOf("A", "B", "C"), "C"))

        // The pager moved to index 2, where "C" is.
        assertEquals(2, view.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun `an answer opened again while it still fades out stays shown`() {
        val view = FaqView(context)
        val faq = { expanded: Boolean -> FaqViewState(expanded, "Когда исполнится заявка?", "В течение дня") }
        view.setState(faq(true))
        // One second of looper time lets the expand animation finish before the answer is closed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // closed and opened again before the fade out's next frame
        view.setState(faq(false))
        view.setState(faq(true))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val answer = view.findViewById<View>(R.id.text_answer)
        assertEquals(View.VISIBLE, answer.visibility)
        // The answer's alpha is back to fully opaque, not left partly faded.
        assertEquals(1f, answer.alpha)
    }

    @Test
    fun `a tap on either privacy products header calls the header listener its model sets`() {
        val taps = mutableListOf<String>()
        // Two different classes share the simple name PrivacyProductsHeaderView, so both are
        // written out in full.
        com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderView(context)
            .apply { onHeaderClick = { taps += "products" } }.performClick()
        com.zalsavel.uicomponent.privacy.PrivacyProductsHeaderView(context)
            .apply { onHeaderClick = { taps += "privacy" } }.performClick()

        // Each view calls only its own listener, in the order the clicks happened.
        assertEquals(listOf("products", "privacy"), taps)
    }

    @Test
    fun `a decorated text row bound to no text keeps nothing of the row it showed before`() {
        val row = LineDecoratedText(context)
        row.setState(LineDecoratedTextViewState("Доходность 12 %", isDashedLine = true))
        // The second state has no text, so it has to clear what the dashed state set before.
        row.setState(LineDecoratedTextViewState(text = null))

        val line = row.findViewById<ImageView>(R.id.image_view)
        assertEquals("", row.findViewById<TextView>(R.id.text_view).text.toString())
        assertNull(line.drawable)
        assertNull(line.background)
        // The row's own background is cleared as well as the line image's.
        assertNull(row.background)
    }

    @Test
    fun `a text size animation reports its end once, also when the size stays the same`() {
        val title = TextView(context).apply { textSize = 16f }
        var ends = 0
        // The size is already 16, yet the callback still has to run once.
        title.animateTextSize(16f) { ends++ }
        title.animateTextSize(14f) { ends++ }
        // One second of looper time ends the animation from 16 to 14.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // One end for each call: two in all.
        assertEquals(2, ends)
    }

    @Test
    fun `the payment info sheet shows its title and fields again when its screen is recreated`() {
        // The sheet has to rebuild its title and fields from what it saved, since the recreated
        // activity creates it anew.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val fields = listOf(PaymentInfoBottomSheet.Item("Счёт", "40817"), PaymentInfoBottomSheet.Item("Сумма", "100"))
            PaymentInfoBottomSheet.newInstance("Реквизиты", fields).showNow(activity.supportFragmentManager, "sheet")
        }

        // single() also checks that exactly one fragment is left.
        val view = left.single().requireView()
        assertEquals("Реквизиты", view.findViewById<TextView>(R.id.text_title).text.toString())
        // Both fields come back into the list.
        assertEquals(2, view.findViewById<RecyclerView>(R.id.list_fields).adapter!!.itemCount)
    }

    /** The input's and buttons' actions can't be saved, so the dialog closes when its screen is recreated. */
    @Test
    fun `the single input dialog closes when its screen is recreated`() {
        val left = AppRun.fragmentsAfterRecreate { activity ->
            SingleInputDialog.Builder.build(activity) { title("Комментарий"); input("Кофе"); button("Ок") }
                .showNow(activity.supportFragmentManager, "dialog")
        }

        // No fragment is left, so the dialog dismissed itself on recreation.
        assertEquals(emptyList<Any>(), left)
    }

    @Test
    fun `the progress dialog is built with its own theme`() {
        // setup() takes the activity through create, start and resume, so showNow can commit the
        // dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LottieProgressDialog.newInstance(AnimationUiEntity.Usual.animationResId)
        dialog.showNow(activity.supportFragmentManager, "progress")

        val background = TypedValue()
        // With resolveRefs false the data holds the resource id itself, which is why it is
        // compared with R.color.transparent and not with a colour value.
        dialog.requireDialog().context.theme.resolveAttribute(android.R.attr.windowBackground, background, false)
        assertEquals(R.color.transparent, background.data)
    }
}
