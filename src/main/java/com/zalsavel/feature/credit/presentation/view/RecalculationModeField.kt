/*
 * Lets the user choose a repayment recalculation mode in a radio group, or shows a fixed
 * preselected mode as text instead of the group. The state setter decides which of the two is
 * visible, and the group's check listener writes the chosen Selectable back into state before it
 * notifies listener. A Selectable state set right after a Preselected one keeps the preselected
 * text shown and the group hidden.
 */
package com.zalsavel.feature.credit.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.ViewRecalculationModeFieldBinding
import com.zalsavel.feature.credit.presentation.entity.RecalculationModeStateUiEntity
import com.zalsavel.library.presentation.extensions.inflate

class RecalculationModeField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRecalculationModeFieldBinding = inflate(
        ViewRecalculationModeFieldBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A Preselected value hides the group and shows its text. A Selectable value right after a
     * Preselected one keeps that view. A Selectable value in any other case, or null, only stores
     * the value and changes no views.
     */
    var state: RecalculationModeStateUiEntity? = null
        set(value) {
            if (value is RecalculationModeStateUiEntity.Selectable
                && field is RecalculationModeStateUiEntity.Preselected
            ) {
                // forbid showing selectable mode for preselected if was shown earlier
                showPreselectedMode()
            } else if (value is RecalculationModeStateUiEntity.Preselected) {
                setPreselectedState(value)
            }
            // Stored after the checks so that the check above compares the new value with the
            // previous state.
            field = value
        }

    var listener: ((RecalculationModeStateUiEntity) -> Unit)? = null

    init {
        bindListeners()
    }

    private fun bindListeners() {
        // Any checked id other than the period button maps to Payment, including the -1 that
        // RadioGroup reports when the check is cleared.
        binding.recalculationGroup.setOnCheckedChangeListener { _, checkedId ->
            val mode: RecalculationModeStateUiEntity.Selectable = when (checkedId) {
                R.id.recalculation_mode_period -> RecalculationModeStateUiEntity.Selectable.Period
                else -> RecalculationModeStateUiEntity.Selectable.Payment
            }
            // Goes through the setter before the callback runs, so the stored state already
            // matches the mode the listener receives.
            state = mode
            listener?.invoke(mode)
        }
    }

    private fun showPreselectedMode() {
        binding.recalculationModePreselected.visibility = View.VISIBLE
        binding.recalculationGroup.visibility = View.GONE
    }

    private fun setPreselectedState(value: RecalculationModeStateUiEntity.Preselected) {
        binding.recalculationModePreselected.visibility = View.VISIBLE
        binding.recalculationGroup.visibility = View.GONE
        // The when is exhaustive over both Preselected subtypes, each mapped to its own label
        // string.
        val textId = when (value) {
            is RecalculationModeStateUiEntity.Preselected.Payment -> R.string.credit_repayment_recalculation_mode_payment
            is RecalculationModeStateUiEntity.Preselected.Period -> R.string.credit_repayment_recalculation_mode_period
        }
        binding.recalculationModePreselected.setText(textId)
    }
}
