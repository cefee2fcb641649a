/*
 * A LinearLayout that caps its measured height at maxHeight pixels by rewriting the height
 * MeasureSpec before normal LinearLayout measurement.
 */
package com.zalsavel.uicomponent.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MaxHeightLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero or negative maxHeight passes the spec through unchanged. Example with maxHeight
        // 400: AT_MOST 1000 becomes AT_MOST 400, EXACTLY 300 stays EXACTLY 300, and UNSPECIFIED
        // becomes AT_MOST 400, so unbounded parents also get the cap.
        val heightSpec = if (maxHeight > 0) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            when (mode) {
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(minOf(height, maxHeight), MeasureSpec.AT_MOST)
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(minOf(height, maxHeight), MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            }
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
