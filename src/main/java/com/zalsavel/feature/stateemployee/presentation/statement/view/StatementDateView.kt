/*
 * Draws a statement period row inside an Epoxy list. Epoxy builds a model from the @ModelView
 * annotation, and that model passes a state and a click callback to this ConstraintLayout. The
 * state picks a title-and-value layout or a single-text layout. Taps on the calendar icon run the
 * callback.
 */
package com.zalsavel.feature.stateemployee.presentation.statement.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.stateemployee.databinding.ViewStatementPeriodBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class StatementDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block, so the binding exists when init attaches
     * the icon listener.
     */
    private val binding: ViewStatementPeriodBinding = inflate(attachToRoot = true)

    @CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // The whole row gets selectable feedback, but only the calendar icon below runs the
        // callback.
        setSelectableItemBackground()
        binding.calendarIcon.setOnSingleClickListener {
            // The listener is read at tap time, so a callback that Epoxy sets later takes effect.
            // When it is null, the tap does nothing.
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setState(state: StatementDateViewState) {
        with(binding) {
            // With a value the title/value pair is shown, otherwise only the single text
            val isExtended = state.valueText != null
            titleTextView.isVisible = isExtended
            valueTextView.isVisible = isExtended
            singleTextView.isVisible = !isExtended
            if (isExtended) {
                // A titleRes of 0 leaves the title text as it was from an earlier bind. For
                // example, titleRes=0 with valueText="x" shows the old title next to "x".
                if (state.titleRes != 0) {
                    titleTextView.setText(state.titleRes)
                }
                valueTextView.text = state.valueText
            } else if (state.titleRes != 0) {
                // The same rule applies here: a titleRes of 0 keeps whatever text the single view
                // already shows.
                singleTextView.setText(state.titleRes)
            }
        }
    }
}
