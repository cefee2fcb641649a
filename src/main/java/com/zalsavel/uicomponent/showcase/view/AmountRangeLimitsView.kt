/*
 * Wraps an amount seek bar for an Epoxy list and keeps its state in step with user input. setState
 * hands the seek bar a state and a change listener. Each change goes first to the external
 * amountChangeListener, then updateAmountState rebuilds the seek bar state with the new amount and
 * a recomputed isCorrect flag.
 */
package com.zalsavel.uicomponent.showcase.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.amountseekbar.isLimitsCorrect
import com.zalsavel.uicomponent.databinding.ViewRangeLimitsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AmountRangeLimitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding = inflate<ViewRangeLimitsBinding>(attachToRoot = true)

    @CallbackProp
    var amountChangeListener: ((Long) -> Unit)? = null

    @ModelProp
    fun setState(newState: AmountSeekBarState) {

        binding.amount.state = newState
        // The listener reads binding.amount.state when it runs rather than capturing newState, so
        // each update builds on the latest state.
        binding.amount.amountChangeListener = { amount ->
            amountChangeListener?.invoke(amount)
            updateAmountState(binding.amount.state, amount)
        }
    }

    private fun updateAmountState(state: AmountSeekBarState, amount: Long) {
        binding.amount.state = state.copy(
            isCorrect = state.isLimitsCorrect(amount),
            currentAmount = amount
        )
    }
}
