/*
 * Epoxy-bound view that shows one image with a skeleton animation while attached to a window. The
 * image child is created and added only when first used. The props set the background, the image's
 * top and left offset as padding, the image, its tint and the minimum height. Attaching starts the
 * animation, and detaching or Epoxy recycling clears it.
 */
package com.zalsavel.feature.loyalty.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FrameSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    data class ImageOffsetDp(val top: Int, val left: Int)

    /**
     * The image view is built and added with wrap-content size on first access, so the frame has
     * no child until a prop or a loading call touches it.
     */
    private val imageViewLazy = androidLazy {
        AppCompatImageView(context).also {
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
    private val imageView by imageViewLazy

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This first access creates the image view if no prop has done so yet.
        startLoading()
    }

    override fun onDetachedFromWindow() {
        stopLoading()
        super.onDetachedFromWindow()
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundColorAttr(@AttrRes color: Int? = null) {
        // A null attribute clears the background to transparent instead of leaving the previous
        // colour.
        setBackgroundColor(color?.let { getColorFromAttr(it) } ?: Color.TRANSPARENT)
    }

    @ModelProp
    fun setImageOffsetDp(offsetDp: ImageOffsetDp?) {
        // The offset becomes padding, so it shifts the image only by top and left, and the current
        // right and bottom padding are kept. For example, ImageOffsetDp(8, 16) gives dpToPx(8) top
        // and dpToPx(16) left, and null resets both to 0.
        val paddingTop = offsetDp?.let { context.dpToPx(it.top) } ?: 0
        val paddingLeft = offsetDp?.let { context.dpToPx(it.left) } ?: 0
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    @ModelProp
    fun setImageResource(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    @ModelProp
    @JvmOverloads
    fun setImageTint(@AttrRes colorAttr: Int? = null) {
        // A null attribute removes any tint.
        imageView.imageTintList = colorAttr?.let { requireColorStateListFromAttr(it) }
    }

    @ModelProp
    @JvmOverloads
    fun setMinHeightDp(@Dimension sizeDp: Int? = null) {
        // Null resets the minimum height to 0, so a recycled view keeps no earlier height.
        minimumHeight = sizeDp?.let { context.dpToPx(it) } ?: 0
    }

    fun startLoading() {
        imageView.startSkeletonAnimation()
    }

    /**
     * Epoxy calls this on recycle, and detaching calls it too, so the animation stops in both
     * cases.
     */
    @OnViewRecycled
    fun stopLoading() {
        imageView.clearAnimation()
    }
}
