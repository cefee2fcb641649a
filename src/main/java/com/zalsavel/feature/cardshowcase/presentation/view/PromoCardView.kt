/*
 * Shows a promo card's image, loaded from a URL, with cropped and rounded corners. A skeleton
 * animation runs on the logo view during the load. setCardTariff starts the animation, configures
 * the Glide request and starts it. The animation is cleared from the request listener whether the
 * load succeeds or fails, so the skeleton stops in both cases.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalsavel.feature.R
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.databinding.ViewPromoCardBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getDimension
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PromoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    private val binding = inflate<ViewPromoCardBinding>(attachToRoot = true)

    /**
     * Call this on each bind. Each call restarts the skeleton and starts a new image request into
     * imageCard.
     */
    fun setCardTariff(tariff: PromoCardTariffUiEntity): Unit = with(binding) {
        // Started before the request so the placeholder effect is visible until one of the
        // listener callbacks clears it.
        imageCardReissueAcceptedLogo.startSkeletonAnimation()

        // The corner radius resource is truncated to whole pixels, because
        // RoundedCornersTransformation takes an Int.
        val cornerRadius = getDimension(R.dimen.corner_radius_card).toInt()

        // The transformations run in order. CenterCrop fills the view first, then the corners are
        // rounded on the cropped bitmap with zero margin, so the rounding matches the visible
        // edges.
        this@PromoCardView.loadImageDeprecated(tariff.cardImageUrl)
            .transform(
                CenterCrop(), RoundedCornersTransformation(cornerRadius, 0)
            )
            .transition(DrawableTransitionOptions.withCrossFade(1000))
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageCardReissueAcceptedLogo.clearAnimation()
                    // Returning false lets Glide continue its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable on imageCard with the
                    // cross-fade. Returning true would stop Glide from displaying the image.
                    imageCardReissueAcceptedLogo.clearAnimation()
                    return false
                }

            })
            .into(imageCard)
    }

}
