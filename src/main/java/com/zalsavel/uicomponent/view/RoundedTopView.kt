/*
 * Draws a bare strip with the primary background color and rounded top corners, sized only by a
 * minimum height, so cards that follow it get a rounded upper edge.
 */
package com.zalsavel.uicomponent.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R

/**
 * The rounded upper edge of a card that the following items continue: the primary background
 * with its top corners rounded.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RoundedTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        val radius = getDimension(R.dimen.corner_radius_card)
        background = GradientDrawable().apply {
            setColor(requireColorFromAttr(R.attr.color_bg_primary))
            // GradientDrawable reads x and y radius pairs for the top-left, top-right,
            // bottom-right and bottom-left corners, so only the first two corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        // With nothing inside to size it, this minimum sets the height whenever the parent sets no
        // height limit, as in a vertical list.
        minimumHeight = dpToPx(16)
    }
}
