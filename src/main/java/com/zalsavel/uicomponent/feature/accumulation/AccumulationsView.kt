/*
 * Shows accumulations as a ViewPager2 of slides with a circle indicator, or as a text stub, all
 * driven by setState. setState ignores null or unchanged states, sets the visibility of the
 * indicator, pager and stub, then rebuilds the pager adapter with skeletons or item slides and
 * moves to the page whose productCode matches selectedProductCode. The page-change callback writes
 * the newly selected product code back into the stored state and reports the position, so an
 * incoming state that already names that product compares equal and is skipped. Retry and percent
 * clicks reach the callback properties without any item data.
 */
package com.zalsavel.uicomponent.feature.accumulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemAccumulationBinding
import com.zalsavel.uicomponent.databinding.ItemAccumulationSkeletonBinding
import com.zalsavel.uicomponent.databinding.ViewAccumulationsBinding

/**
 * Accumulations view, shown as a pager of accumulation slides with a page indicator.
 *
 * Can show three states:
 * 1) Loading (with skeletons)
 * 2) Content (with an error and retry button per accumulation item)
 * 3) Empty (with text stub)
 *
 * @param context to inflate view for
 * @param attrs optional attrs for view
 * @param defStyleAttr default style attr for view
 *
 * @property accumulationPositionChangeListener called when the selected view pager page changes
 * @property retryListener called when the retry button of an item is clicked
 * @property detailsClickListener called when the percent of an item is clicked
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AccumulationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last applied state, compared by equality in setState to skip redundant renders; the page
     * callback also updates its selectedProductCode.
     */
    private var state: AccumulationsViewState? = null

    /**
     * Receives the pager position, not the product code.
     */
    @set:CallbackProp
    var accumulationPositionChangeListener: ((position: Int) -> Unit)? = null

    /**
     * Shared by every slide, so the handler cannot tell which item's retry was tapped.
     */
    @set:CallbackProp
    var retryListener: (() -> Unit)? = null

    @set:CallbackProp
    var detailsClickListener: (() -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout.
     */
    private val binding = ViewAccumulationsBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewPager.setNeighboursVisiblePageTransformer(46, 12)

        // Only the bottom padding is replaced; the other sides keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, dpToPx(8))

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Also fires when setState calls setCurrentItem, which updates state just before
            // setState overwrites it with the new value.
            override fun onPageSelected(position: Int) {
                // Remember the selected product so that the same state is not re-rendered
                state?.style?.asContentOrNull()?.accumulations?.getOrNull(position)?.let { item ->
                    state = state?.copy(
                        selectedProductCode = item.productCode
                    )
                }
                // Invoked even when no content item exists at the position, for example while
                // skeletons are shown.
                accumulationPositionChangeListener?.invoke(position)
            }
        })

        setBackgroundColor(getColor(R.color.white))
    }

    /**
     * Handle situation with loading skeletons rendering
     */
    private fun renderSkeletons() {
        // Two placeholder pages; the list values are unused and only set the page count.
        binding.viewPager.adapter = itemsAdapter((1..2).toList()) {
            bind<ItemAccumulationSkeletonBinding>(R.layout.item_accumulation_skeleton) {
                skeleton.startLoading()
            }
        }

        // Rebinds the indicator after each adapter swap so its dot count follows the new page
        // count.
        binding.circleIndicator.setViewPager(binding.viewPager)
    }

    /**
     * Handle situation with slides rendering
     */
    private fun renderSlides(
        list: List<AccumulationsViewState.Item>,
    ) {
        binding.viewPager.adapter = itemsAdapter(list) { item ->
            bind<ItemAccumulationBinding>(R.layout.item_accumulation) {
                textAccumulationTitle.text = item.title
                textAccumulationPercent.text = item.percent
                textAccumulationDescription.text = item.marketSlogan
                // The error text and retry button replace the percent and slogan, so each slide
                // shows one group or the other.
                textAccumulationPercent.isVisible = !item.showError
                textAccumulationDescription.isVisible = !item.showError
                textAccumulationError.isVisible = item.showError
                buttonAccumulationRetry.isVisible = item.showError

                buttonAccumulationRetry.setOnSingleClickListener { retryListener?.invoke() }

                // Tapping the percent opens details only when it is visible, meaning the item has
                // no error.
                textAccumulationPercent.setOnSingleClickListener { detailsClickListener?.invoke() }
            }
        }

        binding.circleIndicator.setViewPager(binding.viewPager)
    }

    /**
     * A resId of 0 sets the elevation to 0f instead of looking up a dimension.
     */
    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        (resId.takeIf { it != 0 }?.let { getDimension(it) } ?: 0.0f)
            .also(::setElevation)
    }

    @ModelProp
    fun setState(value: AccumulationsViewState?) {
        // A null value keeps whatever is currently displayed.
        if (state == value || value == null) {
            return
        }

        // For example, Content with one item hides the dots, three items show them, Loading always
        // shows them for its two skeletons, and Empty hides them.
        val showIndicators = value.style is AccumulationsViewState.Style.Loading ||
            (value.style is AccumulationsViewState.Style.Content && value.style.accumulations.size > 1)

        binding.circleIndicator.isVisible = showIndicators
        binding.viewPager.isVisible = value.style != AccumulationsViewState.Style.Empty
        binding.textStub.isVisible = value.style == AccumulationsViewState.Style.Empty

        // Empty needs no adapter work; the stub visibility set above is enough.
        when (value.style) {
            is AccumulationsViewState.Style.Loading -> {
                renderSkeletons()
            }
            is AccumulationsViewState.Style.Content -> {
                renderSlides(value.style.accumulations)

                val position = value.style.accumulations
                    .indexOfFirst { it.productCode == value.selectedProductCode }

                // If no item matches, indexOfFirst returns -1 and the pager position is left
                // unchanged.
                if (position != -1 && binding.viewPager.currentItem != position) {
                    binding.viewPager.setCurrentItem(position)
                }
            }
            else -> Unit
        }

        // Stored only after rendering, so an equal state arriving later does nothing.
        state = value
    }
}
