/*
 * A plain text row for Epoxy lists, built on MaterialTextView. The constructor applies the Body2
 * text appearance and fixed padding, and the only model prop, title, reads and writes the view's
 * own text.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.investment.R
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_MaterialComponents_Body2)
        // Start and end padding are 16dp and top and bottom padding are 20dp, all converted to
        // pixels; the relative form swaps start and end in right-to-left layouts.
        setPaddingRelative(
            dpToPx(16),
            dpToPx(20),
            dpToPx(16),
            dpToPx(20)
        )
    }

    var title: CharSequence?
        get() = text
        @TextProp
        set(value) {
            text = value
        }
}
