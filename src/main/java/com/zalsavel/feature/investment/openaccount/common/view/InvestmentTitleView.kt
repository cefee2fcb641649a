/*
 * A full-width, centered text header for Epoxy lists, styled entirely at construction with a
 * subtitle text appearance, primary text color, blue background and padding. The title property
 * forwards straight to the view's text, so Epoxy's text prop sets what is displayed.
 */
package com.zalsavel.feature.investment.openaccount.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.investment.R
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvestmentTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    @set:TextProp
    var title: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    init {
        // The text appearance comes before setTextColor because an appearance can carry its own
        // color, and the later call wins.
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_Subtitle_14N)
        setTextColor(requireColorFromAttr(R.attr.color_text_primary))
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_blue))
        gravity = Gravity.CENTER
        // Relative padding puts 42 dp at the start and 30 dp at the end, so the wider side flips
        // in right-to-left layouts.
        setPaddingRelative(dpToPx(42), dpToPx(8), dpToPx(30), dpToPx(8))
    }
}
