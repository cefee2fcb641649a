/*
 * Shows loyalty condition progress items as a horizontal, snapping carousel that is itself an
 * Epoxy model view. Setting the conditions prop passes the list to a lazily created nested
 * controller, which binds itself to this view on first access. Clicks come back from that
 * controller as an index and are forwarded to the onConditionClick callback. init sets padding,
 * spacing and background, and installs a layout manager that gives every item a fixed height and a
 * width derived from the carousel's current width.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyConditionsProgressEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity
import com.zalsavel.legacy.util.view.getDimenPixelOffset
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class LoyaltyConditionsProgressCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ThemedEpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created on first use and bound with setController; the click lambda reads onConditionClick
     * at click time, so a callback set later still takes effect.
     */
    private val epoxyController by androidLazy {
        LoyaltyConditionsProgressEpoxyController { index -> onConditionClick?.invoke(index) }.also(::setController)
    }

    @set:ModelProp
    var conditions: List<LoyaltyConditionProgressItemUiEntity>? = null
        set(value) {
            field = value
            // Every assignment, including null, calls setData and creates the controller if
            // needed.
            epoxyController.setData(value)
        }

    @set:CallbackProp
    var onConditionClick: ((Int) -> Unit)? = null

    override fun init() {
        super.init()

        val paddingHorizontal = getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_padding_horizontal)
        setPadding(
            paddingHorizontal,
            getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_padding_top),
            paddingHorizontal,
            getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_padding_bottom),
        )
        setItemSpacingPx(getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_item_spacing))
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))

        layoutManager = CarouselLayoutManager(
            context = context,
            itemHeightPx = getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_item_height),
            paddingHorizontal = paddingHorizontal,
            offsetRight = getDimenPixelOffset(R.dimen.loyalty_conditions_carousel_offset_right),
        )

        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        // The fling listener is cleared first because LinearSnapHelper.attachToRecyclerView throws
        // if a different OnFlingListener is already set.
        onFlingListener = null

        LinearSnapHelper().attachToRecyclerView(this)
    }

    // Gives every item a fixed height and the visible width minus the padding and the right offset.
    private class CarouselLayoutManager(
        context: Context?,
        val itemHeightPx: Int,
        private val paddingHorizontal: Int,
        private val offsetRight: Int,
    ) : LinearLayoutManager(context, HORIZONTAL, false) {

        /**
         * Example: a 1080px-wide carousel with 48px horizontal padding and a 96px right offset
         * gives items 1080 - 48 - 96 = 936px wide.
         */
        private fun itemWidth(): Int = width - paddingHorizontal - offsetRight

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
            super.generateDefaultLayoutParams().applySize()

        override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
            super.generateLayoutParams(c, attrs).applySize()

        override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
            super.generateLayoutParams(lp).applySize()

        /**
         * Returning false when the stored size no longer matches makes RecyclerView regenerate
         * params through the overrides above, so items resize when the carousel width changes.
         */
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
            lp != null && lp.width == itemWidth() && lp.height == itemHeightPx

        private fun RecyclerView.LayoutParams.applySize(): RecyclerView.LayoutParams {
            width = itemWidth()
            height = itemHeightPx
            return this
        }
    }
}
