/*
 * Displays skeleton placeholders for the premium screen and starts every placeholder's loading
 * animation when the view is built. Two Epoxy props show or hide the advantages-header and support
 * sections, switching each section's animation on or off along with its container's visibility.
 */
package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewPremiumSkeletonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumAdvantagesSkeletonView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPremiumSkeletonBinding = inflate(attachToRoot = true)

    // All six placeholders start animating on construction, so the header and support ones are
    // already running before their props are applied.
    init {
        binding.skeletonSupport.startLoading()
        binding.skeletonAdvantagesHeader.startLoading()
        binding.skeletonAdvantagesCategory1.startLoading()
        binding.premiumAdvantagesSkeleton1.startLoading()
        binding.skeletonAdvantagesCategory2.startLoading()
        binding.premiumAdvantagesSkeleton2.startLoading()
    }

    @ModelProp
    fun setShowAdvantagesHeader(showAdvantagesHeader: Boolean) {
        // When hidden, the placeholder's animation is stopped as well as its container hidden, and
        // showing it again restarts the animation.
        if (showAdvantagesHeader) {
            binding.skeletonAdvantagesHeader.startLoading()
        } else {
            binding.skeletonAdvantagesHeader.stopLoading()
        }
        binding.containerAdvantagesHeader.isVisible = showAdvantagesHeader
    }

    @ModelProp
    fun setShowSupport(showSupport: Boolean) {
        if (showSupport) {
            binding.skeletonSupport.startLoading()
        } else {
            binding.skeletonSupport.stopLoading()
        }
        binding.containerSupport.isVisible = showSupport
    }

}
