package com.zalsavel.library.presentation.recycler

import android.graphics.Canvas

/**
 *
 * A decorator for SwipeRevealLayout to reveal (decorate) 'hidden' layout when user drags item view
 */
interface SwipeRevealItemDecoration {

    val widthPx: Int


    fun draw(canvas: Canvas, bounds: DecorViewBounds)


    /**
     * A data class, so bounds with equal edges compare equal.
     */
    data class DecorViewBounds(
        val top: Int,
        val bottom: Int,
        val left: Int,
        val right: Int
    )

}
