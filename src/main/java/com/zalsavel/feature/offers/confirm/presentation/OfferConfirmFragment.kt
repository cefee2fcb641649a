/*
 * Screen for confirming a loan-style offer, showing its term, amount, monthly payment, rate and
 * expiry date, and letting the user pick a source, issue date and payment date. A dependency scope
 * is installed with the offer id from navigation arguments and supplies the view model. Two
 * view-model streams drive rendering: offerUi fills the offer texts and offerConfirm sets
 * progress, button, picker and calendar states. User input is forwarded to the view model. A
 * separate event queue asks the fragment to show the issue-date-change sheet.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.library.presentation.extensions.setClickListener
import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.di.OfferConfirmScope
import com.zalsavel.feature.offers.confirm.presentation.model.OfferUiEntity
import com.zalsavel.feature.offers.databinding.FragmentOfferConfirmBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.offer.CalendarInfo
import com.range.picker.date.DatePickerDialog
import javax.inject.Inject

class OfferConfirmFragment @Inject constructor(private val scope: OfferConfirmScope) :
    BaseFragment(R.layout.fragment_offer_confirm) {

    /**
     * Read from the fragment arguments by navArgs, so offerId is available once the fragment has
     * its arguments.
     */
    override val navigationArguments: OfferConfirmFragmentArgs by navArgs()

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentOfferConfirmBinding by ViewBindingDelegate(
        this,
        FragmentOfferConfirmBinding::class
    ) { view }

    /**
     * Must be assigned by installScope before initViews runs, because bound references such as
     * viewModel::onBackPressed read this lateinit property immediately and throw if it is unset.
     */
    lateinit var viewModel: OfferConfirmViewModel


    override fun installScope() {
        // The scope is keyed by the offer id, so the view model resolved inside the block works on
        // that offer; the null argument asks Toothpick for the unnamed binding.
        scope.install(this, navigationArguments.offerId) {
            viewModel = getInstance(OfferConfirmViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, not at registration.
        addOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.offerUi.observe(viewLifecycleOwner) { renderOffer(it) }
        viewModel.offerConfirm.observe(viewLifecycleOwner) { renderState(it) }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Only ChangeIssueDateMessage is handled here; every other event falls through to the base
     * fragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ChangeIssueDateMessage -> showChangeIssueDateDialog(event.message)
            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        binding.appbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        with(binding) {
            toolbar.init(
                title = getString(R.string.offer_confirm_title),
                iconRes = R.drawable.icon_close,
                titleColor = getColor(R.color.white),
                onNavigationClick = viewModel::onBackPressed
            )

            offerConfirmSourceField.selectListener = { viewModel.onSourcePicked(it) }
            offerConfirmSourceField.toggleListener = { viewModel.onProductPickerToggle() }
            offerConfirmSourceField.reloadListener = { viewModel.onRetryLoadSources() }

            calendarIssueDate.onChangeListener = { viewModel.onChangeIssueDate(it) }
            paymentDate.onChangeListener = { viewModel.onChangePaymentDate(it) }

            buttonRefuse.setOnClickListener { showRefuseDialog() }
            buttonAction.setClickListener { viewModel.onReadContract() }

            // The calendar view supplies its own date-set listener, so the picked date returns
            // through the calendar view rather than through this fragment.
            calendarIssueDate.onShowPickerListener = { listener, info ->
                showDatePicker(listener, info)
            }

            // Starts disabled; nothing in this fragment enables it again, so any later change
            // comes through paymentDateViewState.
            paymentDate.isEnabled = false
        }
    }

    private fun renderOffer(offer: OfferUiEntity) {
        with(binding) {

            // term both selects the plural form and fills the placeholder; for example, term 12
            // picks the plural form for 12 and prints 12 into it.
            textTerm.text = resources.getQuantityString(R.plurals.month_plurals, offer.term, offer.term)
            textOfferAmount.text = offer.money
            textMonthlyPayment.text = offer.monthlyPay
            textRate.text = getString(R.string.offer_rate, offer.rate)
            expiredDateView.text = getString(R.string.offer_confirm_expired_date, offer.expiredDate)
        }
    }

    private fun renderState(viewState: OfferConfirmViewState) {
        with(binding) {
            // Modal progress is applied on every state emission, so a state without it hides the
            // overlay.
            setShowModalProgress(viewState.showModalProgress)

            buttonAction.setState(viewState.button)
            offerConfirmSourceField.setState(viewState.pickerState)

            calendarIssueDate.state = viewState.issueDateViewState
            paymentDate.state = viewState.paymentDateViewState


        }
    }

    private fun showDatePicker(listener: DatePickerDialog.OnDateSetListener, info: CalendarInfo) {
        DatePickerDialog.newInstance(
            listener,
            info.year,
            info.monthOfYear,
            info.dayOfMonth
        ).apply {
            // Limits the picker to the days in selectableDates, so dates outside the allowed range
            // can't be chosen.
            setSelectableDays(info.selectableDates)
        }.run {
            // The class simple name is the fragment tag for this dialog.
            show(this, OfferConfirmFragment::class.java.simpleName)
        }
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
                // Declining is only sent from this button; the cancel button below passes no
                // action.
                viewModel.onDeclineOffer()
            }
            dialogButton(R.string.common_cancel, R.color.black, R.drawable.icon_close_blue_48dp)
        }

        show(dialog, "confirm_refuse_bottom_sheet_tag")
    }

    private fun showChangeIssueDateDialog(message: String) {
        val dialog = createBottomSheetDialog {
            title(message)
            // Continuing sends the request through onSendRequested after the user has seen the
            // message about the issue date change.
            actionButton(R.string.button_continue, action = viewModel::onSendRequested)
        }

        show(dialog, "change_issue_date_bottom_sheet_tag")
    }
}
