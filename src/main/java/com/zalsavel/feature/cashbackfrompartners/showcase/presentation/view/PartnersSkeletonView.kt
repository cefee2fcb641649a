/*
 * Draws a placeholder card styled like PartnerView, with the same auto-layout size, elevation,
 * radius, white background and ViewSpaces margin prop. It has no data props. After construction,
 * its only work is to start the skeleton animation on its avatar, title and description shapes
 * each time it is attached to a window.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerSkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PartnersSkeletonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewPartnerSkeletonBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = inflate(ViewPartnerSkeletonBinding::class, layoutInflater, this, true)

        cardElevation = dpToPxPrecisely(6)
        radius = dpToPxPrecisely(6)
        setCardBackgroundColor(getColor(R.color.white))
    }

    @ModelProp
    fun setMargin(viewSpaces: ViewSpaces?) {
        // Margins follow the same rule as in PartnerView: a null ViewSpaces or side means 0 dp,
        // and setting layoutParams back requests a new layout.
        layoutParams = layoutParams.apply {
            (this as? MarginLayoutParams)?.setMargins(
                    dpToPx(viewSpaces?.left ?: 0),
                    dpToPx(viewSpaces?.top ?: 0),
                    dpToPx(viewSpaces?.right ?: 0),
                    dpToPx(viewSpaces?.bottom ?: 0)
            )
        }
    }

    /**
     * The animation starts here rather than in init, so it starts again on every attach, including
     * when Epoxy reattaches a recycled view. super runs first so that the attach completes before
     * the animation starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.run {
            imagePartnerAvatarSkeleton.startSkeletonAnimation()
            imagePartnerTitleSkeleton.startSkeletonAnimation()
            imagePartnerDescriptionSkeleton.startSkeletonAnimation()
        }
    }
}
