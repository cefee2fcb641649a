/*
 * A row with a calendar icon and a text value, used for the next-payment line; the caller sets its
 * color and text after construction.
 */
package com.zalsavel.feature.accumulation.presentation.main.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.feature.accumulation.databinding.ViewAccumulationPayDateBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor

class PayDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewAccumulationPayDateBinding = inflate(true)

    fun setTextColorRes(@ColorRes res: Int) {
        val color = getColor(res)
        // SRC_IN tints the icon with the same resolved color as the text, so icon and text always
        // match.
        binding.imageCalendar.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.textValue.setTextColor(color)
    }

    fun setValue(value: String?) {
        binding.textValue.text = value
    }

}
