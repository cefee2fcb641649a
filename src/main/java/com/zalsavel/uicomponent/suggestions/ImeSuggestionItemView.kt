/*
 * Shows one suggestion as a horizontal row of name and value, acting as an Epoxy model view that
 * fills the width and wraps its height. Epoxy passes in the suggestion through setState and the
 * tap callback through clickListener.
 */
package com.zalsavel.uicomponent.suggestions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewImeSuggestionItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ImeSuggestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated when the view is constructed, before init runs, so setState can reach the text
     * views.
     */
    private val binding = inflate<ViewImeSuggestionItemBinding>(true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL

        // This gives 12 dp of padding above and below and 16 dp left and right.
        val verticalPadding = dpToPx(12)
        val horizontalPadding = dpToPx(16)

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(getColor(R.color.light_gray))

        // clickListener is read on each tap, so a listener that Epoxy assigns later still fires.
        // If none is set, taps do nothing.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setState(suggestion: ImeSuggestion) {
        binding.apply {
            textName.text = suggestion.name
            textValue.text = suggestion.value
        }
    }
}
