/*
 * Describes a text row: the required text, plus an optional bullet, text style and color attribute
 * whose defaults match the values that TextFieldView sets in its init block.
 */
package com.zalsavel.design.kit.components.textfield

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.zalsavel.design.kit.R
import com.zalsavel.library.resources.TextResource

data class TextFieldViewState(
    val text: TextResource,
    val showBullet: Boolean = false,
    @StyleRes val textAppearanceRes: Int = R.style.TextAppearance_Openbank_BodyN,
    @AttrRes val textColorAttrRes: Int = R.attr.color_text_primary
)
