/*
 * Epoxy model view that draws a translucent background and lists balance rows in a vertical list.
 * Epoxy passes the view state to setState, and each call builds a new indexed adapter over
 * state.items. Each row gets its icon, name, amount and a divider. Behind a feature toggle, rows
 * with navigation show an arrow and forward taps to onBalanceItemClick.
 */
package com.zalsavel.feature.balance.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.balance.R
import com.zalsavel.feature.balance.databinding.ViewBalanceItemNewDesignBinding
import com.zalsavel.feature.balance.databinding.ViewSlideBalanceNewDesignBinding
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout
import com.redmadrobot.flipper.flipperPoint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class BalanceSlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSlideBalanceNewDesignBinding =
        inflate(ViewSlideBalanceNewDesignBinding::class, LayoutInflater.from(context), this, true)

    init {
        // The alpha change below acts on this drawable, so the background has to be assigned
        // first; 178 is out of 255.
        setBackgroundResource(R.drawable.slider_balance_light_bg)
        // About 70% opacity
        background.alpha = 178
    }

    @ModelProp
    fun setState(state: BalanceSlideViewState) = with(binding) {
        listItems.setVertical()
        // Every state update replaces the adapter instead of diffing the old one.
        listItems.setAdapter(itemsAdapterIndexed(state.items) { index, item ->
            bind<ViewBalanceItemNewDesignBinding>(
                R.layout.view_balance_item_new_design,
                creator = DEFAULT_VIEW_CREATOR,
            ) {
                imageIcon.setImageResource(item.icon)
                textName.setText(item.name)
                textAmount.text = item.amount

                // Arrow visibility and click wiring go through flipperPoint for the compensation
                // card feature toggle.
                flipperPoint(Features.selectCardForCompensationFeature) {
                    iconNavigateArrow.isVisible = item.hasNavigation

                    if (item.hasNavigation) {
                        root.setSelectableItemBackground()
                        // The callback property is read when the row is tapped, so a value set
                        // after setState still takes effect.
                        root.setOnSingleClickListener { onBalanceItemClick?.invoke() }
                    }
                }

                // Only the last row hides its divider: with 3 items, indices 0 and 1 show it and
                // index 2 does not.
                viewDivider.isVisible = index != state.items.size - 1
            }
        })
    }

    @set:CallbackProp
    var onTransferClick: (() -> Unit)? = null

    /**
     * Epoxy sets this as a callback prop; navigable rows call it when tapped.
     */
    @set:CallbackProp
    var onBalanceItemClick: (() -> Unit)? = null
}
