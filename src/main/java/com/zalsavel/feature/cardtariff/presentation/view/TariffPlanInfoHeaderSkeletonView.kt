/*
 * Shows a white placeholder for the tariff plan info header, as an Epoxy model view with no props.
 * Its three skeleton images start animating each time the view is attached to a window, so a view
 * that is recycled and reattached starts them again.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewTariffPlanInfoHeaderSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getColor

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class TariffPlanInfoHeaderSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffPlanInfoHeaderSkeletonBinding

    init {
        binding = inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(getColor(R.color.white))
    }

    override fun onAttachedToWindow() = with(binding) {
        // View marks this method as needing a super call, and it runs before the placeholder
        // images begin animating.
        super.onAttachedToWindow()

        imageHeaderSkeleton.startSkeletonAnimation()
        imageValueSkeleton.startSkeletonAnimation()
        imageAdditional.startSkeletonAnimation()
    }
}
