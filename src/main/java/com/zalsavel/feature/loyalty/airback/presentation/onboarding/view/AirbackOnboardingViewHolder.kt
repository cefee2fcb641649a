/*
 * Binds one onboarding slide into a recycled view holder. It fills the title, description and
 * image from the entity's resource ids and applies the indicator state when one is given. It
 * copies the entity's image style into the image's layout parameters, margins and tint, and shows
 * or hides a close action wired to the shared listener.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.view

import android.content.Context
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.loyalty.airback.databinding.ViewAirbackOnboardingSlideBinding
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState

class AirbackOnboardingViewHolder(
    private val context: Context,
    private val binding: ViewAirbackOnboardingSlideBinding,
    private val closeClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: AirbackOnboardingSlidesUiEntity, indicatorViewState: AutoSliderIndicatorViewState?) = with(binding) {
        textTitle.text = context.getString(data.title)
        textDescription.text = context.getString(data.description)
        image.setImageResource(data.image)
        // A null state leaves the indicator as the holder's previous binding set it.
        indicatorViewState?.run {
            indicator.setState(indicatorViewState)
        }
        (image.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The cast requires the image's parent to be a ConstraintLayout; size, bias and ratio
            // come straight from the slide's style.
            height = data.imageStyle.imageLayoutParams.height
            width = data.imageStyle.imageLayoutParams.width
            horizontalBias = data.imageStyle.imageLayoutParams.horizontalBias
            dimensionRatio = data.imageStyle.imageLayoutParams.dimensionRatio
            // Spaces are given in dp and converted to pixels for each side.
            setMargins(
                context.dpToPx(data.imageStyle.spaces.left),
                context.dpToPx(data.imageStyle.spaces.top),
                context.dpToPx(data.imageStyle.spaces.right),
                context.dpToPx(data.imageStyle.spaces.bottom)
            )
        }
        // A null colorRes sets the tint to null, clearing any tint a recycled holder kept from
        // another slide.
        image.imageTintList = data.imageStyle.colorRes?.let {
            ColorStateList.valueOf(image.getColor(it))
        }
        // Both branches set visibility and the listener, so a recycled holder never keeps the
        // previous slide's close handler.
        if (data.showCloseButton) {
            textClose.isVisible = true
            textClose.setOnClickListener { closeClickListener() }
        } else {
            textClose.isVisible = false
            textClose.setOnClickListener(null)
        }
    }
}
