package com.zalsavel.uicomponent.text

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.zalsavel.R

/**
 * 虚线拖尾文本列表数据实体类
 */
data class LineDecoratedTextViewState(
        val text: String? = null,
        @ColorRes val textColorRes: Int? = R.color.transparent,
        @ColorRes val backgroundColorRes: Int? = R.color.transparent,
        @StyleRes val textAppearanceResId: Int? = null,
        @ColorInt val lineColor: Int? = 0x80000000.toInt(),
        val isDashedLine: Boolean = false
)
