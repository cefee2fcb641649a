/*
 * Hosts the offer details form. It installs its DI scope to obtain the view model and wires each
 * input widget's listener to a view model method. It redraws the widgets from every emitted
 * OfferViewState. One-off events arrive through the events queue: insurance info is handled here
 * and any other event falls back to BaseFragment. viewModel is lateinit and set only inside
 * installScope, so every listener and callback below relies on that having run first.
 */
package com.zalsavel.feature.offers.details.presentation

import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferDetailsBinding
import com.zalsavel.feature.offers.details.di.OfferDetailsScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.uicomponent.feature.offer.CalendarInfo
import com.range.picker.date.DatePickerDialog
import javax.inject.Inject

internal class OfferDetailsFragment @Inject constructor(private val scope: OfferDetailsScope) : BaseFragment(R.layout.fragment_offer_details) {

    private lateinit var viewModel: OfferDetailsViewModel
    private val binding by viewBinding<FragmentOfferDetailsBinding>()

    private val navArgs by navArgs<OfferDetailsFragmentArgs>()
    override val navigationArguments: OfferDetailsFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The navigation arguments are handed to the scope install, and the view model is taken
        // from the installed scope inside the block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferDetailsViewModel::class.java, null)
        }
    }

    /**
     * Handle click after back button has pressed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back goes to the same closeRequested handler as the toolbar close icon.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    /**
     * Only ShowInsuranceInfo is handled here; every other event type is passed on to
     * BaseFragment.onEvent.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowInsuranceInfo -> {
                showInsuranceInfoDialog()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        initViews()
        // Observation is bound to viewLifecycleOwner, so it ends with the view rather than with
        // the fragment.
        viewModel.liveData.observe(viewLifecycleOwner) { renderState(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        // The modal progress shows from setup until a rendered state supplies its own
        // showModalProgress value.
        showModalProgress = true

        binding.toolbar.init(
            title = getString(R.string.offer_details_title),
            iconRes = R.drawable.icon_close,
            onNavigationClick = viewModel::closeRequested,
        )

        binding.switchInsurance.setOnCheckedChangeListener(::onInsuranceSwitched)

        binding.source.selectListener = {
            viewModel.onSourcePicked(it)
        }
        binding.source.toggleListener = {
            viewModel.onProductPickerToggle()
        }
        binding.source.reloadListener = {
            viewModel.onRetryLoadSources()
        }

        // The issue date view supplies both the dialog listener and the calendar info, and this
        // fragment only displays the picker.
        binding.calendarIssueDate.onShowPickerListener = { listener, info ->
            showDatePicker(listener, info)
        }

        // It is disabled at setup; renderState later only assigns its state.
        binding.calendarFirstPaymentDate.isEnabled = false

        binding.calendarFirstPaymentDate.onChangeListener = { expdate ->
            viewModel.onChangeFirstPaymentDate(expdate)
        }


        binding.calendarIssueDate.onChangeListener = { time ->
            viewModel.onChangeIssueDate(time)
        }
        binding.textMoreInfo.setOnClickListener(::onInsuranceInfoClicked)

        binding.actionButton.clickListener = {
            viewModel.onSaveChanges()
        }

        binding.viewPeriod.changeListener = {
            viewModel.onPeriodUpdated(it)
        }

        binding.viewAmount.amountChangeListener = {
            viewModel.onAmountEntered(it)
        }
    }

    private fun onInsuranceSwitched(buttonView: CompoundButton, isSelected: Boolean) {
        viewModel.onInsuranceChangeState(isSelected)
    }

    private fun onInsuranceInfoClicked(v: View) {
        viewModel.showInsuranceInfoDialog()
    }

    private fun renderState(state: OfferViewState) {
        with(binding) {

            showModalProgress = state.showModalProgress

            viewPeriod.state = state.periodState

            textRate.text = state.formatRate

            // Assigning isChecked from state calls the listener set in initViews whenever the
            // value differs, so state-driven changes also reach onInsuranceChangeState.
            if (state.insuranceChecked) {
                switchInsurance.isChecked = true
                textCreditFullAmount.visibility = View.VISIBLE
                textCreditFullAmount.text = getString(R.string.offer_details_credit_full_amount, state.creditFullAmountInfo)
                // The hint is written only while empty. For example, if the first insured render
                // has rate 12%, the hint keeps 12% after a later state with 10%.
                if (insuranceView.text.isEmpty()) {
                    insuranceView.text = getString(R.string.offer_details_insurance_hint, state.formatRate)
                }
            } else {
                switchInsurance.isChecked = false
                // GONE removes the full amount line from the layout while insurance is off,
                // instead of leaving blank space.
                textCreditFullAmount.visibility = View.GONE
            }

            actionButton.setState(state.button)

            viewAmount.state = state.amountSeekBarState

            source.setState(state.productPickerState)

            calendarIssueDate.state = state.issueDateViewState

            textAmountMonth.text = state.monthlyPayInfo

            calendarFirstPaymentDate.state = state.paymentDateViewState
        }
    }

    /**
     * The dialog opens on the year, month and day held in info and allows only
     * info.selectableDates. The chosen date goes to the listener from the calendar view, not to
     * this fragment.
     */
    private fun showDatePicker(listener: DatePickerDialog.OnDateSetListener, info: CalendarInfo) {
        val deliveryDatePickerDialog = DatePickerDialog.newInstance(
            listener,
            info.year,
            info.monthOfYear,
            info.dayOfMonth
        )

        deliveryDatePickerDialog.selectableDays = info.selectableDates

        // The class simple name serves as the fragment tag for this dialog.
        show(deliveryDatePickerDialog, OfferDetailsFragment::class.java.simpleName)
    }

    private fun showInsuranceInfoDialog() {
        val dialog = createBottomSheetDialog {
            title(getString(R.string.dialog_insurance_info_title))
            description(getString(R.string.dialog_insurance_info_text))
        }
        show(dialog, FRAGMENT_TAG_INSURANCE_INFO_DIALOG)
    }

    companion object {
        /**
         * This tag identifies the insurance info bottom sheet when it is shown.
         */
        private const val FRAGMENT_TAG_INSURANCE_INFO_DIALOG = "insurance_info_bottom_sheet_tag"
    }
}
