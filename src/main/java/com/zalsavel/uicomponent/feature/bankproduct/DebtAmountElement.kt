/*
 * Shows a single debt-related row: a tinted left icon, text, and an optional tinted right icon.
 * setData applies everything from resource ids, and one colour resource drives the text colour and
 * the tint of both icons.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.uicomponent.databinding.ViewBankProductDebtAmountElementBinding

class DebtAmountElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewBankProductDebtAmountElementBinding::class, LayoutInflater.from(context), this, true)

    /**
     * colorRes is resolved by getColor for the text and also passed as the tint for each icon.
     */
    fun setData(
        @DrawableRes iconRes: Int,
        text: String,
        @ColorRes colorRes : Int,
        @DrawableRes iconResRightImage : Int? = null
    ) {

        binding.textSpecialInfo.setTextColor(getColor(colorRes))

        binding.textSpecialInfo.text = text

        binding.imageSpecialInfo.setImageDrawable(getDrawableWithTintRes(iconRes, colorRes))

        // The right icon id is nullable. The lambda runs with the image view as receiver and a
        // non-null id, and tints the drawable with the same colorRes.
        binding.imageSpecialInfoRight.setNonNullOrHide(
            iconResRightImage,
            { drawableRes ->
                this.setImageDrawable(this.getDrawableWithTintRes(drawableRes, colorRes))
            }
        )
    }
}
