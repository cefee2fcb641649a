/*
 * Makes every two-argument smooth scroll on this RecyclerView use an ease-out interpolator, so
 * movement starts fast and slows toward the end.
 */
package com.zalsavel.uicomponent.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.absoluteValue
import kotlin.math.pow

class SlowScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    // Ease-out curve used for every smooth scroll
    private val interpolator = Interpolator { decelerate(it) }

    /**
     * Computes 1 - (1 - x)^2, so x = 0.5 gives 0.75 and x = 1 gives 1.
     */
    private fun decelerate(x: Float): Float = (1 - (1 - x).absoluteValue.toDouble().pow(2.0)).toFloat()

    override fun smoothScrollBy(dx: Int, dy: Int) {
        super.smoothScrollBy(dx, dy, interpolator)
    }
}
