/*
 * Shows one special info line: an icon, a text and an optional right icon, all colored with the
 * same color resource.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.uicomponent.databinding.ViewBankProductSpecialInfoElementBinding

class SpecialInfoElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction, so setData can be called right away.
     */
    private val binding: ViewBankProductSpecialInfoElementBinding = inflate<ViewBankProductSpecialInfoElementBinding>()

    fun setData(
        @DrawableRes iconRes: Int,
        text: String,
        @ColorRes colorRes: Int,
        @DrawableRes iconResRightImage: Int? = null
    ) {
        binding.apply {
            textSpecialInfo.apply {
                setTextColor(this@SpecialInfoElement.getColor(colorRes))
                setText(text)
            }
            // Both icons are tinted with colorRes, the same color used for the text, so one
            // resource keeps the whole row uniform.
            imageSpecialInfo.setImageDrawable(getDrawableWithTintRes(iconRes, colorRes))
            // A null right icon hides that image; otherwise it is tinted the same way as the left
            // one.
            imageSpecialInfoRight.setNonNullOrHide(
                value = iconResRightImage,
                setValue = { setImageDrawable(getDrawableWithTintRes(it, colorRes)) }
            )
        }
    }
}
