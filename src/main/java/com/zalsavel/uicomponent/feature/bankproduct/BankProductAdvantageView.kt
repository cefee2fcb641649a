/*
 * A compound view that shows a title, a description and two icons. Each value is read once from
 * XML attributes while the layout is inflated, along with optional tints for each icon. A settable
 * callback reacts to taps on the additional icon.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewBankProductAdvantageBinding

class BankProductAdvantageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBankProductAdvantageBinding =
        inflate(ViewBankProductAdvantageBinding::class, LayoutInflater.from(context), this, true).also {
            // No default style is passed, so only values set on the view or its theme apply; the
            // array is recycled once every value has been read.
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.BankProductAdvantageView, 0, 0)
            // A missing text attribute becomes an empty string instead of null.
            it.title.text = array.getString(R.styleable.BankProductAdvantageView_advantage_title).orEmpty()
            it.description.text = array.getString(R.styleable.BankProductAdvantageView_advantage_description).orEmpty()
            // A missing icon attribute yields resource id 0.
            it.imageAdvantageIcon.setImageResource(
                array.getResourceId(
                    R.styleable.BankProductAdvantageView_advantage_icon,
                    0
                )
            )
            it.imageAdditionalIcon.setImageResource(
                array.getResourceId(
                    R.styleable.BankProductAdvantageView_additional_icon,
                    0
                )
            )
            // 0 means "no tint given," so a fully transparent tint (0x00000000) cannot be set and
            // leaves the icon untinted.
            val advantageColor = array.getColor(
                R.styleable.BankProductAdvantageView_advantage_icon_tint_color,
                0
            ).takeIf { color -> color != 0 }
            if (advantageColor != null) {
                it.imageAdvantageIcon.imageTintList = ColorStateList.valueOf(advantageColor)
            }
            val additionalColor = array.getColor(
                R.styleable.BankProductAdvantageView_additional_icon_tint_color,
                0
            ).takeIf { color -> color != 0 }
            if (additionalColor != null) {
                it.imageAdditionalIcon.imageTintList = ColorStateList.valueOf(additionalColor)

            }
            array.recycle()
        }

    /**
     * The setter installs a single-click handler that reads the property when tapped, so a later
     * reassignment applies and a null value makes taps do nothing.
     */
    var additionalIconClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.imageAdditionalIcon.setOnSingleClickListener {
                additionalIconClickListener?.invoke()
            }
        }
}
