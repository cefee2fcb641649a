/*
 * Wires the confirm-by-EFR screen to its view model. installScope takes the view model from a
 * scope built with the navigation arguments. onAttach then routes back presses, and onViewCreated
 * connects the view lifecycle, the listeners, the state observers and the event queue. Each user
 * action is forwarded to one view model method, and each observed state is copied into one view of
 * the binding.
 */
package com.zalsavel.feature.offers.confirm.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.range.picker.date.DatePickerDialog
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.di.OfferConfirmByEfrScope
import com.zalsavel.feature.offers.databinding.FragmentOfferConfirmByEfrBinding
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.uicomponent.feature.offer.CalendarInfo
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

/**
 * Confirmation of a credit offer decided by the bank's scoring (EFR): amount, term, insurance,
 * dates and the account to pay from, then the contract. The view model does the work; this screen
 * renders its states and hands it the user's input.
 */
class OfferConfirmByEfrFragment @Inject constructor(
    private val scope: OfferConfirmByEfrScope
) : BaseFragment(R.layout.fragment_offer_confirm_by_efr) {

    /**
     * Assigned only inside the scope's block in installScope. Any callback that reads it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OfferConfirmByEfrViewModel
    private val binding by viewBinding<FragmentOfferConfirmByEfrBinding>()

    /**
     * navArgs reads the fragment's arguments lazily, so they are parsed when installScope first
     * hands them to the scope.
     */
    override val navigationArguments: OfferConfirmByEfrFragmentArgs by navArgs()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferConfirmByEfrViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses lead to closeRequested, the same action as the toolbar's close icon.
        addOnBackPressedCallback { viewModel.closeRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        // The view model resets a long-accepted offer when the screen comes back from the contract.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        initViews()
        observeStates()
        // One-off events come from the queue and go to onEvent, apart from the states observed in
        // observeStates.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() = with(binding) {
        toolbar.init(
            title = getString(R.string.offer_confirm_title),
            iconRes = R.drawable.icon_close,
            onNavigationClick = viewModel::closeRequested,
        )
        // The account picker reports three things: a chosen account, a toggle of the picker, and a
        // retry after the accounts failed to load.
        source.selectListener = { viewModel.sourcePicked(it) }
        source.toggleListener = { viewModel.productPickerToggle() }
        source.reloadListener = { viewModel.retrySourcesRequested() }
        // Each calendar hands in its own date listener and date info, so one picker method serves
        // both calendars. The changed date reaches the view model through onChangeListener.
        calendarIssueDate.onShowPickerListener = { listener, info -> showDatePicker(listener, info) }
        calendarIssueDate.onChangeListener = { viewModel.changeIssueDate(it) }
        calendarPaymentDate.onShowPickerListener = { listener, info -> showDatePicker(listener, info) }
        calendarPaymentDate.onChangeListener = { viewModel.changePaymentDate(it) }
        viewPeriod.changeListener = { viewModel.periodUpdated(it) }
        viewAmount.amountChangeListener = { viewModel.amountEntered(it) }
        toggleInsuranceLife.toggleChangeListener = { viewModel.insuranceLifeChange(it) }
        toggleInsuranceLife.linkClickListener = { viewModel.showInsuranceLifeRequested() }
        toggleInsuranceCancer.toggleChangeListener = { viewModel.insuranceCancerChange(it) }
        toggleInsuranceCancer.linkClickListener = { viewModel.showInsuranceCancerRequested() }
        // The action button goes straight to the contract. Refusing first asks for confirmation in
        // a bottom sheet.
        buttonAction.clickListener = { viewModel.contractRequested() }
        buttonRefuse.setOnClickListener { showRefuseDialog() }
    }

    private fun observeStates() = with(binding) {
        val owner = viewLifecycleOwner
        // Modal progress is set on the screen as a whole. Waiting progress only toggles the
        // visibility of one view.
        viewModel.showModalProgress.observe(owner) { showModalProgress = it }
        viewModel.showWaitingProgress.observe(owner) { progressWaiting.isVisible = it }
        viewModel.rateState.observe(owner) { textRate.text = it }
        viewModel.totalAmount.observe(owner) { textTotalAmount.text = it }
        viewModel.paymentState.observe(owner) { textAmountMonth.text = it }
        viewModel.expiredDate.observe(owner) { viewExpiredDate.text = it }
        viewModel.buttonState.observe(owner) { buttonAction.setState(it) }
        viewModel.periodState.observe(owner) { viewPeriod.state = it }
        // A null seek bar state, which the initial state holds before the offer loads, leaves the
        // amount view unchanged.
        viewModel.amountSeekBarState.observe(owner) { state -> state?.let { viewAmount.state = it } }
        viewModel.issueDateState.observe(owner) { calendarIssueDate.state = it }
        viewModel.paymentDateState.observe(owner) { calendarPaymentDate.state = it }
        viewModel.productPickerState.observe(owner) { source.setState(it) }
        viewModel.insuranceLifeState.observe(owner) { toggleInsuranceLife.state = it }
        viewModel.insuranceCancerState.observe(owner) { toggleInsuranceCancer.state = it }
    }

    private fun showDatePicker(listener: DatePickerDialog.OnDateSetListener, info: CalendarInfo) {
        val datePickerDialog = DatePickerDialog.newInstance(
            listener,
            info.year,
            info.monthOfYear,
            info.dayOfMonth
        )
        // Only the dates the calendar supplies in selectableDates can be picked.
        datePickerDialog.selectableDays = info.selectableDates
        // Both calendars show their picker under the same tag, the fragment's class name.
        show(datePickerDialog, OfferConfirmByEfrFragment::class.java.simpleName)
    }

    private fun showRefuseDialog() {
        val dialog = createBottomSheetDialog {
            title(getString(R.string.dialog_offer_decline_title))
            description(getString(R.string.dialog_offer_decline_description))
            dialogButton(
                R.string.dialog_offer_decline_button,
                R.color.black,
                R.drawable.icon_cancel_red
            ) {
                // Declining happens only from this button. The cancel button below is given no
                // action.
                viewModel.declineRequested()
            }
            dialogButton(R.string.common_cancel, R.color.black, R.drawable.icon_close_blue_48dp)
        }
        show(dialog, "confirm_by_efr_refuse_bottom_sheet_tag")
    }
}
