/*
 * Shows a card design image over a skeleton placeholder and exposes itself to Epoxy as a
 * match-width, wrap-height model. The skeleton animation starts each time the view is attached to
 * a window. setDesignUrl starts a center-cropped image load, passing dpToPx(8) and the same
 * clearSkeletonAnimation reference for both callback parameters, so the placeholder animation is
 * stopped whichever callback the loader invokes.
 */
package com.zalsavel.design.kit.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.databinding.ViewPlasticCardBinding
import com.zalsavel.library.image.loader.loadImageCenterCrop
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * A Component that displays a card design image.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class PlasticCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewPlasticCardBinding =
        inflate(ViewPlasticCardBinding::class, LayoutInflater.from(this.context), this, true)

    private fun clearSkeletonAnimation() {
        // Only cancels the animation started in onAttachedToWindow; the skeleton view's visibility
        // is left unchanged here.
        binding.imageSkeleton.clearAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.imageSkeleton.startSkeletonAnimation()
    }

    @ModelProp
    public fun setDesignUrl(
        designUrl: String
    ) {
        binding.imageCard.loadImageCenterCrop(
            designUrl,
            dpToPx(8),
            this::clearSkeletonAnimation,
            this::clearSkeletonAnimation
        )
    }
}
