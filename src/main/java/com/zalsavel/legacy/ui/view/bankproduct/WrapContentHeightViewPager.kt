/*
 * Lets a ViewPager wrap its content. When the parent does not fix the height, every child is
 * measured with unbounded height, and the pager is then measured exactly at the tallest child's
 * height.
 */
package com.zalsavel.legacy.ui.view.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private fun View.measureChildHeight(widthMeasureSpec: Int): Int {
        // UNSPECIFIED is 0, so this spec has size 0 and unbounded mode, letting the child report
        // its natural height.
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        measure(widthMeasureSpec, heightMeasureSpec)
        return measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Unless the height is exact, use the height of the tallest child
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // This first pass lets ViewPager populate its pages before they are measured below.
            super.onMeasure(widthMeasureSpec, measureSpec)
            // With no children, maxOrNull gives null and the height becomes 0 EXACTLY. Pages of
            // 120 and 300 px give 300 EXACTLY.
            measureSpec = children
                .map { it.measureChildHeight(widthMeasureSpec) }
                .maxOrNull()
                .let { MeasureSpec.makeMeasureSpec(it ?: 0, MeasureSpec.EXACTLY) }
        }

        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
