/*
 * Wraps a CustomProgressView and a text element inflated from one layout, with setters that
 * forward straight to them. Max and progress reach the bar unchanged, so progress should stay
 * between 0 and max.
 */
package com.zalsavel.legacy.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.legacy.databinding.ViewCustomProgressWithTextBinding

/**
 * Layout that consists of [CustomProgressView] and a text element.
 */
class CustomProgressWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached at construction, so the setters work right away.
     */
    private val binding = ViewCustomProgressWithTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMax(maxProgressValue: Float) {
        binding.progress.setMax(maxProgressValue)
    }

    fun setProgress(progressValue: Float) {
        binding.progress.setProgress(progressValue)
    }

    /**
     * The resource ids are passed unchanged to the text element's setData.
     */
    fun setText(@DrawableRes iconRes: Int, text: String, @ColorRes textColor: Int) {
        binding.text.setData(iconRes, text, textColor)
    }
}
