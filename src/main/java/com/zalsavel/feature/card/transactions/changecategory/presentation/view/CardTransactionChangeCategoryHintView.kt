/*
 * Shows a hint text line as an Epoxy model view that fills the width and wraps its height. The
 * layout binding is inflated into the view when it is built, and the text property reads and
 * writes the bound hint label.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ViewCardTransactionChangeCategoryHintViewBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
internal class CardTransactionChangeCategoryHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardTransactionChangeCategoryHintViewBinding =
        inflate(ViewCardTransactionChangeCategoryHintViewBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * The setter is the Epoxy text prop, so the generated model sets the label through it; the
     * getter reads back whatever the label shows.
     */
    var text: CharSequence
        get() = binding.textHint.text
        @TextProp
        set(value) {
            binding.textHint.text = value
        }

    init {
        // The background is set once on creation from a color resource and is not exposed as a
        // model prop.
        setBackgroundResource(R.color.card_transactions_change_category_hint_background_color)
    }

}
