/*
 * Describes everything one CategoryView row displays; the empty companion lets a separate invoke
 * extension act as a factory.
 */
package com.zalsavel.design.kit.components.category

import androidx.annotation.ColorInt

public interface CategoryViewState {
    public val title: String
    public val amount: String
    public val percents: String

    @get:ColorInt
    public val colorInt: Int

    public val isActive: Boolean
    public val isEnabled: Boolean

    public companion object
}
