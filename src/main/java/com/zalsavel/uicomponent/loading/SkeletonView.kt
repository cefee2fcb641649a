/*
 * Serves as an Epoxy model view for loading placeholders, and Epoxy generates a model whose props
 * call these setters. Setting the image resource starts the skeleton animation, and recycling the
 * view clears it. Sizes arrive in dp and are converted to pixels. A null padding prop leaves the
 * current padding as it is, and a null height means wrap content.
 */
package com.zalsavel.uicomponent.loading

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * The generated model gives the view match-parent width and wrap-content height.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), ISkeletonView {

    @ModelProp
    fun setHeight(@Dimension sizeDp: Int?) {
        // The current layout params are changed and then reassigned so the new height is laid out,
        // which needs params to be present already.
        layoutParams = layoutParams.apply {
            height = sizeDp?.let { dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @ModelProp
    fun setVerticalPadding(@Dimension sizeDp: Int?) {
        if (sizeDp == null) return

        val sizePx = dpToPx(sizeDp)
        // Only top and bottom change here, and start and end padding are kept.
        updatePaddingRelative(top = sizePx, bottom = sizePx)
    }

    @ModelProp
    fun setHorizontalPadding(@Dimension sizeDp: Int?) {
        if (sizeDp == null) return

        val sizePx = dpToPx(sizeDp)
        updatePaddingRelative(start = sizePx, end = sizePx)
    }

    @ModelProp
    fun setPadding(padding: ViewSpaces?) {
        if (padding == null) return

        // ViewSpaces values are taken as dp and applied as absolute left, top, right and bottom
        // padding.
        setPadding(
            dpToPx(padding.left),
            dpToPx(padding.top),
            dpToPx(padding.right),
            dpToPx(padding.bottom),
        )
    }

    @ModelProp
    @JvmOverloads
    fun setBackground(
        drawableResource: DrawableResource = R.attr.color_bg_primary.toDrawableResourceAttr(),
    ) {
        // With no argument, the background is resolved from the theme attribute color_bg_primary.
        background = getDrawable(drawableResource)
    }

    @ModelProp
    override fun setScaleType(scaleType: ScaleType?) {
        // A null prop falls back to FIT_CENTER.
        super.setScaleType(scaleType ?: ScaleType.FIT_CENTER)
    }

    @ModelProp
    @JvmOverloads
    fun setImageTint(@ColorRes colorRes: Int? = null) {
        // A null resource clears the tint.
        imageTintList = colorRes?.let { getColorStateList(it) }
    }

    @ModelProp
    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        // Every new image restarts the skeleton animation.
        startLoading()
    }

    override fun startLoading() {
        this.startSkeletonAnimation()
    }

    /**
     * Epoxy calls this when the view is recycled, so a reused view does not keep the animation
     * running.
     */
    @OnViewRecycled
    override fun stopLoading() {
        clearAnimation()
    }
}
