/*
 * Draws a balance slide as an Epoxy model view with three modes: loading, hidden balance and
 * visible balance. Epoxy supplies the three click callbacks and the state. setState picks one of
 * three private binding extensions. Each extension sets the layout proportion and the header click
 * handling, then rebuilds the vertical list adapter with its own row layout. The click lambdas
 * read the callback properties when tapped, so a callback set after the state still takes effect.
 */
package com.zalsavel.feature.balance.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.balance.R
import com.zalsavel.feature.balance.databinding.ViewBalanceItemHiddenContentBinding
import com.zalsavel.feature.balance.databinding.ViewBalanceItemVisibleContentBinding
import com.zalsavel.feature.balance.databinding.ViewBalanceItemVisibleLoadingBinding
import com.zalsavel.feature.balance.databinding.ViewSlideBalanceHideableBinding
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout
import com.redmadrobot.flipper.flipperPoint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class BalanceHideableSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * As a CallbackProp this may be null; every call site uses ?.invoke, so a missing callback
     * makes the tap do nothing.
     */
    @set:CallbackProp
    var onTransferClick: (() -> Unit)? = null

    @set:CallbackProp
    var onBalanceItemClick: (() -> Unit)? = null

    @set:CallbackProp
    var onBalanceVisibilityClick: (() -> Unit)? = null

    private val binding: ViewSlideBalanceHideableBinding =
        ViewSlideBalanceHideableBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * The drawable's alpha runs from 0 to 255, so 178 leaves the background about 70% opaque.
     */
    init {
        setBackgroundResource(R.drawable.slider_balance_light_bg)
        background.alpha = 178
    }

    @ModelProp
    fun setState(state: BalanceSlideViewState) {
        // Loading is checked first, so a state that is loading and hidden shows the loading rows,
        // not the hidden ones.
        when {
            state.isLoading -> binding.showLoading()
            !state.isBalanceVisible -> binding.hideBalance(state)
            else -> binding.showContent(state)
        }
    }

    /**
     * Hidden balance state of [BalanceHideableSlideView]
     */
    private fun ViewSlideBalanceHideableBinding.hideBalance(state: BalanceSlideViewState) {
        // The hidden mode uses 144/216, about 0.667, while the other two modes share 1.5277778.
        setProportion(144f / 216f)
        // This branch runs only when isBalanceVisible is false, so isGone gets false and the list
        // stays shown.
        listItems.isGone = state.isBalanceVisible

        imageListHeader.setImageResource(R.drawable.icon_40_eye)
        // Here the whole root reveals the balance, unlike the other modes, where only the header
        // text and icon are clickable.
        root.setOnSingleClickListener { onBalanceVisibilityClick?.invoke() }

        listItems.setVertical()
        listItems.setAdapter(itemsAdapterIndexed(state.items) { itemPosition, item ->
            bind<ViewBalanceItemHiddenContentBinding>(R.layout.view_balance_item_hidden_content) {
                imageIcon.setImageResource(item.icon)
                imageNavigateArrow.isVisible = item.hasNavigation
                if (item.hasNavigation) {
                    root.setSelectableItemBackground()
                    root.setOnSingleClickListener { onBalanceItemClick?.invoke() }
                }
                // The divider is dropped only under the last row; with three items, lastIndex is
                // 2, so rows 0 and 1 keep their dividers.
                viewDivider.isGone = itemPosition == state.items.lastIndex
            }
        })
    }

    /**
     * Default state of [BalanceHideableSlideView]
     */
    private fun ViewSlideBalanceHideableBinding.showContent(state: BalanceSlideViewState) {
        setProportion(1.5277778f)
        // This is the else branch, so isBalanceVisible is true and the list is made visible again
        // after the hidden mode.
        listItems.isVisible = state.isBalanceVisible

        imageListHeader.setImageResource(R.drawable.icon_40_hide)
        textListHeader.setOnSingleClickListener { onBalanceVisibilityClick?.invoke() }
        imageListHeader.setOnSingleClickListener { onBalanceVisibilityClick?.invoke() }

        listItems.setVertical()
        listItems.setAdapter(itemsAdapterIndexed(state.items) { itemPosition, item ->
            bind<ViewBalanceItemVisibleContentBinding>(R.layout.view_balance_item_visible_content) {
                imageIcon.setImageResource(item.icon)
                textName.setText(item.name)
                textAmount.setText(item.amount)

                // The arrow and the row click are set only inside this feature-toggle point for
                // selectCardForCompensationFeature; the name, amount and divider are bound
                // regardless.
                flipperPoint(Features.selectCardForCompensationFeature) {
                    imageNavigateArrow.isVisible = item.hasNavigation
                    if (item.hasNavigation) {
                        root.setSelectableItemBackground()
                        root.setOnSingleClickListener { onBalanceItemClick?.invoke() }
                    }
                }

                viewDivider.isGone = itemPosition == state.items.lastIndex
            }
        })
    }

    /**
     * Loading state of [BalanceHideableSlideView]
     */
    private fun ViewSlideBalanceHideableBinding.showLoading() {
        setProportion(1.5277778f)
        // No header icon is set in the loading mode, so the header keeps whichever icon an earlier
        // state left on it.
        listItems.isVisible = true

        textListHeader.setOnSingleClickListener { onBalanceVisibilityClick?.invoke() }
        imageListHeader.setOnSingleClickListener { onBalanceVisibilityClick?.invoke() }

        listItems.setVertical()
        // Placeholder rows shown while the balance is loading
        val placeholders = listOf(1..4).flatten()
        listItems.setAdapter(itemsAdapterIndexed(placeholders) { itemPosition, _ ->
            bind<ViewBalanceItemVisibleLoadingBinding>(R.layout.view_balance_item_visible_loading) {
                // Only the icon gets the skeleton animation; the rows have no item data to bind.
                imageIcon.startSkeletonAnimation()
                viewDivider.isGone = itemPosition == placeholders.lastIndex
            }
        })
    }
}
