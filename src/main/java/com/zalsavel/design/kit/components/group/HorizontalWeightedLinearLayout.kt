/*
 * Horizontal LinearLayout that gives each child an equal share of the width and centers it
 * vertically. All three layout-param factories ignore their input and return width 0, weight 1,
 * center-vertical params.
 */
package com.zalsavel.design.kit.components.group

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

class HorizontalWeightedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams = createWeightedLayoutParams()

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = createWeightedLayoutParams()

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams = createWeightedLayoutParams()

    /**
     * Params pass only when already zero-width with weight exactly 1, so ViewGroup regenerates any
     * other params through the factories above.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams && p.width == 0 && p.weight == 1F
    }

    private fun createWeightedLayoutParams(): LayoutParams {
        return LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}
