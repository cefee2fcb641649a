/*
 * Shows controls as swipeable pager pages of up to three each, with a circle indicator linked to
 * the pager. Epoxy supplies the state and the click callback. setState rebuilds the adapter, swaps
 * in the indicator layout that matches the colour and links it to the pager. Each page's
 * ItemBinder turns a slot on its page into a flat control position for clickListener.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ItemTripleControlViewBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorBlueBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorWhiteBinding
import com.zalsavel.feature.investment.databinding.ViewShowCaseControlsBinding
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.ItemsAdapter
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.control.ControlViewState
import me.relex.circleindicator.CircleIndicator3

/**
 * Epoxy generates a model for this view that sizes it to full width and content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TripleControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = inflate<ViewShowCaseControlsBinding>(LayoutInflater.from(context), this, true)

    init {
        // Children may draw past this view's bounds and padding instead of being cut off.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Receives the flat position of the tapped control. Page bindings read this property when a
     * click happens, so a later assignment works without rebinding.
     */
    @set:CallbackProp
    var clickListener: ((Int) -> Unit)? = null

    @ModelProp
    fun setState(state: TripleControlViewState) {
        // Any indicator added for a previous state is removed before the new state is applied
        binding.root.findViewById<View>(R.id.indicator)?.let { old ->
            (old.parent as? ViewGroup)?.removeView(old)
        }

        // Every state gets a fresh adapter, with one page per inner list of state.controls.
        binding.pager.adapter = createAdapter(state)

        // The colour picks both the pager background and the indicator layout: the white indicator
        // sits on the blue background.
        when (state.indicatorColor) {
            IndicatorColor.BLUE -> {
                binding.pager.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
                // The inflated indicator is attached under binding.root, where the lookup below
                // finds it by id.
                ViewCircleIndicatorBlueBinding.inflate(LayoutInflater.from(context), binding.root)
            }
            IndicatorColor.WHITE -> {
                binding.pager.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_blue))
                ViewCircleIndicatorWhiteBinding.inflate(LayoutInflater.from(context), binding.root)
            }
        }
        val circleIndicator3 = binding.root.findViewById<CircleIndicator3>(R.id.indicator)
        // The indicator reads the pager's adapter when linked, so the adapter must already be set.
        circleIndicator3.setViewPager(binding.pager)

        // With one page or none there are no dots to show; two inner lists make the indicator
        // visible.
        circleIndicator3.isVisible = state.controls.size > 1
    }

    /**
     * The index given with each inner list is its page number, which ItemBinder uses to offset
     * click positions.
     */
    private fun createAdapter(state: TripleControlViewState): ItemsAdapter = itemsAdapterIndexed(state.controls) { index, item ->
        Unit.bind(
            R.layout.item_triple_control_view,
            DEFAULT_VIEW_CREATOR,
            ItemBinder(index, item)
        ) { view ->
            ItemTripleControlViewBinding.bind(view)
        }
    }

    // Binds up to three controls of one page; click positions are offset by the page index
    private inner class ItemBinder(
        private val index: Int,
        private val items: List<ControlViewState>
    ) : (ItemTripleControlViewBinding) -> Unit {

        override fun invoke(binding: ItemTripleControlViewBinding) = bindItem(binding)

        private fun bindItem(binding: ItemTripleControlViewBinding) {
            // Each page is assumed to hold three slots, so the third control on page 2 reports 2 *
            // 3 + 2 = 8. Items after the third in a list are not shown.
            val startIndex = index * 3
            // Missing slots are hidden.
            binding.firstControlView.isVisible = items.isNotEmpty()
            binding.secondControlView.isVisible = items.size > 1
            binding.thirdControlView.isVisible = items.size > 2
            if (items.isNotEmpty()) {
                binding.firstControlView.setState(items[0])
                binding.firstControlView.clickListener = { clickListener?.invoke(startIndex + 0) }
            }
            if (items.size > 1) {
                binding.secondControlView.setState(items[1])
                binding.secondControlView.clickListener = { clickListener?.invoke(startIndex + 1) }
            }
            if (items.size > 2) {
                binding.thirdControlView.setState(items[2])
                binding.thirdControlView.clickListener = { clickListener?.invoke(startIndex + 2) }
            }
        }
    }
}
