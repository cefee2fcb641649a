/*
 * Shows one info row in which the leading icon and the text are tinted with the same colour
 * resource. A trailing icon in that colour is handled only when a drawable id is passed. Callers
 * fill the row through setData after construction, and repeated calls overwrite the views.
 */
package com.zalsavel.legacy.ui.view.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.legacy.databinding.LegacyViewBankProductSpecialInfoElementBinding
import com.zalsavel.legacy.util.view.IconUtils
import com.zalsavel.legacy.util.view.getColor
import com.zalsavel.legacy.util.view.setNonNullOrHide

/**
 * Row with a tinted icon, a text and an optional tinted icon on the right.
 */
class SpecialInfoElement @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * LinearLayout.
     */
    private val binding = LegacyViewBankProductSpecialInfoElementBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(@DrawableRes iconRes: Int, text: String, @ColorRes colorRes: Int,
                @DrawableRes iconResRightImage: Int? = null) {
        binding.textSpecialInfo.setTextColor(getColor(colorRes))
        binding.textSpecialInfo.text = text
        binding.imageSpecialInfo.setImageDrawable(IconUtils.getIconWithColorRes(iconRes, colorRes))

        binding.imageSpecialInfoRight.setNonNullOrHide(iconResRightImage) {
            setImageDrawable(IconUtils.getIconWithColorRes(it, colorRes))
        }
    }
}
