/*
 * A placeholder skeleton row for Epoxy lists: a frame holds one image view, and that image view
 * shows a rectangular GradientDrawable. Model props set the drawable's fill and corner radius, the
 * image view's padding and minimum height, and the frame's own background. The animation starts
 * each time the view is attached to a window, and it is cleared on detach or when Epoxy recycles
 * the view. The image view and the drawable are both created lazily, so the first setter that
 * touches either one builds the image view and adds it to the frame.
 */
package com.zalsavel.feature.loyalty.presentation.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShapeSkeletonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access and added as the only child, full width and wrap height, so the
     * frame's height follows the image view.
     */
    private val imageView by androidLazy {
        AppCompatImageView(context)
                .also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    /**
     * Reading this also forces imageView into existence, because the drawable installs itself as
     * the image view's content.
     */
    private val drawable by androidLazy {
        GradientDrawable()
                .also { it.shape = GradientDrawable.RECTANGLE }
                .also { imageView.setImageDrawable(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoading()
    }

    override fun onDetachedFromWindow() {
        // The animation is cleared before the superclass finishes detaching.
        stopLoading()
        super.onDetachedFromWindow()
    }

    @set:AttrRes
    @set:ModelProp
    var colorAttr: Int? = null
        set(value) {
            field = value

            // A null attribute gives a transparent fill, which clears any color from an earlier
            // bind.
            val color = value?.let { getColorFromAttr(it) } ?: Color.TRANSPARENT
            drawable.setColor(color)
        }

    @set:ModelProp
    var cornerRadiusDp: Int? = null
        set(value) {
            field = value

            // A null value gives square corners. For example, 8 dp at a density of 2.0 becomes a
            // radius of 16f px.
            drawable.cornerRadius = when {
                value == null -> 0f
                else -> dpToPx(value).toFloat()
            }
        }

    @set:ModelProp
    var paddingDp: ViewSpaces? = null
        set(value) {
            field = value

            // Each side is converted on its own, and a null object or a null side gives 0 px. This
            // padding insets the drawable inside the image view.
            imageView.setPadding(
                    value?.left?.let(context::dpToPx) ?: 0,
                    value?.top?.let(context::dpToPx) ?: 0,
                    value?.right?.let(context::dpToPx) ?: 0,
                    value?.bottom?.let(context::dpToPx) ?: 0
            )
        }

    @ModelProp
    fun setBackgroundColorAttr(@AttrRes color: Int?) {
        val color = color?.let { getColorFromAttr(it) } ?: Color.TRANSPARENT
        // This paints the frame behind the image view, not the drawable, so it shows through the
        // padding and the rounded corners.
        super.setBackgroundColor(color)
    }

    @ModelProp
    fun setMinHeightDp(sizeDp: Int?) {
        val height = when {
            sizeDp == null -> 0
            else -> context.dpToPx(sizeDp)
        }
        // A null value resets the minimum height to 0, so the height falls back to the image
        // view's wrap-content measure.
        imageView.minimumHeight = height
    }

    fun startLoading() {
        imageView.startSkeletonAnimation()
    }

    /**
     * Epoxy also calls this when the view is recycled, so an animation never carries over into the
     * next bind.
     */
    @OnViewRecycled
    fun stopLoading() {
        imageView.clearAnimation()
    }
}
