/*
 * Shows a loading placeholder card with the same elevation, corner radius and background colour as
 * the element card, so loading and loaded items match. The skeleton image animates only while the
 * view is attached to a window.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelView
import com.google.android.material.card.MaterialCardView
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionProgressSkeletonBinding
import com.zalsavel.legacy.util.view.getDimenPixelOffset
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.requireColorFromAttr

/**
 * Represents a single loading-state progress item for the conditions progress page.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyConditionProgressItemSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ItemLoyaltyConditionProgressSkeletonBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        // Uses the same dimension resources as the element card, so the two stay visually aligned.
        elevation = getDimenPixelOffset(R.dimen.loyalty_conditions_progress_card_elevation).toFloat()
        radius = getDimenPixelOffset(R.dimen.loyalty_conditions_progress_card_corner_radius).toFloat()
        setCardBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Started on each attach, so a recycled view that is attached again resumes animating.
        binding.imageSkeleton.startSkeletonAnimation()
    }

    override fun onDetachedFromWindow() {
        // Cleared before super, so no animation keeps running on a detached view.
        binding.imageSkeleton.clearAnimation()
        super.onDetachedFromWindow()
    }
}
