/*
 * Hosts a requisites transfer screen whose view model comes from an injected DI scope that is
 * given the navigation arguments. View model state is rendered through an Epoxy controller, the
 * modal progress indicator and the QR-scan menu item. View model events open bottom sheet or alert
 * dialogs whose buttons report the user's choice back to the view model. Order matters:
 * installScope must assign viewModel, and onViewCreated must assign binding, before initViews
 * touches either lateinit property.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.navigation.NavArgsLazy

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.presentation.transfers.requisites.model.mapTitleRes
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.feature.transfers.requisitestransfer.databinding.FragmentRequisitesTransferBinding
import com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferScope
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions

import javax.inject.Inject

class RequisitesTransferFragment @Inject constructor(
    private val scope: RequisitesTransferScope
) : BaseFragment(R.layout.fragment_requisites_transfer) {

    /**
     * Assigned only in installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RequisitesTransferViewCommonModel

    private lateinit var epoxyController: RequisitesTransferEpoxyController

    /**
     * Parses the fragment's arguments Bundle on first access and caches the result; if the
     * fragment has no arguments, that first access throws IllegalStateException.
     */
    private val navArgsLazy: NavArgsLazy<RequisitesTransferFragmentArgs> =
        NavArgsLazy(RequisitesTransferFragmentArgs::class) {
            arguments
                ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    override val navigationArguments: RequisitesTransferFragmentArgs
        get() = navArgsLazy.value

    override fun installScope() {
        // The scope receives the parsed navigation arguments, and the view model is then fetched
        // from the installed scope inside the callback.
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(RequisitesTransferViewCommonModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is stored before initViews because the controller, observers and toolbar
        // setup all go through it.
        binding = FragmentRequisitesTransferBinding.bind(view)
        binding.root.addVerticalInsetsWithImeSuggestions(this)
        initViews()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            init(
                title = navigationArguments.operationName.takeUnless { it.isNullOrEmpty() }
                    ?: getString(R.string.requisites_transfer_title),
                titleColor = getColorFromAttr(R.attr.color_text_primary)
            )
            // renderState dereferences the qr_scan item from this menu, so the menu must be
            // inflated before a state is rendered.
            inflateMenu(R.menu.requities_transfer_menu)
            setOnMenuItemClickListener { item -> onToolbarMenuItemClick(item) }
        }
    }

    private fun initViews() {
        // The scroll callback waits for the next model build, so the requested position exists in
        // the list before scrolling. The view model is also passed as three further listeners.
        epoxyController = RequisitesTransferEpoxyController(
            viewModel, { position ->
                epoxyController.doOnNextModelsBuilt {
                    binding.content.scrollToPositionSafe(position)
                }
            }, viewModel, viewModel
        )
        binding.content.setController(epoxyController)

        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)

        // Text chosen from the keyboard suggestion strip is sent to the view model to request
        // operation fields.
        setImeSuggestionListener { text -> viewModel.operationFieldsRequested(text) }
        initToolbar()
    }

    /**
     * Returns true for every item, so any click counts as handled, but only qr_scan triggers an
     * action.
     */
    private fun onToolbarMenuItemClick(item: MenuItem): Boolean = true.also {
        when (item.itemId) {
            R.id.qr_scan -> viewModel.qrScanRequested()
        }
    }

    private fun renderState(state: RequisitesTransferViewState) {
        // The scheme state becomes the controller's primary data, and the full state goes along as
        // its second argument.
        epoxyController.setData(state.schemeState, state)
        // The progress overlay stays visible while either flag is true, for example during a plain
        // load of the previous operation.
        setShowModalProgress(state.showModalProgress || state.isLoadingPreviousOperation)
        binding.toolbar.menu.findItem(R.id.qr_scan).isVisible = state.showQrCodeScan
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
                // Service info is handed back to the view model instead of being shown here. Any
                // event not matched above goes to the base class.
                viewModel.pushServiceInfoDialog(event.info)
            }
            else -> {
                super.onEvent(event)
            }
        }
    }

    private fun showAddMeterDialog() {
        show(
            createBottomSheetDialog {
                title(R.string.requisites_transfer_jku_add_meter_dialog_title)
                // Adds one button per JkuMeter value, in declaration order, and each button
                // confirms its own meter.
                JkuMeter.values().forEach { meter ->
                    dialogButton(
                        text = meter.mapTitleRes(),
                        color = R.color.black
                    ) { viewModel.addMeterConfirmed(meter) }
                }
            }, "add_meter_dialog"
        )
    }

    private fun showCommissionAcceptDialog(message: String) {
        show(
            createDialog {
                title(requireContext().getString(R.string.requisites_transfer_confirm_jku_title))
                description(message)
                // The cancel button has no callback, so the view model only hears about
                // acceptance.
                button(R.string.requisites_transfer_confirm_jku_cancel_button)
                button(R.string.requisites_transfer_confirm_jku_accept_button) {
                    viewModel.commissionConfirmed()
                }
            }, "commission_accept_dialog"
        )
    }

    private fun showConfirmDialog(message: String) {
        show(
            createDialog {
                description(message)
                button(R.string.requisites_transfer_jku_dismiss_button)
                // Accepting calls jkuToggleConfirmed; dismissing sends nothing back.
                button(R.string.requisites_transfer_jku_accept_button) {
                    viewModel.jkuToggleConfirmed()
                }
            }, "confirm_dialog"
        )
    }

    override var isDarkStatusBarIcons: Boolean = true

    lateinit var binding: FragmentRequisitesTransferBinding
}
