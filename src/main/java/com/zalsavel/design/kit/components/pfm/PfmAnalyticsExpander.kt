/*
 * A ConstraintLayout with a ripple background whose two icons follow one progress fraction between
 * 0 and 1. Each jumpToFraction call turns the end icon up to a half turn, and shrinks the start
 * icon and its end margin toward zero until the icon leaves the layout. The call reads only the
 * binding and two pixel sizes fixed at construction, so each call recomputes the whole icon state
 * from its fraction alone.
 */
package com.zalsavel.design.kit.components.pfm

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewPfmAnalyticsExpanderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.toColorStateList
import com.zalsavel.library.resources.extensions.withAlpha
import kotlin.math.roundToInt

class PfmAnalyticsExpander @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    // ------------------------------------------------------------------------------------------
    // region Fields
    // ------------------------------------------------------------------------------------------

    private val binding = inflate<ViewPfmAnalyticsExpanderBinding>(attachToRoot = true)

    /**
     * End margin of the start icon at fraction 0.
     */
    private val endMarginPx = dpToPx(7)

    /**
     * Side length of the start icon at fraction 0, used for both width and height so it stays
     * square.
     */
    private val iconSizePx = dpToPx(24)

    // endregion

    // ------------------------------------------------------------------------------------------
    // region Initialisation
    // ------------------------------------------------------------------------------------------

    init {
        // The ripple uses the primary background colour at 16% alpha. With no mask layer, it is
        // clipped to the tinted shape drawn beneath it.
        background = createRippleBackground()
    }

    // endregion

    // ------------------------------------------------------------------------------------------
    // region Private
    // ------------------------------------------------------------------------------------------

    private fun createRippleBackground() =
        RippleDrawable(
            requireColorFromAttr(R.attr.color_bg_primary).withAlpha(0.16f).toColorStateList(),
            MaterialShapeDrawable().apply { setTint(requireColorFromAttr(R.attr.color_bg_inverted)) },
            null
        )

    // endregion

    // ------------------------------------------------------------------------------------------
    // region Public
    // ------------------------------------------------------------------------------------------

    fun jumpToFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float): AppCompatImageView = binding.run {
        // Both sizes scale by 1 - fraction, so fraction 0.75 turns a 48 px icon into 12 px. The
        // block returns the start icon view, because its final apply is the result.
        val inverse = 1.0 - fraction
        val marginEnd = (endMarginPx * inverse).roundToInt()
        val size = (iconSizePx * inverse).roundToInt()

        // The rotation is linear, so fraction 0.5 gives 90 degrees.
        imageEndIcon.rotation = fraction * 180f

        // Shrink the start icon and its margin as the fraction grows, hiding it once it is too small.
        imageStartIcon.apply {
            // Rounding can leave a 0 or 1 px icon, and such an icon is removed from layout.
            visibility = if (size > 1) VISIBLE else GONE
            // Assigning the params back makes the view lay out again with the new size and margin.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginEnd = marginEnd
                height = size
                width = size
            }
        }
    }

    // endregion

}
