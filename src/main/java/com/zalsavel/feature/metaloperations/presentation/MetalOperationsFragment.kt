/*
 * Hosts the metal operation screen: it installs a DI scope to obtain the view model, then wires
 * that view model into an Epoxy controller as both action receivers and the button handler. Every
 * emitted state is passed to the list and to the modal progress. One-off events from the view
 * model's queue go through onEvent, where a commission confirmation opens a two-button dialog
 * whose transfer button calls back into the view model. The view model must be assigned in
 * installScope before onViewCreated, because the controller and both observers read it.
 */
package com.zalsavel.feature.metaloperations.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentMetalOperationsBinding
import com.zalsavel.feature.metaloperations.di.MetalOperationsScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class MetalOperationsFragment @Inject constructor(
    private val scope: MetalOperationsScope
) : BaseFragment(R.layout.fragment_metal_operations) {

    /**
     * Assigned only inside installScope, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: MetalOperationsViewModel

    private lateinit var epoxyController: MetalOperationsEpoxyController

    private val binding: FragmentMetalOperationsBinding by viewBinding()

    /**
     * Backs isDarkStatusBarIcons so the overridden property can be changed at runtime; it starts
     * as true.
     */
    private var darkStatusBarIcons = true
    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    private val navArguments by navArgs<MetalOperationsFragmentArgs>()
    override val navigationArguments: MetalOperationsFragmentArgs
        get() = navArguments

    override fun installScope() {
        // Passes this fragment and the parsed navigation arguments to the scope before the view
        // model is fetched from it.
        scope.install(this, navArguments) {
            viewModel = getInstance(MetalOperationsViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController = MetalOperationsEpoxyController(
            commonActionsReceiver = viewModel,
            amountActionsReceiver = viewModel,
            onButtonClick = viewModel::actionRequested
        )
        initViews()
    }

    override fun onEvent(event: Event) {
        // The confirmation event is not consumed here: after the dialog is shown, it still falls
        // through to super.onEvent like every other event.
        if (event is ShowCommissionConfirmation) {
            showConfirmationDialog(event.message)
        }
        super.onEvent(event)
    }

    private fun initViews() = with(binding) {
        root.addTopSystemWindowInset()
        content.addBottomSystemWindowInset()
        content.setController(epoxyController)
        toolbar.init(
            title = navigationArguments.operationName,
            tintColor = getColor(R.color.black),
        )
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
        observe(viewModel.eventsQueue, this@MetalOperationsFragment::onEvent)
    }


    private fun renderState(state: MetalOperationsViewState) {
        // Hands the whole state to the controller on each emission rather than a diff.
        epoxyController.setData(state)
        setShowModalProgress(state.showModalProgress)
    }

    private fun showConfirmationDialog(message: String) {
        show(createDialog {
            title(R.string.metal_operations_confirmation_title)
            description(message)
            button(R.string.metal_operations_confirmation_dismiss_button)
            // Only this button has a callback; the dismiss button above is added without one.
            button(R.string.metal_operations_transfer_button) {
                viewModel.transferConfirmed()
            }
        }, "confirm_dialog")
    }
}
