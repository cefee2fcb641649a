/*
 * Shows pages of popular securities, up to three security rows per page, with a circle page
 * indicator under Epoxy. setState builds a new pager adapter from the state's nested lists, sets
 * the pager background and inflates a white or blue indicator layout by color, then attaches that
 * indicator to the pager. Each state change inflates a new indicator, so the old one is removed
 * first. Page rows are filled through bindSecurityItem.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ItemTriplePopularSecuritiesViewBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorBlueBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorWhiteBinding
import com.zalsavel.feature.investment.databinding.ViewShowCaseControlsBinding
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.transactions.view.TransactionItemView
import me.relex.circleindicator.CircleIndicator3

/**
 * Epoxy generates a model for this view with match-parent width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TriplePopularSecuritiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached at construction; its root receives the indicator views added in
     * setState.
     */
    private val binding: ViewShowCaseControlsBinding =
        inflate(LayoutInflater.from(context), this, true)

    init {
        // With clipping off, child content can draw beyond this view's bounds and into its
        // padding.
        setClipChildren(false)
        setClipToPadding(false)
    }

    /**
     * Each inner list becomes one pager page. A page fills at most three rows, so entries past the
     * third are not shown. Rows without an entry are hidden.
     */
    private fun createAdapter(state: TriplePopularSecuritiesViewState) =
        itemsAdapter(state.securities) { item ->
            bind<ItemTriplePopularSecuritiesViewBinding>(
                layoutId = R.layout.item_triple_popular_securities_view,
                creator = DEFAULT_VIEW_CREATOR,
                bindAction = {
                    firstItemView.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
                    secondItemView.visibility = if (item.size > 1) View.VISIBLE else View.GONE
                    thirdItemView.visibility = if (item.size > 2) View.VISIBLE else View.GONE
                    if (item.isNotEmpty()) {
                        bindSecurityItem(firstItemView, item[0])
                    }
                    if (item.size > 1) {
                        bindSecurityItem(secondItemView, item[1])
                    }
                    if (item.size > 2) {
                        bindSecurityItem(thirdItemView, item[2])
                    }
                }
            )
        }

    private fun bindSecurityItem(
        view: TransactionItemView,
        state: PopularSecurityViewState
    ) {
        view.setTitle(state.title)
        view.setSubtitle(state.subTitle)
        // The amount text is cleared when revenue is absent.
        view.setAmountText(state.revenue ?: "")
        // The icon gets the logo URL, with the placeholder drawable in the second and fourth Quad
        // slots.
        view.setIcon(
            Quad(
                state.logoUrl,
                R.drawable.icon_40_placeholder,
                null,
                R.drawable.icon_40_placeholder
            )
        )
    }

    /**
     * Epoxy calls this for each new state, and the pager and indicator are rebuilt from scratch.
     */
    @ModelProp
    fun setState(state: TriplePopularSecuritiesViewState) {
        // Any indicator added for a previous state is removed before the new state is applied
        binding.root.findViewById<View>(R.id.indicator)?.let { old ->
            (old.parent as? ViewGroup)?.removeView(old)
        }
        // Building a new adapter for each state means the pages show only the latest securities
        // lists.
        binding.pager.adapter = createAdapter(state)
        // WHITE pairs the blue background with the white indicator, and BLUE pairs the primary
        // background with the blue one; any other value inflates no indicator.
        when (state.indicatorColor) {
            IndicatorColor.WHITE -> {
                binding.pager.setBackgroundColor(this.requireColorFromAttr(R.attr.color_bg_blue))
                // Inflated straight into binding.root, so setState removes the previous indicator
                // before adding another.
                ViewCircleIndicatorWhiteBinding.inflate(LayoutInflater.from(context), binding.root)
            }
            IndicatorColor.BLUE -> {
                binding.pager.setBackgroundColor(this.requireColorFromAttr(R.attr.color_bg_primary))
                ViewCircleIndicatorBlueBinding.inflate(LayoutInflater.from(context), binding.root)
            }
            else -> Unit
        }
        // The lookup runs after inflation, so it finds the indicator just added for this state.
        val indicator: CircleIndicator3 = binding.root.findViewById(R.id.indicator)
        indicator.setViewPager(binding.pager)
        indicator.visibility = when {
            // Three pages show the indicator, while one page or an empty list hides it.
            state.securities.size > 1 -> View.VISIBLE
            else -> View.GONE
        }
    }
}
