/*
 * Shows a placeholder for the AirBack balance screen while data loads: an Epoxy model view with no
 * props that inflates its skeleton layout under a black AirBack theme and calls startLoading on
 * the header, the title and four coupon placeholders as soon as it is constructed.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewBalanceSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackBalanceSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBalanceSkeletonBinding
    
    init {
        // Inflating through the themed wrapper lets the layout resolve its attributes from the
        // black AirBack style instead of from the host screen's theme.
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)
        val inflater = LayoutInflater.from(wrapper)
        binding = inflate(inflater, this, true)

        binding.skeletonAirbackHeader.startLoading()
        binding.skeletonAirbackTitle.startLoading()

        binding.skeletonAirbackCoupon1.startLoading()
        binding.skeletonAirbackCoupon2.startLoading()
        binding.skeletonAirbackCoupon3.startLoading()
        binding.skeletonAirbackCoupon4.startLoading()
    }
}
