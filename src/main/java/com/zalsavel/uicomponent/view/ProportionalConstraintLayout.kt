package com.zalsavel.uicomponent.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A slide of the products slider: its width follows the height it is given, times [proportion]
 * (width to height), as the slider's other slides measure themselves; in a vertical list, which
 * gives no height, its height follows the width.
 */
open class ProportionalConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var proportion = DEFAULT_PROPORTION

    fun setProportion(proportion: Float) {
        if (this.proportion != proportion) {
            this.proportion = proportion
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In a vertical list (the products list) no height is given: the height follows the width.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            (MeasureSpec.getSize(widthMeasureSpec) / proportion).toInt()
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((height * proportion).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    private companion object {
        const val DEFAULT_PROPORTION = 1.5277778f
    }
}
