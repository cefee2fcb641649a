/*
 * A ConstraintLayout that inflates the goal layout into itself and fills it from an
 * AccumulationGoalUiEntity with progress text, a progress bar percent and an optional monthly
 * payment line.
 */
package com.zalsavel.feature.accumulation.presentation.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalsavel.feature.accumulation.databinding.ViewAccumulationGoalBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.feature.accumulation.entity.AccumulationGoalUiEntity

class AccumulationGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewAccumulationGoalBinding = inflate(true)

    fun setState(goal: AccumulationGoalUiEntity) {
        binding.run {
            // A null monthly payment hides the row (isVisible false means GONE), and the following
            // text assignment then sets null, so no stale value stays behind.
            textMonthlyPayment.isVisible = goal.monthlyPayment != null
            textGoalProgress.text = goal.goalProgress.toString()
            progressGoal.progress = goal.progressPercent
            textMonthlyPayment.text = goal.monthlyPayment
        }
    }

}
