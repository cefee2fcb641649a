/*
 * Defines a full-width, wrap-height Epoxy row that shows one piece of hint text on a fixed
 * background colour, with the text set through the generated model.
 */
package com.zalsavel.feature.history.changecategory.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.ViewHistoryChangeCategoryHintViewBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryChangeCategoryHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated in the initializer and attached to this layout, so the hint TextView exists before
     * Epoxy sets any property.
     */
    private val binding: ViewHistoryChangeCategoryHintViewBinding =
        ViewHistoryChangeCategoryHintViewBinding::class.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

    /**
     * Backed only by the bound TextView; the view keeps no copy of the text, so reading returns
     * whatever the TextView currently shows.
     */
    @set:TextProp
    var text: CharSequence
        get() {
                return binding.textHint.text
            }
        set(value) {
            binding.textHint.text = value
        }

    init {
        setBackgroundResource(R.color.card_transactions_change_category_hint_background_color)
    }
}
