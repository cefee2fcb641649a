/*
 * Epoxy item view that draws one month of a calendar condition and tints each day by its outcome.
 * The success and danger colors are read from theme attributes once, at construction. The month
 * layout is inflated into this padded frame. After Epoxy sets model, useProps picks the month from
 * model.date and then colors successDays and failedDays. Failed days are painted second, so a day
 * listed in both gets the danger color last.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.LayoutMonthExecutionBinding
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionsDetailCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val successColor = requireColorFromAttr(R.attr.color_status_success)
    private val dangerColor = requireColorFromAttr(R.attr.color_status_danger)
    private val binding: LayoutMonthExecutionBinding =
        inflate(LayoutMonthExecutionBinding::class, LayoutInflater.from(context), this, true)

    @set:ModelProp
    lateinit var model: LoyaltyConditionDetailItemUiEntity.CalendarCondition

    init {
        // 16 dp is converted to pixels for the current screen density and applied to all four
        // sides.
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
    }

    @AfterPropsSet
    fun useProps() {
        binding.monthProgress.setMonth(model.date.year, model.date.monthOfYear)
        model.successDays.forEach {
            binding.monthProgress.setDayColor(it, successColor)
        }
        model.failedDays.forEach {
            binding.monthProgress.setDayColor(it, dangerColor)
        }
    }
}
