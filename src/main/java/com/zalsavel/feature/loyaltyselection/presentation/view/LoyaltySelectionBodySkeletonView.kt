/*
 * Placeholder row shown while loyalty selection content loads: it inflates its skeleton layout at
 * construction and starts the skeleton animation after Epoxy binds the model.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyaltyselection.databinding.ItemLoyaltySelectionBodySkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltySelectionBodySkeletonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate<ItemLoyaltySelectionBodySkeletonBinding>(true)
    }

    // With no props declared, this runs each time the model binds, restarting the animation.
    @AfterPropsSet
    fun startLoading() {
        startSkeletonAnimation()
    }
}
