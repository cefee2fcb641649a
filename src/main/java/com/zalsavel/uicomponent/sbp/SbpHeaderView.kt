/*
 * Defines a fixed, non-focusable caption for the SBP bank selection, shown as centered
 * hint-colored text under a logo and usable as an Epoxy model that matches parent width.
 */
package com.zalsavel.uicomponent.sbp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.ModelView
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SbpHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        text = context.getString(R.string.beneficiary_bank_selection_sbp_message)

        setTextColor(requireColorFromAttr(android.R.attr.textColorHint))
        gravity = Gravity.CENTER
        isFocusable = false

        // The logo sits above the text as a top compound drawable.
        setDrawables(top = getDrawable(R.drawable.image_sbp_logo))

        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_CaptionN)
        // Keeps the existing horizontal padding and replaces only the top and bottom padding with
        // 20 dp each.
        setPadding(paddingLeft, dpToPx(20), paddingRight, dpToPx(20))
    }
}
