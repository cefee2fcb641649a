/*
 * Shows the currency exchange screen by feeding each view state from CurrencyExchangeViewModel
 * into an Epoxy controller that draws the list, and by sending every tap, toggle and amount edit
 * back to the view model. One-off events from the view model open dialogs, bottom sheets or a
 * snackbar. Screen parameters are written into the fragment arguments by newInstance and handed to
 * the DI scope in installScope, which is also where viewModel is assigned. Because viewModel is
 * lateinit, installScope must run before onViewCreated and before any controller listener fires.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.currencyexchange.main.di.CurrencyExchangeScope
import com.zalsavel.feature.databinding.FragmentCurrencyExchangeBinding
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity
import javax.inject.Inject
import toothpick.Scope

class CurrencyExchangeFragment @Inject constructor(private val scope: CurrencyExchangeScope) :
    BaseFragment(R.layout.fragment_currency_exchange) {

    /**
     * Kept in the fragment arguments through the parcelable delegate, so the values outlive
     * fragment recreation; newInstance writes them and installScope reads them.
     */
    private var parameters: CurrencyExchangeViewModel.Parameters by arguments.parcelable()

    private val binding: FragmentCurrencyExchangeBinding by viewBinding()

    /**
     * Assigned only in installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CurrencyExchangeViewModel

    /**
     * Built when the fragment is constructed, which is fine because each lambda reads viewModel
     * only when it is invoked. The source and destination toggles queue a scroll to the tapped row
     * before they notify the view model, so the scroll lands after the list is rebuilt.
     */
    private val epoxyController: CurrencyExchangeEpoxyController =
        CurrencyExchangeEpoxyController(
            retryRequested = { viewModel.retryRequested() },
            currencyInfoClickListener = { viewModel.currencyInfoRequested() },
            sellCurrencyToggleListener = { viewModel.currencyChangeRequested(InputFieldType.SellInput) },
            buyCurrencyToggleListener = { viewModel.currencyChangeRequested(InputFieldType.BuyInput) },
            sourceToggleListener = {
                scrollToPosition(it)
                viewModel.sourceToggleRequested()
            },
            sourceSelectedListener = {
                viewModel.sourceSelected(it)
            },
            sourceReloadListener = { viewModel.reloadSourcesRequested() },
            destinationReloadListener = { viewModel.reloadDestinationsRequested() },
            destinationToggleListener = {
                scrollToPosition(it)
                viewModel.destinationToggleRequested()
            },
            destinationSelectedListener = { viewModel.destinationSelected(it) },
            actionButtonClickListener = { viewModel.actionRequested() },
            buyAmountChangeListener = { viewModel.buyAmountChanged(it) },
            buyAmountFocusedListener = { viewModel.buyInputFocused() },
            buyAmountUnfocusedListener = { viewModel.buyInputUnfocused() },
            sellAmountChangeListener = { viewModel.sellAmountChanged(it) },
            sellAmountFocusedListener = { viewModel.sellInputFocused() },
            sellAmountUnfocusedListener = { viewModel.sellInputUnfocused() }

        )

    /**
     * Only the exchange button calls transferConfirmed; the dismiss button just closes the dialog.
     * The tag lets showHideCommissionConfirmation close this dialog later.
     */
    private fun showCommissionConfirmation(message: CharSequence) {
        createDialog {
            title(R.string.currency_exchange_confirmation_title)
            styledDescription(message)
            button(R.string.currency_exchange_confirmation_dismiss_button)
            button(
                R.string.currency_exchange_confirmation_exchange_button,
                action = viewModel::transferConfirmed
            )
        }.show(CONFIRM_DIALOG_TAG)
    }

    private fun showCurrencyChangeBottomSheet(
        type: InputFieldType,
        currencies: List<Money.Currency>
    ) {
        // The chosen currency is routed by the field that asked for the change; a selection for
        // any other field type is ignored.
        requireActivity().createCurrencyChangeDialog(
            onCurrencySelected = { which ->
                when (type) {
                    InputFieldType.BuyInput -> viewModel.buyCurrencyChanged(which)
                    InputFieldType.SellInput -> viewModel.sellCurrencyChanged(which)
                    else -> {
                    }
                }
            },
            currencies = currencies
        )
    }

    private fun showRateInfo(rateInfo: RateInfoUiEntity, rates: List<RateInfoUiEntity>) {
        // The dialog gets the full rate list along with the regular rate from the event.
        CurrencyRateInfoBottomSheetDialog.newInstance(rates, rateInfo)
            .show(RATE_INFO_DIALOG_TAG)
    }

    private fun showPreferentialRateDisabled() {
        PreferentialRateDisabledDialog().show(PREFERENTIAL_RATES_DISABLED_DIALOG_TAG)
    }

    private fun initViews() {
        with(binding.recyclerView) {
            // Adds the bottom system window inset so the last rows are not covered by the system
            // bar.
            addBottomSystemWindowInset()
            setController(epoxyController)
        }
    }

    private fun showHideCommissionConfirmation(event: CurrencyExchangeEvent.HideCommissionConfirmation) {
        // Closes any open confirmation dialog first, then shows a snackbar on the activity root,
        // styled with the colours, text and duration carried by the event.
        dismissDialogByTag(CONFIRM_DIALOG_TAG)
        Snackbar.make(requireActivity().rootView, event.message, event.duration).apply {
            view.setBackgroundResource(event.backgroundColorRes)
            setTextColor(this@CurrencyExchangeFragment.getColor(event.textColorRes))
            show()
        }
    }

    private fun renderState(state: CurrencyExchangeViewState) {
        // Each new state replaces the controller data as a whole, and the modal progress flag
        // comes from the same state.
        epoxyController.setData(state)
        setShowModalProgress(state.showModalProgress)
    }

    // Scrolls only after the controller has built the next set of models
    private fun scrollToPosition(position: Int) {
        epoxyController.doOnNextModelsBuilt {
            binding.recyclerView.scrollToPositionSafe(position)
        }
    }

    override fun installScope() {
        // The parameters are installed into the scope so the view model can get them, then the
        // view model instance is taken from that scope.
        scope.install(this, parameters) {
            viewModel = getInstance(CurrencyExchangeViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles the shared events first; any event not matched below is handled
        // only there.
        super.onEvent(event)

        when (event) {
            is CurrencyExchangeEvent.ShowCurrencyChangeDialogEvent -> {
                showCurrencyChangeBottomSheet(event.amountInputField, event.currencies)
            }
            is CurrencyExchangeEvent.ShowCurrencyRateInfo -> {
                showRateInfo(event.regularRateInfo, event.rates)
            }
            is CurrencyExchangeEvent.HideCommissionConfirmation -> showHideCommissionConfirmation(event)
            is CurrencyExchangeEvent.ShowCommissionConfirmation -> showCommissionConfirmation(event.message)
            is CurrencyExchangeEvent.InformPreferentialRatesDisabled ->
                showPreferentialRateDisabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // State is observed against viewLifecycleOwner, so rendering stops when the view is
        // destroyed even though the fragment may live on.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state -> renderState(state) })
    }

    companion object {
        fun newInstance(
            parentScope: Scope,
            sourceId: String?,
            destinationId: String?,
            moneyOperationId: String?,
            amount: Long,
            resultBackNavigation: MoneyOperationResultBackNavigation
        ): CurrencyExchangeFragment {
            // The fragment comes from the parent scope so its constructor can be injected;
            // parameters are set before it is returned, so they are in place before installScope
            // reads them.
            return parentScope.getInstance(CurrencyExchangeFragment::class.java, null)
                .apply {
                    // Arguments are positional: operation id, then destination id, then source id.
                    parameters = CurrencyExchangeViewModel.Parameters(
                        moneyOperationId, destinationId,
                        sourceId, amount, resultBackNavigation
                    )
                }
        }

        /**
         * These tags identify the dialogs in the fragment manager; CONFIRM_DIALOG_TAG is also used
         * to dismiss the confirmation.
         */
        private const val RATE_INFO_DIALOG_TAG = "rate_info_dialog"
        private const val CONFIRM_DIALOG_TAG = "confirm_dialog"
        private const val PREFERENTIAL_RATES_DISABLED_DIALOG_TAG =
            "preferential_rates_disabled_dialog"
    }
}
