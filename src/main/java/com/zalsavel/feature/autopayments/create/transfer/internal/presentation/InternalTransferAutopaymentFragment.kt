/*
 * Drives the screen for setting up an internal transfer autopayment. Each view state from the view
 * model goes to an Epoxy controller that builds the list, and events from the view model's queue
 * can open a confirmation dialog. viewModel is lateinit and is assigned only in installScope, so
 * that must have run before onViewCreated builds the controller around it. Picker toggles in the
 * list scroll it once the next models are built, and the dialog's action button calls
 * createAutopayment.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope
import com.zalsavel.feature.autopayments.databinding.FragmentInternalTransferAutopaymentBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class InternalTransferAutopaymentFragment @Inject constructor(
    private val scope: InternalTransferAutopaymentScope
) : BaseFragment(R.layout.fragment_internal_transfer_autopayment) {

    internal lateinit var viewModel: InternalTransferAutopaymentViewModel

    private val navArgs by navArgs<InternalTransferAutopaymentFragmentArgs>()
    private lateinit var epoxyController: InternalTransferAutopaymentEpoxyController
    /**
     * Backs isDarkStatusBarIcons; it starts as true until something assigns the property.
     */
    private var darkStatusBarIcons: Boolean = true

    private val binding by ViewBindingDelegate(this, FragmentInternalTransferAutopaymentBinding::class) { view }

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        binding.content.addBottomSystemWindowInset()

        binding.content.setController(epoxyController)

        binding.toolbar.init(
            title = getString(R.string.internal_transfer_title),
            titleColor = getColor(R.color.black)
        )

        // Observing with viewLifecycleOwner stops state delivery when the view is destroyed, even
        // if the fragment instance lives on.
        viewModel.getLiveState().observe(viewLifecycleOwner) { viewState ->
            renderState(viewState)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(viewState: InternalTransferAutopaymentViewState) {
        epoxyController.setData(viewState)
        // The modal progress overlay follows the same state object, so it stays in step with the
        // list content.
        setShowModalProgress(viewState.showModalProgress)
    }

    private fun scrollToPosition(position: Int) {
        // Scrolling waits for the controller's next model build, so the position refers to the
        // rebuilt list after the toggle, not the previous one.
        epoxyController.doOnNextModelsBuilt {
            binding.content.scrollToPositionSafe(position)
        }
    }

    private fun showConfirmationDialog(message: String) {
        // The first button has no action; only the second calls createAutopayment.
        show(createDialog {
            title(R.string.internal_transfer_confirmation_title)
            description(message)
            button(R.string.internal_transfer_confirmation_dismiss_button)
            button(
                text = R.string.create_autopayment_action_button_text,
                action = viewModel::createAutopayment
            )
        }, "confirm_dialog")
    }

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(darkStatusBarIcons) {
            this.darkStatusBarIcons = darkStatusBarIcons
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is built here rather than as a field initializer because viewModel, which
        // receives its actions and button clicks, is only set once the scope is installed.
        epoxyController = InternalTransferAutopaymentEpoxyController(
            actionsReceiver = viewModel,
            sourcePickerToggleRequested = ::scrollToPosition,
            destinationPickerToggleRequested = ::scrollToPosition,
            onButtonClick = viewModel::actionRequested
        )

        initViews()
    }

    override val navigationArguments get() = navArgs

    override fun onEvent(event: Event) {
        // Only ShowCommissionConfirmation is handled here; every event, this one included, is
        // still passed to the base class afterwards.
        if (event is ShowCommissionConfirmation) {
            showConfirmationDialog(event.message)
        }
        super.onEvent(event)
    }

    override fun installScope() {
        // The navigation arguments are handed to the scope, and the view model instance is taken
        // from it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InternalTransferAutopaymentViewModel::class.java, null)
        }
    }
}
