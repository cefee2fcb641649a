/*
 * Holds spacing for each side, which setPadding(ViewSpaces) reads as dp. The secondary
 * constructors fill all four sides from a single value or from a horizontal and vertical pair.
 */
package com.zalsavel.design.kit.entity

import androidx.annotation.Dimension

data class ViewSpaces(
        @Dimension val left: Int = 0,
        @Dimension val top: Int = 0,
        @Dimension val right: Int = 0,
        @Dimension val bottom: Int = 0
) {
    constructor(@Dimension space: Int) : this(space, space, space, space)

    /**
     * Horizontal goes to left and right, vertical to top and bottom, so (4, 8) gives 4, 8, 4, 8.
     */
    constructor(@Dimension horizontal: Int = 0, @Dimension vertical: Int = 0)
            : this(horizontal, vertical, horizontal, vertical)

    companion object {
        const val MARGIN_16_DP = 16

        val SPACE_8_DP = ViewSpaces(space = 8)
        val SPACE_16_DP = ViewSpaces(space = MARGIN_16_DP)
        val SPACE_20_DP = ViewSpaces(space = 20)
        val SPACE_LEFT_64 = ViewSpaces(left = 64)
    }
}
