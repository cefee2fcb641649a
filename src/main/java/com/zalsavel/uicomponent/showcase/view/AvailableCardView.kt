/*
 * Shows a card design image loaded with Glide over a skeleton placeholder. The skeleton animates
 * while the view is attached, and setDesignUrl loads the image and stops that animation once the
 * request finishes, whether it succeeds or fails.
 */
package com.zalsavel.uicomponent.showcase.view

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
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAvailableCardBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class AvailableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = inflate<ViewAvailableCardBinding>(attachToRoot = true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the animation restarts each time the view is reattached to a
        // window.
        binding.imageSkeleton.startSkeletonAnimation()
    }

    fun setDesignUrl(designUrl: String) {
        // toInt truncates the dimension to whole pixels, so 12.8px becomes a 12px corner radius.
        val radius = getDimension(R.dimen.corner_radius_card).toInt()
        loadImageDeprecated(designUrl)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(radius, 0)
            )
            .transition(DrawableTransitionOptions.withCrossFade(1000))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageSkeleton.clearAnimation()
                    // Returning false lets Glide go on to update the target itself. The listener
                    // only stops the skeleton animation and leaves its visibility as it is.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    binding.imageSkeleton.clearAnimation()
                    return false
                }

            })
            .into(binding.imageCard)
    }

    companion object
}
