/*
 * Shows a date picker dialog with optional minimum and maximum dates and passes the picked day to
 * an injected Listener. Callers configure it through Builder. Builder creates the dialog through
 * the parent fragment's FragmentFactory and copies each setting into properties backed by the
 * fragment's arguments. onViewCreated reads those properties into the views. The positive button
 * turns the picker's fields into a midnight DateTime, calls the listener, then dismisses the
 * dialog.
 */
package com.zalsavel.uicomponent.date.picker.day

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
import com.zalsavel.library.presentation.extensions.serializable
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.DialogPickDateBinding
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Because Listener comes through the constructor, the default no-argument instantiation cannot
 * create this class, so Builder.createDialog instantiates it through a FragmentFactory.
 */
class PickDateDialog @Inject constructor(private val listener: Listener) : DialogFragment() {

    private lateinit var binding: DialogPickDateBinding

    /**
     * These argument-backed values are written by Builder.createDialog before the dialog is
     * returned and are read back in onViewCreated.
     */
    private var title: String? by arguments.stringNullable()
    private var description: String? by arguments.stringNullable()
    private var positiveButton: String? by arguments.stringNullable()
    private var negativeButton: String? by arguments.stringNullable()
    private var minDate: DateTime? by arguments.serializable()
    private var maxDate: DateTime? by arguments.serializable()
    private var defaultDate: DateTime? by arguments.serializable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .also {
                // requestFeature has to run before the dialog's content is set, so it is applied
                // to the freshly created dialog before onCreateView supplies the layout.
                it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPickDateBinding::class.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setNonNullOrHide(title)
        binding.description.setNonNullOrHide(description)

        // With no default date the picker starts at maxDate.
        binding.datePicker.init(
            minDate,
            maxDate,
            defaultDate ?: maxDate
        )

        // A null label from the builder falls back to the library's own cancel and OK strings.
        binding.negativeButton.text = negativeButton ?: getString(R.string.dialog_cancel)
        binding.negativeButton.setOnSingleClickListener { dismiss() }

        binding.positiveButton.text = positiveButton ?: getString(R.string.dialog_ok)
        binding.positiveButton.setOnSingleClickListener { submitSelection() }
    }

    override fun dismiss() {
        // Every dismissal, including both buttons, goes through dismissAllowingStateLoss, so
        // dismissing after the state has been saved does not throw.
        dismissAllowingStateLoss()
    }

    private fun submitSelection() {
        val year: Int = binding.datePicker.year
        // The picker's month is zero-based but Joda months start at 1, so a picker month of 0
        // (January) becomes 1.
        val month: Int = binding.datePicker.month + 1
        val day: Int = binding.datePicker.dayOfMonth

        // Joda's five-argument constructor builds the date at 00:00 in the default time zone, and
        // the listener is called before the dialog closes.
        listener.onDateSelected(DateTime(year, month, day, 0, 0))

        dismiss()
    }

    interface Listener {

        fun onDateSelected(date: DateTime)
    }

    class Builder private constructor(private val fragment: Fragment) {

        private var title: String? = null
        private var description: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        /**
         * This defaults to false, so the dialog ignores back presses and outside taps unless the
         * caller enables them.
         */
        var isCancelable: Boolean = false
        var minDate: DateTime? = null
        var maxDate: DateTime? = null
        var defaultDate: DateTime? = null

        fun title(title: String?) {
            this.title = title
        }

        /**
         * Resource overloads resolve the string at once through the parent fragment, so they need
         * an attached fragment.
         */
        fun title(@StringRes title: Int) {
            this.title = fragment.getString(title)
        }

        fun description(description: String?) {
            this.description = description
        }

        fun description(@StringRes description: Int) {
            this.description = fragment.getString(description)
        }

        fun positiveButton(positiveButton: String?) {
            this.positiveButton = positiveButton
        }

        fun positiveButton(@StringRes positiveButton: Int) {
            this.positiveButton = fragment.getString(positiveButton)
        }

        fun negativeButton(negativeButton: String?) {
            this.negativeButton = negativeButton
        }

        fun negativeButton(@StringRes negativeButton: Int) {
            this.negativeButton = fragment.getString(negativeButton)
        }

        /**
         * requireContext throws if the parent fragment is not attached when the dialog is built.
         */
        private fun createDialog(): PickDateDialog {
            return (
                fragment.childFragmentManager.fragmentFactory.instantiate(
                    fragment.requireContext().classLoader,
                    PickDateDialog::class.java.name
                ) as PickDateDialog
                )
                .also {
                    it.title    = this.title
                    it.description    = this.description
                    it.isCancelable    = this.isCancelable
                    it.positiveButton = this.positiveButton
                    it.negativeButton = this.negativeButton
                    it.minDate  = this.minDate
                    it.maxDate  = this.maxDate
                    it.defaultDate  = this.defaultDate
                }
        }

        companion object {

            /**
             * The init lambda runs on a fresh Builder before createDialog copies its fields, so
             * any setter called after build returns has no effect.
             */
            fun build(parentFragment: Fragment, init: Builder.() -> Unit) = Builder(parentFragment)
                .apply(init)
                .createDialog()
        }
    }

    companion object {

        fun create(parentFragment: Fragment, init: Builder.() -> Unit): PickDateDialog {
            return Builder.build(parentFragment, init)
        }
    }
}
