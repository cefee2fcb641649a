/*
 * Shows a dialog for picking a full-repayment date from a horizontal, snapping list of month
 * pages, each page holding one calendar month's dates. The dates, the initially selected date and
 * the currency are written in newInstance and read once the view is created. initViews builds the
 * pages, applies the initial selection and wires the buttons. Every selection refreshes all pages,
 * the date caption and the amounts, and Done hands the latest selection to the injected listener.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.DialogFullRepaymentDatePickerBinding
import com.zalsavel.feature.credit.databinding.ItemMonthBinding
import com.zalsavel.feature.credit.presentation.entity.MonthItemUiEntity
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.legacy.util.string.toMoney
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.serializable
import com.zalsavel.library.presentation.extensions.serializableList
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setHorizontal
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class FullRepaymentDatePickerDialog @Inject constructor(private val listener: Listener) : DialogFragment() {

    interface Listener {

        fun onRepaymentDateSelected(repaymentDate: RepaymentDate)
    }

    private var dates by arguments.serializableList<RepaymentDate>()
    private var selectedDate by arguments.serializable<RepaymentDate>()
    private var currency by arguments.serializable<Currency>()

    private lateinit var binding: DialogFullRepaymentDatePickerBinding
    /**
     * Set only by selectRepaymentDate, which setupMonthList first calls with selectedDate, so the
     * Done button and updateAmounts always find it initialised.
     */
    private lateinit var currentRepaymentDate: RepaymentDate
    private var monthItems: List<MonthItemUiEntity> = emptyList()

    /**
     * The position is chosen by page index. With three months the pages get FIRST, MIDDLE and
     * LAST. A single month is checked first, so it becomes SINGLE rather than FIRST. The prev and
     * next callbacks receive the page index and scroll to the page on either side.
     */
    private fun buildMonthItems(monthDates: List<List<RepaymentDate>>) = monthDates.mapIndexed { index, dates ->
        MonthItemUiEntity(
            enabledDates = dates,
            monthPosition = when {
                monthDates.size == 1 -> MonthItemUiEntity.Position.SINGLE
                index == 0 -> MonthItemUiEntity.Position.FIRST
                index == monthDates.lastIndex -> MonthItemUiEntity.Position.LAST
                else -> MonthItemUiEntity.Position.MIDDLE
            },
            selectedDate = selectedDate.date,
            onDateClicked = ::selectRepaymentDate,
            onPrevButtonClicked = { binding.monthsList.smoothScrollToPosition(it - 1) },
            onNextButtonClicked = { binding.monthsList.smoothScrollToPosition(it + 1) }
        )
    }

    private fun initViews() {
        setupMonthList(binding.monthsList)

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.doneButton.setOnClickListener {
            listener.onRepaymentDateSelected(currentRepaymentDate)
            dismiss()
        }

        // The base amount is shown struck through next to the current amount
        with(binding.repaymentAmountBase) {
            // The last date's amount is the base figure. dates must be non-empty here and in
            // setupMonthList, or first() and last() throw NoSuchElementException.
            text = dates.last().amount.toMoney(currency).format()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.repaymentArrowImage.setImageDrawable(getDrawable(R.drawable.ic_arrow_black))
    }

    private fun selectRepaymentDate(repaymentDate: RepaymentDate) {
        currentRepaymentDate = repaymentDate
        // Every month page receives the new day, not only the page that was clicked.
        monthItems.forEach { it.setSelectedDay(repaymentDate.date) }
        updateDateInfo()
        updateAmounts()
    }

    private fun setupMonthList(ui: RecyclerView) {
        // If the first and last dates fall in one month, all dates form a single page. Otherwise
        // dates are grouped by a year*100+month key. For example, March 2024 gives 202403 and
        // January 2025 gives 202501, so sorting the keys orders the pages by date.
        val monthDates = if (dates.first().date.isSameMonth(dates.last().date)) {
            listOf(dates)
        } else {
            dates.groupBy { it.date.year * 100 + it.date.monthOfYear }
                .toList()
                .sortedBy { (yearAndMonth, _) -> yearAndMonth }
                .map { (_, value) -> value }
        }

        ui.setHorizontal()

        monthItems = buildMonthItems(monthDates)

        // Each page is bound with its index, which its prev and next callbacks pass back to the
        // scrolling lambdas.
        ui.adapter = itemsAdapterIndexed(monthItems) { index, monthItem ->
            bind<ItemMonthBinding>(R.layout.item_month) { monthItem.bind(this, index) }
        }

        // The snap helper makes a scroll settle on one page.
        LinearSnapHelper().attachToRecyclerView(ui)
        // The selection is applied after monthItems is assigned, so every page receives it. The
        // list then jumps to the page whose month contains selectedDate.
        selectRepaymentDate(selectedDate)
        val selectedMonthPosition = monthDates.indexOfFirst { it.first().date.isSameMonth(selectedDate.date) }
        binding.monthsList.scrollToPosition(selectedMonthPosition)
    }

    private fun updateAmounts() {
        binding.repaymentAmountCurrent.text = currentRepaymentDate.amount.toMoney(currency).format()

        // Compares dates, not amounts. The struck-through base amount and the arrow appear only
        // when the chosen date is not the last one.
        val showBaseAmount = dates.last().date != currentRepaymentDate.date

        binding.repaymentAmountBase.visibility = if (showBaseAmount) View.VISIBLE else View.GONE
        binding.repaymentArrowImage.visibility = if (showBaseAmount) View.VISIBLE else View.GONE
    }

    private fun updateDateInfo() {
        binding.repaymentDateInfo.text = getString(
            R.string.repayment_full_date_pick_dialog_date_info,
            currentRepaymentDate.date.formatAsDayRussianMonth()
        )
    }

    override fun dismiss() {
        // Allowing state loss lets the dialog close after the host has saved its state without an
        // IllegalStateException.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        // The no-title feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateDialog returns.
        it.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFullRepaymentDatePickerBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {

        /**
         * The fragment factory creates the instance because the constructor needs a listener. The
         * arguments are then set on that instance before it is shown.
         */
        fun newInstance(
            parentFragment: Fragment,
            dates: List<RepaymentDate>,
            selectedDate: RepaymentDate,
            currency: Currency
        ): FullRepaymentDatePickerDialog = (parentFragment.childFragmentManager
            .fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                FullRepaymentDatePickerDialog::class.java.name
            ) as FullRepaymentDatePickerDialog).apply {
                this.dates = dates
                this.selectedDate = selectedDate
                this.currency = currency
            }
    }
}
