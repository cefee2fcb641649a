/*
 * Inflates the additional-widgets row and sends its clicks to the listener. It also plays a
 * one-time slide-up animation on the rates view, map button and discounts button as they scroll
 * into view. The threshold line for that check is fixed at construction from the screen height and
 * two dimensions. setState copies the useful button's text, alpha and arrow curvature and the
 * rates state into the views.
 */
package com.zalsavel.feature.authorization.presentation.recycler

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.databinding.ItemAuthorizationAdditionalBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.entity.ScreenSize
import com.zalsavel.legacy.R as LegacyR

internal class AuthorizationAdditionalViewHolder(
    parent: ViewGroup,
    screenSize: ScreenSize,
    private val listener: AuthorizationAdditionalViewListener
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_authorization_additional)) {

    private val binding = ItemAuthorizationAdditionalBinding.bind(itemView)

    private val bottomThreshold: Int

    init {
        bindClickListeners()
        // Screen height minus the PIN bottom margin plus the useful button height, e.g. 2000 − 100
        // + 150 = 2050 px.
        bottomThreshold = screenSize.heightPx
            .minus(
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen.authorization_item_pin_margin_bottom
                )
            )
            .plus(
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen.authorization_useful_button_height
                )
            )
    }

    private fun bindClickListeners() {
        binding.buttonUseful.setOnSingleClickListener {
            listener.usefulSnapRequested()
        }
        binding.buttonMap.setOnSingleClickListener {
            listener.openMapRequested()
        }
        binding.buttonDiscounts.setOnSingleClickListener {
            listener.openDiscountsRequested()
        }
        // The exchange button first requests the useful snap, then opening the rates.
        binding.viewRates.onExchangeButtonClickListener = {
            listener.usefulSnapRequested()
            listener.openExchangeRatesRequested()
        }
        binding.viewRates.onReloadClickListener = {
            listener.retryLoadRatesRequested()
        }
    }

    fun onScroll(toBottom: Boolean) {
        animateIfVisible(binding.viewRates, toBottom)
        animateIfVisible(binding.buttonMap, toBottom)
        animateIfVisible(binding.buttonDiscounts, toBottom)
    }

    private fun animateIfVisible(view: View, toBottom: Boolean) {
        val location = IntArray(2)
        // location[1] is the view's top edge in window coordinates, and it is compared against
        // bottomThreshold.
        view.getLocationInWindow(location)
        if (toBottom) {
            if (location[1] < bottomThreshold) {
                // The tag works as an "already animated" flag; a null or any other tag counts as
                // not yet animated.
                if (view.tag != true) {
                    view.startAnimation(
                        AnimationUtils.loadAnimation(
                            itemView.context,
                            LegacyR.anim.bottom_up
                        )
                    )
                    view.tag = true
                }
            }
        } else {
            // Scrolling up plays no animation. It only clears the flag once the view's top is back
            // at or below the threshold, so it can animate again.
            if (location[1] >= bottomThreshold) {
                view.tag = false
            }
        }
    }

    fun setState(state: AuthorizationAdditionalViewState) {
        binding.buttonUseful.setText(state.usefulButtonText)
        binding.buttonUseful.alpha = state.usefulButtonAlpha
        binding.buttonUsefulArrow.curvature = state.usefulButtonCurvature
        binding.viewRates.setState(state.exchangeRates)
    }
}
