/*
 * Shows a dialog that lets the user pick either one year or a span of years, and hands the result
 * to an injected Listener. Callers configure it through create and the Builder, whose createDialog
 * copies the settings into the fragment's argument-backed properties. Once the view exists,
 * bindContent reads those properties, sets up the period picker and the buttons, and records each
 * change the picker reports. The positive button passes the last recorded start and end years to
 * the listener, and both buttons close the dialog.
 */
package com.zalsavel.uicomponent.date.picker.year

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.int
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.DialogPickYearsBinding
import javax.inject.Inject
import org.joda.time.DateTime

class PickYearsDialog @Inject constructor(
    private val listener: Listener,
) : DialogFragment() {

    interface Listener {
        fun onPeriodSelected(startYear: Int, endYear: Int)
    }

    private lateinit var binding: DialogPickYearsBinding

    /**
     * Both start at 0 and change only inside the picker's change callback; onPositiveClick sends
     * whatever they hold at that moment.
     */
    private var selectedStartYear = 0
    private var selectedEndYear = 0

    /**
     * These are read and written through delegates over the fragment's arguments; createDialog
     * sets them right after instantiation, and bindContent reads them.
     */
    private var title: String? by arguments.stringNullable()
    private var description: String? by arguments.stringNullable()
    private var positiveButton: String? by arguments.stringNullable()
    private var negativeButton: String? by arguments.stringNullable()
    private var yearStart: Int by arguments.int()
    private var yearEnd: Int by arguments.int()
    private var yearDefault: Int by arguments.int()
    private var maxPeriod: Int by arguments.int()

    /**
     * Selection info is hidden only when maxPeriod is exactly 1, so it stays visible for the
     * builder default of 0 and for every other value.
     */
    private fun shouldShowSelectionInfo(): Boolean {
        return maxPeriod != 1
    }

    private fun bindContent() {
        binding.title.setNonNullOrHide(title)
        binding.description.setNonNullOrHide(description)
        // The listener is registered before limitation and years are applied, so any change the
        // picker reports while they are set is already recorded. Every report enables the positive
        // button, and the result shows "2001 — 2005" for a span or "2001" when start equals end.
        binding.periodPicker.setOnChangePeriodListener { startYear, endYear ->
            binding.positiveButton.isEnabled = true
            selectedStartYear = startYear
            selectedEndYear = endYear
            binding.result.text = if (startYear != endYear) {
                "$startYear — $endYear"
            } else {
                "$startYear"
            }
        }
        binding.periodPicker.limitation = maxPeriod
        binding.periodSelectionInfo.visibility = if (shouldShowSelectionInfo()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Above 1, the picker takes a range with no preset year and the positive button stays
        // disabled until the first change. Otherwise the description is hidden and the picker is
        // preselected with yearDefault.
        if (maxPeriod > 1) {
            binding.positiveButton.isEnabled = false
            binding.periodPicker.setYears(yearStart, yearEnd)
        } else {
            binding.description.visibility = View.GONE
            binding.periodPicker.setYears(yearStart, yearEnd, yearDefault)
        }
        binding.negativeButton.text = negativeButton ?: getString(R.string.dialog_cancel)
        binding.positiveButton.text = positiveButton ?: getString(R.string.dialog_ok)
        binding.negativeButton.setOnClickListener(::onNegativeClick)
        binding.positiveButton.setOnClickListener(::onPositiveClick)
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        listener.onPeriodSelected(selectedStartYear, selectedEndYear)
        dismiss()
    }

    /**
     * Closing goes through dismissAllowingStateLoss, so it does not throw when the host has
     * already saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Removes the window's title bar, because the layout has its own title view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also { it.window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated, since both the inset call and bindContent
        // use it.
        binding = inflater.inflate(container = container, attachToRoot = false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addVerticalSystemWindowInsets()
        bindContent()
    }

    companion object {
        fun create(
            parentFragment: Fragment,
            init: Builder.() -> Unit
        ) = Builder.build(parentFragment, init)
    }

    /**
     * Collects options in a receiver lambda, then createDialog builds the dialog; the private
     * constructor leaves build as the only way in.
     */
    class Builder private constructor(
        private val fragment: Fragment,
    ) {

        companion object {
            fun build(
                parentFragment: Fragment,
                init: Builder.() -> Unit
            ): PickYearsDialog {
                val builder = Builder(parentFragment)
                builder.init()
                return builder.createDialog()
            }
        }

        private var title: String? = null
        private var description: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        var isCancelable: Boolean = false
        /**
         * These are nullable so callers can clear them, and createDialog then falls back to 1990
         * and the current year.
         */
        var yearStart: Int? = 1990
        var yearEnd: Int? = DateTime.now().year
        var yearDefault: Int? = null
        var maxPeriod: Int = 0

        fun title(@StringRes title: Int) {
            this.title = fragment.getString(title)
        }

        fun title(title: String?) {
            this.title = title
        }

        fun description(@StringRes description: Int) {
            this.description = fragment.getString(description)
        }

        fun description(description: String?) {
            this.description = description
        }

        fun positiveButton(@StringRes positiveButton: Int) {
            this.positiveButton = fragment.getString(positiveButton)
        }

        fun positiveButton(positiveButton: String?) {
            this.positiveButton = positiveButton
        }

        fun negativeButton(@StringRes negativeButton: Int) {
            this.negativeButton = fragment.getString(negativeButton)
        }

        fun negativeButton(negativeButton: String?) {
            this.negativeButton = negativeButton
        }

        private fun createDialog(): PickYearsDialog {
            // The dialog is created through the child fragment manager's factory instead of a
            // constructor call, because the constructor needs a Listener that this factory must be
            // able to supply.
            return (fragment.childFragmentManager
                .fragmentFactory
                .instantiate(
                    fragment.requireContext().classLoader,
                    PickYearsDialog::class.java.name
                ) as PickYearsDialog)
                .also { dialog ->
                    dialog.title = title
                    dialog.description = description
                    // This sets DialogFragment's own cancelable flag; with the builder default of
                    // false, back presses and outside taps do not close the dialog.
                    dialog.isCancelable = isCancelable
                    dialog.positiveButton = positiveButton
                    dialog.negativeButton = negativeButton
                    dialog.yearStart = yearStart ?: 1990
                    dialog.yearEnd = yearEnd ?: DateTime.now().year
                    // The default year falls back to yearEnd, then to the current year; for
                    // example, a null yearDefault with yearEnd 2020 gives 2020.
                    dialog.yearDefault = yearDefault ?: yearEnd ?: DateTime.now().year
                    dialog.maxPeriod = maxPeriod
                }
        }
    }
}
