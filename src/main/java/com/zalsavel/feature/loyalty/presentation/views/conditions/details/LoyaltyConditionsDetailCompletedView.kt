/*
 * Epoxy item view with no props that only shows the completed-indicator layout, which is inflated
 * into this frame and attached at construction.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyIndicatorCompletedBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * It has no model props, so every instance binds the same way and shows identical static content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionsDetailCompletedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    init {
        inflate(ItemLoyaltyIndicatorCompletedBinding::class, LayoutInflater.from(context), this, true)
    }
}
