/*
 * Placeholder row shown while guides load. It inflates its layout into itself at construction and
 * keeps no binding reference, since nothing is bound afterwards. It declares no Epoxy props, so
 * every instance looks the same.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyRuleLoadingBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyGuideLoadingItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        ItemLoyaltyRuleLoadingBinding::class.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
