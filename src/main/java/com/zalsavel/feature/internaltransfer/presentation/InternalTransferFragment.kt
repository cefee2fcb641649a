/*
 * Runs an internal transfer screen whose scrolling content is drawn by an Epoxy controller.
 * installScope takes the view model from the injected scope, keyed by the navigation arguments.
 * onViewCreated then builds the controller with the view model as its action receivers, and
 * initViews attaches it and subscribes to state and events. Each state goes to the controller and
 * drives the modal progress. Events open or close a commission confirmation dialog found by a
 * shared tag, or pass service info back to the view model.
 */
package com.zalsavel.feature.internaltransfer.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.internaltransfer.di.InternalTransferScope
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.feature.transferinternal.databinding.FragmentInternalTransferBinding
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class InternalTransferFragment @Inject constructor(private val scope: InternalTransferScope) : BaseFragment(R.layout.fragment_internal_transfer) {

    private lateinit var viewModel: InternalTransferViewModel

    private lateinit var epoxyController: InternalTransferEpoxyController

    override val navigationArguments: InternalTransferFragmentArgs by navArgs()

    private val binding: FragmentInternalTransferBinding by viewBinding()

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // The navigation arguments are handed to the scope, so the view model it returns is built
        // for this screen's arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InternalTransferViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading viewModel here throws if installScope has not assigned it yet. A new controller
        // is built for each created view.
        epoxyController = InternalTransferEpoxyController(
            commonActionsReceiver = viewModel,
            amountActionsReceiver = viewModel,
            sourcePickerExpandRequested = ::scrollToPosition,
            destinationPickerExpandRequested = ::scrollToPosition,
            sbpActionsReceiver = viewModel,
            onServiceInfoRequested = viewModel::onServiceInfoRequested,
            onButtonClick = viewModel::actionRequested,
            onLinkClick = viewModel::onHandleLinkRequested
        )
        // Must follow the controller's creation, since initViews attaches it to the list and
        // starts observing state that feeds it.
        initViews()
    }

    private fun renderState(state: InternalTransferViewState) {
        epoxyController.setData(state)
        // The same state drives both the list models and the blocking progress, so the two stay in
        // step.
        setShowModalProgress(state.showModalProgress)
    }

    private fun scrollToPosition(position: Int) {
        // The scroll waits until the controller has built its next models, so a position revealed
        // by an expanding picker exists before the list moves to it.
        epoxyController.doOnNextModelsBuilt { binding.content.scrollToPositionSafe(position) }
    }

    override fun onEvent(event: Event) {
        // The base class handles its own events first. Events not matched below are ignored here.
        super.onEvent(event)
        when (event) {
            is InternalTransferEvent.ShowCommissionConfirmation -> showCommissionConfirmation(event.message)
            is InternalTransferEvent.HideCommissionConfirmation -> hideCommissionConfirmation(event)
            is InternalTransferEvent.ShowServiceInfo            -> viewModel.pushServiceInfoDialog(event.info)
        }
    }

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        binding.content.addBottomSystemWindowInset()
        binding.content.setController(epoxyController)
        binding.toolbar.init(title = navigationArguments.operationName, titleColor = getColor(R.color.black))
        with(viewModel) {
            // State is tied to the view lifecycle, so rendering stops when the view is destroyed.
            state.observe(viewLifecycleOwner, ::renderState)
            observe(eventsQueue, ::onEvent)
        }
    }

    private fun showCommissionConfirmation(message: String) {
        show(createDialog {
            title(R.string.internal_transfer_confirmation_title)
            description(message)
            button(R.string.internal_transfer_confirmation_dismiss_button)
            // Only this button carries an action, which confirms the transfer.
            button(R.string.internal_transfer_transfer_button, action = viewModel::transferConfirmed)
        }, CONFIRM_DIALOG_TAG)
    }

    private fun hideCommissionConfirmation(confirmation: InternalTransferEvent.HideCommissionConfirmation) {
        // Closes the dialog opened under the same tag before the snackbar shows the result.
        dismissDialogByTag(tag = CONFIRM_DIALOG_TAG)
        val snackBar = Snackbar.make(requireActivity().rootView, confirmation.message, confirmation.duration)
        snackBar.view.setBackgroundResource(confirmation.backgroundColorRes)
        snackBar.setTextColor(getColor(confirmation.textColorRes))
        snackBar.show()
    }

    companion object {

        /**
         * Shared by the show and dismiss calls so both find the same dialog.
         */
        private const val CONFIRM_DIALOG_TAG = "confirm_dialog"
    }
}
