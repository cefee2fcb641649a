/*
 * Shows the delivery step of a card order: taps on the city, address, date, time and office
 * fields, comment edits and the order button are all forwarded to a view model, whose LiveData
 * states drive each field, the invalid-address warning, the delivery-mode groups and a modal
 * progress. installScope assigns the view model, and onViewCreated later wires listeners and
 * observers that read it. One-off events from the view model reach onEvent, which opens a date
 * picker limited to given days, optionally preset to a date, or a time-slot bottom sheet whose
 * picked code returns to the view model.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.delivery.di.CardDeliveryScope
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryEvent.ShowAvailableTimeSlotsDialog
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryEvent.ShowDatePickerDialog
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryEvent.ShowDatePickerDialogWithInitDate
import com.zalsavel.feature.databinding.FragmentCardDeliveryBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.range.picker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The scope arrives by constructor injection and is used only in installScope to resolve the view
 * model.
 */
class CardDeliveryFragment @Inject constructor(
    private val scope: CardDeliveryScope
) : BaseFragment(R.layout.fragment_card_delivery) {

    private val binding: FragmentCardDeliveryBinding by viewBinding()

    override val navigationArguments: CardDeliveryFragmentArgs by navArgs()

    /**
     * Assigned inside installScope; any listener or observer touching it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardDeliveryViewModel

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(
            title = getString(R.string.card_order2_delivery_title),
            backgroundColor = getColor(R.color.white)
        )
        itemCity.setOnSingleClickListener {
            viewModel.citySelected()
        }
        itemAddress.setOnSingleClickListener {
            viewModel.addressSelected()
        }
        itemDate.setOnSingleClickListener {
            viewModel.dateSelected()
        }
        itemTime.setOnSingleClickListener {
            viewModel.timeSelected()
        }
        // Fires on each text change with the formatted text; the second callback argument is
        // ignored.
        itemComment.formattedChangeListener = { formattedText, _ ->
            viewModel.updateCommentRequested(formattedText)
        }
        itemOfficeName.setOnSingleClickListener {
            viewModel.officesClicked()
        }
        buttonOrderCard.setOnSingleClickListener {
            viewModel.orderCardRequested()
        }
        // The warning's offices link goes to the same view model handler as tapping the office
        // name field.
        invalidAddressWarning.onOfficesClick = viewModel::officesClicked
    }

    private fun observeViewModel() = with(binding) {
        // Queue events are routed to the onEvent override below, so dialogs open only through that
        // dispatcher.
        observe(viewModel.eventsQueue, ::onEvent)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // duplicated when it is recreated.
        viewModel.textInputCityState.observe(viewLifecycleOwner) { itemCity.setState(it) }
        viewModel.textInputAddressState.observe(viewLifecycleOwner) { itemAddress.setState(it) }
        viewModel.textInputDateState.observe(viewLifecycleOwner) { itemDate.setState(it) }
        viewModel.textInputTimeState.observe(viewLifecycleOwner) { itemTime.setState(it) }
        viewModel.textInputCommentState.observe(viewLifecycleOwner) { itemComment.setState(it) }
        viewModel.textInputOfficeNameState.observe(viewLifecycleOwner) { itemOfficeName.setState(it) }
        viewModel.textInputOfficeAddressState.observe(viewLifecycleOwner) {
            itemOfficeAddress.setState(
                it
            )
        }
        viewModel.textInputProductionTimeState.observe(viewLifecycleOwner) {
            itemProductionTime.setState(
                it
            )
        }
        viewModel.isOrderCardAvailable.observe(viewLifecycleOwner) { setOrderButtonEnabled(it) }
        viewModel.orderCardLcenState.observe(viewLifecycleOwner) { handleOrderCardLcenState(it) }
        viewModel.isInvalidAddressWarningVisible.observe(viewLifecycleOwner) {
            setInvalidAddressWarningVisible(
                it
            )
        }
        viewModel.isOfficeDeliveryMode.observe(viewLifecycleOwner) { setOfficeDeliveryMode(it) }
    }

    private fun setInvalidAddressWarningVisible(isInvalidAddressWarning: Boolean) {
        binding.invalidAddressWarning.isVisible = isInvalidAddressWarning
    }

    private fun setOfficeDeliveryMode(isOfficeDeliveryMode: Boolean) {
        // The two groups are set from one flag with opposite values, so exactly one of them is
        // visible at a time.
        binding.groupDeliveryByAddress.isVisible = !isOfficeDeliveryMode
        binding.groupDeliveryToOffice.isVisible = isOfficeDeliveryMode
    }

    private fun setOrderButtonEnabled(isOrderCardAvailable: Boolean) {
        binding.buttonOrderCard.isEnabled = isOrderCardAvailable
    }

    private fun handleOrderCardLcenState(state: LcenState<Unit>) {
        // Modal progress shows only while the state is Loading; any other state hides it.
        setShowModalProgress(state is LcenState.Loading)
    }

    /**
     * selectedCode preselects an option; the callback passes back only the chosen code and drops
     * the second argument.
     */
    private fun showTimeSlotsDialog(dialog: ShowAvailableTimeSlotsDialog) {
        show(
            SelectOptionBottomSheetDialog.newInstance(
                dialog.dialogTitle,
                dialog.selectedCode,
                dialog.options
            ) { code, _ -> viewModel.onTimeSelected(code) },
            "select_option_bottom_sheet"
        )
    }

    private fun showDatePicker(dialog: DatePickerDialog, selectableDays: List<LocalDate>) {
        // Each LocalDate becomes a Joda DateTime at the start of that day in the default time
        // zone, and the picker allows only these days.
        dialog.setSelectableDays(selectableDays.map(LocalDate::toDateTimeAtStartOfDay))
        show(dialog, TAG_SELECT_DELIVERY_DATE_DIALOG)
    }

    private fun showDatePickerDialog(
        selectDateListener: DatePickerDialog.OnDateSetListener,
        selectableDays: List<LocalDate>
    ) {
        showDatePicker(DatePickerDialog.newInstance(selectDateListener), selectableDays)
    }

    private fun showDatePickerWithInitDate(
        selectDateListener: DatePickerDialog.OnDateSetListener,
        initDate: LocalDate,
        selectableDays: List<LocalDate>
    ) {
        // Joda months run 1 to 12 and Calendar months 0 to 11, so 15 March (monthOfYear 3) becomes
        // Calendar month 2; only year, month and day are set, and the time-of-day fields keep the
        // current time.
        val initCalendar = Calendar.getInstance().apply {
            set(initDate.year, initDate.monthOfYear - 1, initDate.dayOfMonth)
        }
        showDatePicker(
            DatePickerDialog.newInstance(selectDateListener, initCalendar),
            selectableDays
        )
    }

    //region BaseFragment
    override fun installScope() {
        // The block runs with the installed scope, resolving the view model and tagging it for
        // analytics before any view setup uses it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardDeliveryViewModel::class.java, null)
            viewModel.analyticsTag = "CardDeliveryFragment"
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles the event first; only CardDeliveryEvent subtypes continue to the
        // dialog dispatch, and other subtypes fall through the when untouched.
        super.onEvent(event)
        if (event !is CardDeliveryEvent) return
        when (event) {
            is ShowDatePickerDialogWithInitDate -> showDatePickerWithInitDate(
                event.selectDateListener,
                event.selectedDate,
                event.dates
            )
            is ShowDatePickerDialog -> showDatePickerDialog(event.selectDateListener, event.dates)
            is ShowAvailableTimeSlotsDialog -> showTimeSlotsDialog(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the observers subscribe; both rely on viewModel already being
        // assigned.
        initViews()
        observeViewModel()
    }
    //endregion

    companion object {
        /**
         * Tag under which the delivery date picker is shown, used for both the preset and plain
         * variants.
         */
        private const val TAG_SELECT_DELIVERY_DATE_DIALOG = "select_delivery_date_dialog"
    }
}
