/*
 * Empty spacer for Epoxy lists that stays invisible and draws nothing. Its size comes only from
 * the dp values given to setHeight and setWidth, which are converted to pixels on the existing
 * layout params.
 */
package com.zalsavel.uicomponent.decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Dimension
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class Space @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    init {
        // Unlike GONE, INVISIBLE still takes part in measure and layout, so the gap is kept.
        visibility = INVISIBLE
    }

    // Never draws anything; only takes up room in the layout
    @Suppress("UNUSED_PARAMETER")
    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
    }

    @ModelProp
    fun setHeight(@Dimension(unit = Dimension.DP) sizeDp: Int) {
        // Layout params must already be set, because apply edits the current object. Reassigning
        // them makes the view request a new layout.
        layoutParams = layoutParams.apply {
            height = dpToPx(sizeDp)
        }
    }

    @ModelProp
    fun setWidth(@Dimension(unit = Dimension.DP) sizeDp: Int) {
        layoutParams = layoutParams.apply {
            width = dpToPx(sizeDp)
        }
    }
}
