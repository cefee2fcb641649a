package com.zalsavel.uicomponent.model

import androidx.annotation.Dimension
import com.zalsavel.deprecation.SoftDeprecated

/**
 * Настройки полей отступов для View
 *
 * @param left Отступ слева
 * @param top Отступ сверху
 * @param right Отступ справа
 * @param bottom Отступ снизу
 */
@SoftDeprecated(
    message = "Легаси компонент. Новый находится в com.zalsavel.design.kit.entity.ViewSpaces",
)
/**
 * Values are dp; setPadding converts them to pixels.
 */
data class ViewSpaces(
    @Dimension
    val left: Int = 0,
    @Dimension
    val top: Int = 0,
    @Dimension
    val right: Int = 0,
    @Dimension
    val bottom: Int = 0,
) {
    /**
     * ViewSpaces(8) resolves here, setting all four sides to 8.
     */
    constructor(
        @Dimension space: Int,
    ) : this(space, space, space, space)

    /**
     * ViewSpaces(horizontal = 4, vertical = 2) gives left 4, top 2, right 4, bottom 2.
     */
    constructor(
        @Dimension horizontal: Int = 0,
        @Dimension vertical: Int = 0,
    ) : this(horizontal, vertical, horizontal, vertical)

    companion object {
        val SPACE_8_DP = ViewSpaces(8)
        val SPACE_16_DP = ViewSpaces(16)
        val SPACE_20_DP = ViewSpaces(20)

        // Only left is 64; the other sides default to 0.
        val SPACE_LEFT_64 = ViewSpaces(left = 64)

        // Plain dp number, not a ViewSpaces.
        const val MARGIN_16_DP = 16
    }
}
