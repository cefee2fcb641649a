/*
 * Shows a scrollable carousel of months with a title, description and arrow buttons, driven by an
 * Epoxy model through setState. setState stores the view state, fills the text views, hands the
 * months to the controller and, when needed, scrolls to the selected month after the next model
 * build. Month swipes, arrow clicks, title clicks and day clicks do not change the state here;
 * they only reach the host through the two listeners. The host is expected to answer with a new
 * setState. The scroll listener unregisters itself after reporting a month, and setState or
 * attaching to a window registers it again.
 */
package com.zalsavel.uicomponent.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState
import com.zalsavel.uicomponent.calendar.util.nextMonth
import com.zalsavel.uicomponent.calendar.util.previousMonth
import com.zalsavel.uicomponent.calendar.util.toMonthYearString
import com.zalsavel.uicomponent.databinding.ViewPaymentCalendarBinding
import org.joda.time.LocalDate
import org.joda.time.YearMonth

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentsCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutInflater get() = LayoutInflater.from(context)
    private val binding = ViewPaymentCalendarBinding::class.inflate(layoutInflater, this, true)
    /**
     * The controller reports only the tapped day; the full date takes its year and month from the
     * selected month in the state as it is at click time.
     */
    private val controller = PaymentsCalendarController { day ->
        onDaySelectedListener?.invoke(
            LocalDate(
                state.selectedMonth.year,
                state.selectedMonth.monthOfYear,
                day.dayOfMonth
            )
        )
    }

    /**
     * Starts with no months, so the first setState with months counts as a change and triggers the
     * initial scroll.
     */
    private var state: PaymentCalendarViewState = createEmptyState()
    private val monthsScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips reading the position while a model build is pending, because the
                    // state's month list may not yet match the items shown.
                    if (!controller.hasPendingModelBuild()) {
                        val month = getMonthAt(binding.carouselMonths.currentMonthIndex)

                        // A null month or the already selected month is ignored, so settling back
                        // on the current month reports nothing.
                        if (month != null && month != state.selectedMonth) {
                            onMonthSelectedListener?.invoke(month)
                            // Listening resumes once the next state is set
                            recyclerView.removeOnScrollListener(this)
                        }
                    }
                }
            }
        }

    @set:CallbackProp
    var onMonthSelectedListener: ((month: YearMonth) -> Unit)? = null

    @set:CallbackProp
    var onDaySelectedListener: ((day: LocalDate) -> Unit)? = null

    init {
        setupClickListeners()
        bindCarouselController()
    }

    private fun createEmptyState(): PaymentCalendarViewState {
        val month = YearMonth.now()
        return PaymentCalendarViewState(month, null, emptyList())
    }

    private fun getMonthAt(index: Int): YearMonth? {
        // getOrNull gives null for an index of -1 or past the end instead of throwing.
        return state.months.getOrNull(index)?.month
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, since setState also adds
        // it.
        binding.carouselMonths.removeOnScrollListener(monthsScrollListener)
        binding.carouselMonths.addOnScrollListener(monthsScrollListener)
    }

    override fun onDetachedFromWindow() {
        binding.carouselMonths.removeOnScrollListener(monthsScrollListener)
        super.onDetachedFromWindow()
    }

    private fun bindCarouselController() {
        binding.carouselMonths.setController(controller)
    }

    private fun nextMonthSelected() {
        val nextMonth = state.selectedMonth.nextMonth()

        // The arrow only scrolls when the neighbouring month is in the list; the selection itself
        // is reported by the scroll listener once scrolling goes idle.
        if (state.months.map { it.month }.contains(nextMonth)) {
            binding.carouselMonths.scrollToNextMonth()
        }
    }

    private fun previousMonthSelected() {
        val previousMonth = state.selectedMonth.previousMonth()

        if (state.months.map { it.month }.contains(previousMonth)) {
            binding.carouselMonths.scrollToPreviousMonth()
        }
    }

    private fun updateTitleBackground(selected: Boolean) {
        val drawable = if (selected) {
            R.drawable.background_calendar_day_solid_blue
        } else {
            R.drawable.background_calendar_day_solid_gray
        }

        binding.textMonthTitle.setBackgroundResource(drawable)
    }

    private fun setupClickListeners() {
        binding.imageNextMonth.setOnSingleClickListener(::nextMonthSelected)
        binding.imagePreviousMonth.setOnSingleClickListener(::previousMonthSelected)
        binding.textMonthTitle.setOnSingleClickListener {
            // The title reports the month that is already selected.
            onMonthSelectedListener?.invoke(state.selectedMonth)
        }
    }

    @ModelProp
    fun setBackgroundColorRes(@ColorRes resId: Int) {
        // A resource id of 0 falls back to a transparent background.
        if (resId != 0) {
            setBackgroundColor(getColor(resId))
        } else {
            setBackgroundColor(getColor(R.color.transparent))
        }
    }

    @ModelProp
    fun setState(state: PaymentCalendarViewState) {
        val isCurrentStateEmpty = this.state.months.isEmpty()
        // For example, going from no months to twelve months with the same selected month still
        // scrolls, because the list was empty before.
        val requireScrollToSelectedMonth =
            (isCurrentStateEmpty && state.months.isNotEmpty()) || this.state.selectedMonth != state.selectedMonth

        this.state = state

        binding.textMonthTitle.text = state.selectedMonth.toMonthYearString()
        binding.textMonthDescription.text = state.selectedMonthDescription

        if (requireScrollToSelectedMonth) {
            // Registered before setData so it runs after that build, when the item at the month's
            // index exists.
            controller.doOnNextModelsBuilt {
                val monthIndex = state.months.map { it.month }.indexOf(state.selectedMonth)
                binding.carouselMonths.scrollToPositionSafe(monthIndex)
            }
        }

        controller.setData(state.months)
        // Re-adding resumes listening after the listener removed itself on a reported month.
        binding.carouselMonths.removeOnScrollListener(monthsScrollListener)
        binding.carouselMonths.addOnScrollListener(monthsScrollListener)

        // The title is highlighted while no day of any month is selected
        updateTitleBackground(state.months.none { it.selectedDay != null })
    }

    @ModelProp
    fun isDescriptionLoading(isLoading: Boolean) {
        // While loading, the skeleton image replaces the description text; otherwise the skeleton
        // stops and the text shows again.
        if (isLoading) {
            binding.skeletonMonthDescription.setImageResource(R.drawable.icon_skeleton_payments_calendar_description)
            binding.skeletonMonthDescription.setBackgroundColor(getColor(R.color.transparent))
        } else {
            binding.skeletonMonthDescription.stopLoading()
        }

        binding.skeletonMonthDescription.isVisible = isLoading
        binding.textMonthDescription.isVisible = !isLoading
    }
}
