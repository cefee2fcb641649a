/*
 * Drives a screen that shows a card delivery's address, date, time and comment and lets the user
 * edit and save them. installScope obtains the view model from the injected scope. onViewCreated
 * then routes clicks and comment changes into view model calls and binds the view model's state
 * streams to the views. One-off events from the view model's queue open a date picker, a time-slot
 * bottom sheet or a calendar entry, and any other event goes to the base fragment. The edit-mode
 * stream decides whether the fields accept taps and whether the add-to-calendar action is shown.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.edit.di.EditCardDeliveryScope
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryEvent.AddToCalendar
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryEvent.ShowAvailableTimeSlotsDialog
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryEvent.ShowDatePickerDialog
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryEvent.ShowDatePickerDialogWithInitDate
import com.zalsavel.feature.databinding.FragmentEditCardDeliveryBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.addEventToCalendar
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.range.picker.date.DatePickerDialog
import org.joda.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

internal class EditCardDeliveryFragment @Inject constructor(
    private val scope: EditCardDeliveryScope
) : BaseFragment(R.layout.fragment_edit_card_delivery) {

    /**
     * Resolves the binding from the fragment's current view, so it is only usable once the view
     * exists, from onViewCreated onward.
     */
    private val binding: FragmentEditCardDeliveryBinding by ViewBindingDelegate(
        this,
        FragmentEditCardDeliveryBinding::class
    ) { view }
    /**
     * Assigned only inside installScope. initViews and observeViewModel dereference it, so it must
     * be set before onViewCreated reaches them, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditCardDeliveryViewModel
    private val navArgs: EditCardDeliveryFragmentArgs by navArgs()

    /**
     * Hands the parsed navigation arguments to the base fragment through its overridable property.
     */
    override val navigationArguments: EditCardDeliveryFragmentArgs
        get() = navArgs

    private fun initViews() = with(binding) {
        // The toolbar is padded for the status bar and the root for the bottom system bar, so
        // content is not drawn under either.
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        toolbar.init(
            title = getString(R.string.card_order2_delivery_title),
            tintColor = getColor(R.color.white)
        )

        textAddress.setOnSingleClickListener(viewModel::chooseAddressRequested)
        textDate.setOnSingleClickListener(viewModel::editDateRequested)
        textTime.setOnSingleClickListener(viewModel::editTimeRequested)

        // Only the formatted text is forwarded; the listener's second argument is ignored.
        textInputComment.formattedChangeListener = { textValue, _ ->
            viewModel.updateCommentRequested(textValue)
        }

        textAddToCalendar.setOnSingleClickListener {
            viewModel.addToCalendarRequested()
        }

        buttonEditOrSave.setOnSingleClickListener {
            viewModel.editOrSaveRequested()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        observe(eventsQueue, ::onEvent)

        // Observing with viewLifecycleOwner ties each subscription to the current view, so a
        // recreated view does not keep observers bound to an old binding.
        addressState.observe(viewLifecycleOwner, binding.textAddress::setState)
        dateState.observe(viewLifecycleOwner, binding.textDate::setState)
        timeState.observe(viewLifecycleOwner, binding.textTime::setState)
        commentState.observe(viewLifecycleOwner, binding.textInputComment::setState)
        showModalProgress.observe(viewLifecycleOwner, ::renderModalProgress)
        editMode.observe(viewLifecycleOwner, ::renderEditMode)

        buttonState.observe(viewLifecycleOwner, ::renderButton)
    }

    private fun renderButton(state: ActionButtonViewState) = with(binding) {
        buttonEditOrSave.isEnabled = state.isEnabled
        buttonEditOrSave.text = state.text
    }

    /**
     * In view mode the three fields stop taking taps and the add-to-calendar action appears; in
     * edit mode the fields become tappable and the action is hidden.
     */
    private fun renderEditMode(isEditing: Boolean) = with(binding) {
        textAddToCalendar.isVisible = !isEditing

        listOf(textAddress, textDate, textTime).forEach {
            it.isClickable = isEditing
        }
    }

    private fun renderModalProgress(isVisible: Boolean) {
        setShowModalProgress(isVisible)
    }

    private fun showTimeSlotsDialog(event: EditCardDeliveryEvent.ShowAvailableTimeSlotsDialog) {
        show(
            SelectOptionBottomSheetDialog.newInstance(
                title = event.dialogTitle,
                selectedCode = event.selectedCode,
                options = event.options,
                action = { code, _ ->
                    viewModel.onTimeSelected(code)
                }
            ), "select_option_bottom_sheet"
        )
    }

    // =========== Date Picker begin
    private fun showDatePicker(datePickerDialog: DatePickerDialog, dates: List<LocalDate>) {
        // Each LocalDate becomes a DateTime at the start of that day in the default zone and is
        // collected into an ArrayList before being set as the picker's selectable days.
        val selectableDates = dates
            .map { it.toDateTimeAtStartOfDay() }
            .let { ArrayList(it) }

        datePickerDialog.setSelectableDays(selectableDates)
        show(datePickerDialog, "select_delivery_date_dialog")
    }

    private fun showDatePickerDialog(
        selectDateListener: com.range.picker.date.DatePickerDialog.OnDateSetListener,
        dates: List<LocalDate>
    ) {
        // Without an initial date the picker opens on whatever default the dialog chooses.
        val datePickerDialog: com.range.picker.date.DatePickerDialog =
            com.range.picker.date.DatePickerDialog.newInstance(selectDateListener)
        showDatePicker(datePickerDialog, dates)
    }

    private fun showDatePickerDialogWithInitDate(
        selectDateListener: com.range.picker.date.DatePickerDialog.OnDateSetListener,
        selectedDate: LocalDate,
        dates: List<LocalDate>
    ) {
        // Calendar.getInstance starts from the current moment, and only year, month and day are
        // overwritten, so the time of day is kept. Joda months run 1 to 12 while Calendar months
        // run 0 to 11, hence the minus one: March (3) becomes 2.
        val calendar = Calendar.getInstance().apply {
            set(
                /* year = */ selectedDate.year,
                /* month = */ selectedDate.monthOfYear - 1,
                /* dayOfMonth = */ selectedDate.dayOfMonth
            )
        }

        val datePickerDialog = com.range.picker.date.DatePickerDialog.newInstance(
            selectDateListener,
            calendar
        )
        showDatePicker(datePickerDialog, dates = dates)
    }
    // =========== Date Picker end

    override fun installScope() {
        // The view model comes from the scope installed with the navigation arguments, looked up
        // by class with a null name.
        scope.install(this, navArgs) {
            viewModel = getInstance(EditCardDeliveryViewModel::class.java, null)
        }
    }

    /**
     * Each dialog or calendar event is handled here; any event type not listed falls through to
     * the base fragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowDatePickerDialogWithInitDate -> showDatePickerDialogWithInitDate(
                event.selectDateListener,
                event.selectedDate,
                event.dates
            )
            is ShowDatePickerDialog -> showDatePickerDialog(
                event.selectDateListener,
                event.dates
            )
            is ShowAvailableTimeSlotsDialog -> showTimeSlotsDialog(event)
            is AddToCalendar -> addEventToCalendar(
                title = event.title,
                address = event.address,
                date = event.date,
                startTime = event.startTime,
                endTime = event.endTime,
            )
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are initialised before observation starts, so state pushed by the observers, such
        // as edit-mode clickability, is applied after the click listeners are set up.
        initViews()
        observeViewModel()
    }
}
