/*
 * Runs the screen for creating an autopayment transfer by requisites. Each emitted view state is
 * rendered through an Epoxy controller and the toolbar, and view-model events become dialogs. One
 * view model receives all four kinds of controller actions, the toolbar QR item, IME suggestions
 * and the dialog confirmations. initViews reads the lateinit viewModel, so installScope must have
 * run first. The controller must exist before states arrive, because renderState calls it.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.requisites.di.RequisitesTransferAutopaymentScope
import com.zalsavel.feature.autopayments.databinding.FragmentRequisitesTransferAutopaymentBinding
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.presentation.transfers.requisites.model.mapTitleRes
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions
import javax.inject.Inject

class RequisitesTransferAutopaymentFragment
@Inject
constructor(
    private val scope: RequisitesTransferAutopaymentScope
) : BaseFragment(R.layout.fragment_requisites_transfer_autopayment) {

    private lateinit var binding: FragmentRequisitesTransferAutopaymentBinding
    // Arguments are parsed on first read of navigationArguments, which installScope triggers by
    // passing them to the scope.
    private val navArgsLazy: NavArgsLazy<RequisitesTransferAutopaymentFragmentArgs> = navArgs()

    private lateinit var viewModel: RequisitesTransferViewCommonModel

    override var isDarkStatusBarIcons: Boolean = true

    private lateinit var epoxyController: RequisitesTransferEpoxyController

    override fun installScope() {
        // The block runs inside the installed scope and stores the view model that the rest of the
        // fragment relies on.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(RequisitesTransferViewCommonModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRequisitesTransferAutopaymentBinding.bind(view)
        with(binding) {
            root.addVerticalInsetsWithImeSuggestions(lifecycleOwner = this@RequisitesTransferAutopaymentFragment)
            initViews()
        }
    }

    private fun initViews() {
        // The lambda refers to epoxyController before the assignment finishes; this works only
        // because the lambda is called later.
        epoxyController = RequisitesTransferEpoxyController(
                commonActionsReceiver = viewModel,
                autopaymentActionsReceiver = viewModel,
                scrollToPositionRequested = { position ->
                    epoxyController.doOnNextModelsBuilt {
                        binding.content.scrollToPositionSafe(position)
                    }
                },
                jkuActionsReceiver = viewModel,
                budgetActionsReceiver = viewModel
            ).also {
            binding.content.setController(it)
        }
        // State is observed only after the controller is set, since renderState passes each state
        // to it.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        setImeSuggestionListener {
            // A suggestion picked above the keyboard goes to the view model, which decides how to
            // fill the operation fields.
            viewModel.operationFieldsRequested(it)
        }
        initToolbar()
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.init(
            title = getString(com.zalsavel.feature.autopayments.R.string.requisites_transfer_title),
            titleColor = toolbar.getColor(com.zalsavel.feature.autopayments.R.color.black)
        )
        toolbar.inflateMenu(com.zalsavel.feature.autopayments.R.menu.requities_transfer_autopayment_menu)
        toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClicked)
    }

    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        // Only the QR scan item has an action, yet every click returns true and counts as handled.
        when (item.itemId) {
            com.zalsavel.feature.autopayments.R.id.qr_scan -> {
                viewModel.qrScanRequested()
            }
        }
        return true
    }

    private fun renderState(state: RequisitesTransferAutopaymentViewState) {
        // Both the scheme and the whole state go to the controller, which builds the list models
        // from them.
        epoxyController.setData(state.schemeState, state)
        // The blocking progress shows when either flag is set. For example, with showModalProgress
        // false and isLoadingPreviousOperation true, it still appears.
        setShowModalProgress(state.showModalProgress || state.isLoadingPreviousOperation)

        // findItem needs the menu inflated in initToolbar; the QR item's visibility follows the
        // state on every render.
        binding.toolbar
            .menu.findItem(com.zalsavel.feature.autopayments.R.id.qr_scan)
            .isVisible = state.showQrCodeScan
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowCommissionAccept -> {
                showCommissionAcceptDialog(event.message)
            }
            is ShowConfirmMessage -> {
                showConfirmDialog(event.message)
            }
            is ShowAddMeter -> {
                showAddMeterDialog()
            }
            is ShowServiceInfo -> {
                // Service info is not shown by the fragment; the view model is asked to push its
                // dialog.
                viewModel.pushServiceInfoDialog(event.info)
            }
            else -> {
                // Any event not matched above falls through to BaseFragment's handling.
                super.onEvent(event)
            }
        }
    }

    private fun showAddMeterDialog() {
        // Each dialog is shown under a fixed tag string.
        show(
            createBottomSheetDialog {
                title(com.zalsavel.feature.autopayments.R.string.requisites_transfer_jku_add_meter_dialog_title)
                // One button is added per JkuMeter constant, in declaration order. A tap confirms
                // that specific meter.
                JkuMeter.values().forEach {
                    dialogButton(
                        text = it.mapTitleRes(),
                        color = com.zalsavel.feature.autopayments.R.color.black
                    ) {
                        viewModel.addMeterConfirmed(it)
                    }
                }
            },
            "add_meter_dialog"
        )
    }

    private fun showCommissionAcceptDialog(message: String) {
        show(
            createDialog {
                title(requireContext().getString(com.zalsavel.feature.autopayments.R.string.requisites_transfer_confirm_jku_title))
                description(message)
                // The cancel button has no action and only closes the dialog. Only the second
                // button reports the commission as accepted.
                button(com.zalsavel.feature.autopayments.R.string.requisites_transfer_confirm_jku_cancel_button)
                button(
                    text = com.zalsavel.feature.autopayments.R.string.create_autopayment_action_button_text,
                    action = viewModel::commissionConfirmed
                )
            },
            "commission_accept_dialog"
        )
    }

    private fun showConfirmDialog(message: String) {
        show(
            createDialog {
                description(message)
                // Dismissing changes nothing; only the action button calls jkuToggleConfirmed.
                button(com.zalsavel.feature.autopayments.R.string.requisites_transfer_jku_dismiss_button)
                button(
                    text = com.zalsavel.feature.autopayments.R.string.create_autopayment_action_button_text,
                    action = viewModel::jkuToggleConfirmed
                )
            },
            "confirm_dialog"
        )
    }

    // Each read delegates to the lazy holder, so the arguments are parsed once and then reused.
    override val navigationArguments: RequisitesTransferAutopaymentFragmentArgs
        get() = navArgsLazy.value
}
