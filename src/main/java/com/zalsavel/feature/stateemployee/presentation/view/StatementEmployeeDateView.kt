/*
 * Shows a statement date row in an Epoxy list, either as a title with a value or as one line of
 * text. Epoxy passes in the state and the icon-tap callback from its model.
 */
package com.zalsavel.feature.stateemployee.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.stateemployee.databinding.ViewStatementPeriodBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StatementEmployeeDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read at tap time rather than captured in init, so a callback Epoxy sets later is the one
     * that runs.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewStatementPeriodBinding

    init {
        binding = inflate(ViewStatementPeriodBinding::class, LayoutInflater.from(this.context), this, true)
        setSelectableItemBackground()
        binding.calendarIcon.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setState(state: StatementEmployeeDateViewState) {
        // A non-null value shows title and value and hides the single line; null does the reverse.
        // For example, titleRes set and valueText = null shows only singleTextView.
        binding.titleTextView.isVisible = state.valueText != null
        binding.valueTextView.isVisible = state.valueText != null
        binding.singleTextView.isGone = state.valueText != null
        if (state.valueText != null) {
            // Zero means no resource, so the title view keeps whatever text it already had.
            if (state.titleRes != 0) {
                binding.titleTextView.setText(state.titleRes)
            }
            binding.valueTextView.text = state.valueText
        } else if (state.titleRes != 0) {
            binding.singleTextView.setText(state.titleRes)
        }
    }
}
