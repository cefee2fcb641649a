/*
 * Works as an Epoxy model view for a placeholder image that wraps both width and height. Setting
 * an image starts the skeleton animation and recycling clears it. Unlike SkeletonView, it does not
 * implement ISkeletonView, its horizontal padding prop cannot be null, and its tint uses one
 * resolved color.
 */
package com.zalsavel.uicomponent.loading

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

@ModelView(
    autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
)
class WrapSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @ModelProp
    fun setHeight(@Dimension sizeDp: Int?) {
        layoutParams = layoutParams.apply {
            height = sizeDp?.let { dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @ModelProp
    fun setHorizontalPadding(@Dimension sizeDp: Int) {
        // Because the prop is non-null, start and end padding are always set.
        val sizePx = dpToPx(sizeDp)
        updatePaddingRelative(start = sizePx, end = sizePx)
    }

    @ModelProp
    override fun setScaleType(scaleType: ScaleType?) {
        super.setScaleType(scaleType ?: ScaleType.FIT_CENTER)
    }

    @ModelProp
    @JvmOverloads
    fun setImageTint(colorRes: Int? = null) {
        // The color resource becomes a single-color state list, and null clears the tint.
        imageTintList = colorRes
            ?.let { getColor(it) }
            ?.let { ColorStateList.valueOf(it) }
    }

    @ModelProp
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Every new image restarts the skeleton animation.
        startLoading()
    }

    fun startLoading() {
        this.startSkeletonAnimation()
    }

    /**
     * Epoxy calls this when the view is recycled, so the animation is cleared before reuse.
     */
    @OnViewRecycled
    fun stopLoading() {
        clearAnimation()
    }
}
