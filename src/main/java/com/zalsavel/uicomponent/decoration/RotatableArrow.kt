/*
 * Picks an arrow drawable from XML attributes once, when the view is created, then turns it by 180
 * degrees when an Epoxy model marks it expanded. toggle compares the new value with the stored
 * isExpanded, so only a real state change is animated; rebinding with the same value just sets the
 * rotation.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class RotatableArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Last value passed to toggle; it starts false, matching the starting rotation of 0 degrees.
     */
    private var isExpanded: Boolean = false

    private fun getBoomerangArrowRes(isRotated: Boolean) = if (isRotated) {
        R.drawable.icon_boomerang_arrow_right
    } else {
        R.drawable.icon_boomerang_arrow_down
    }

    private fun getArrowRes(isRotated: Boolean) = if (isRotated) {
        R.drawable.icon_arrow_right
    } else {
        R.drawable.icon_arrow_down
    }

    private fun getCircleArrowRes() = R.drawable.icon_circle_arrow_down

    /**
     * The rotation is absolute, either 180 or 0, so repeating a call leaves the arrow where it is;
     * the animated path eases out after a 50 ms delay.
     */
    private fun applyRotation(isRotated: Boolean, animated: Boolean) {
        if (animated) {
            animate()
                .rotation(if (isRotated) 180F else 0F)
                .setInterpolator(DecelerateInterpolator())
                .setStartDelay(50)
                .start()
        } else {
            rotation = if (isRotated) 180F else 0F
        }
    }

    init {
        setImageResource(R.drawable.icon_arrow_down)

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.RotatableArrow,
            0,
            0
        )

        val isRotated = styledAttributes.isArrowRotated()
        // Type 1 is the default; any value other than 1, 2 or 3 throws IllegalStateException from
        // error. The circle icon ignores arrowRotation.
        val imageRes = when (styledAttributes.getInt(R.styleable.RotatableArrow_arrowType, 1)) {
            1 -> getArrowRes(isRotated)
            2 -> getBoomerangArrowRes(isRotated)
            3 -> getCircleArrowRes()
            else -> error("icon type ${styledAttributes.getInt(R.styleable.RotatableArrow_arrowType, 1)} not supported")
        }

        setImageResource(imageRes)
        styledAttributes.recycle()

        contentDescription = getString(R.string.content_desc_view_rotatable_arrow)
    }

    @ModelProp
    fun toggle(isExpanded: Boolean) {
        // Example: from the start, toggle(true) animates to 180, and a second toggle(true) sets
        // 180 directly.
        applyRotation(isExpanded, this.isExpanded != isExpanded)
        this.isExpanded = isExpanded
    }

}

/**
 * Only the value 2 counts as rotated; a missing attribute defaults to 1.
 */
private fun TypedArray.isArrowRotated() =
    getInt(R.styleable.RotatableArrow_arrowRotation, 1) == 2
