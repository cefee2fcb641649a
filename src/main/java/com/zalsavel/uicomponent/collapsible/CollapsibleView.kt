/*
 * Drives a header row that shows a title and an arrow icon, for display in Epoxy lists. A click
 * anywhere on the row only forwards to the onClick callback. The view never flips its own expanded
 * state, so the caller must push a new expanded value through the model for the arrow to change.
 */
package com.zalsavel.uicomponent.collapsible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCollapsibleBinding

/**
 * Epoxy lays the view out at full parent width with height wrapping its content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CollapsibleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCollapsibleBinding =
        ViewCollapsibleBinding::class.inflate(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    private var expanded = true

    init {
        // The listener is set on the root layout, so any click inside it that a child doesn't
        // consume reaches dispatchClick.
        setOnClickListener(::dispatchClick)
    }

    private fun dispatchClick(view: View) {
        // When no callback is set, the click is ignored.
        onClick?.invoke()
    }

    @ModelProp
    fun setExpanded(value: Boolean) {
        expanded = value
        // Expanded shows the up arrow and collapsed shows the down arrow.
        when (value) {
            true -> binding.iconCollapse.setImageResource(R.drawable.icon_arrow_near_up)
            false -> binding.iconCollapse.setImageResource(R.drawable.icon_arrow_near_down)
        }
    }

    @TextProp
    fun setText(text: CharSequence) {
        binding.textTitle.text = text
    }
}
