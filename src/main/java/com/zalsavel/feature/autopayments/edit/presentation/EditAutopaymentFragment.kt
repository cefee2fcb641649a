/*
 * Shows the screen for editing an autopayment. installScope gets the view model from the injected
 * scope, which is given the navigation arguments. The Epoxy controller passes every field edit,
 * retry and submit click on to that view model. Each view state sends its lcen state and the whole
 * state to the controller and sets the modal progress. Events in the queue open the payment info
 * dialog or the delete confirmation sheet. Deleting runs from the toolbar menu item to
 * deleteRequested, and the confirming button of the sheet calls deleteConfirmed.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.databinding.FragmentCreateAutopaymentBinding
import com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import javax.inject.Inject

class EditAutopaymentFragment @Inject constructor(
    private val scope: EditAutopaymentScope
) : BaseFragment(R.layout.fragment_edit_autopayment) {

    /**
     * Set only inside installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditAutopaymentViewModel

    override var isDarkStatusBarIcons: Boolean = true

    private val binding by ViewBindingDelegate(this, FragmentCreateAutopaymentBinding::class) { view }
    private val navArgs by navArgs<EditAutopaymentFragmentArgs>()
    /**
     * Lazy so the method references bind to viewModel on first use in initViews, not at
     * construction, when viewModel is still unset.
     */
    private val epoxyController by androidLazy {
        EditAutopaymentEpoxyController(
            onRetryClick = viewModel::retryRequested,
            onNameChanged = viewModel::nameEntered,
            onPaymentDetailsRequested = viewModel::paymentDetailsRequested,
            onRepeatSettingsChanged = viewModel::repeatSettingsChanged,
            onNonRegularFieldChanged = viewModel::nonRegularSettingsChanged,
            onNonRegularFieldToggle = viewModel::toggleNonRegularFieldRequested,
            onAmountChanged = viewModel::amountChanged,
            onAmountIncreased = viewModel::amountIncreased,
            onActionButtonClick = viewModel::editAutopaymentRequested
        )
    }

    override fun installScope() {
        // The fragment and its navigation arguments go to the scope, and the view model is
        // resolved inside the install block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EditAutopaymentViewModel::class.java, null)
        }
    }

    override val navigationArguments: EditAutopaymentFragmentArgs get() = navArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addVerticalSystemWindowInsets()
        initViews()
    }

    private fun initToolbar() {
        binding.toolbar.run {
            init(
                title = getString(R.string.edit_autopayment_title),
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.black)
            )

            inflateMenu(R.menu.edit_autopayment_menu)
            setOnMenuItemClickListener { onToolbarMenuItemClicked(it) }
        }
    }

    private fun initViews() {
        initToolbar()
        binding.content.setController(epoxyController)
        // Tied to viewLifecycleOwner so rendering stops when the view is destroyed, even though
        // the fragment may live on.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete_autopayment -> viewModel.deleteRequested()
        }

        // Returns true for every item, so a click is consumed even when its id matches no branch.
        return true
    }

    private fun renderState(viewState: EditAutopaymentViewState) {
        // The controller receives the lcen state as its first argument and the full state as its
        // second.
        epoxyController.setData(viewState.lcenState, viewState)
        showModalProgress = viewState.showModalProgress
    }

    private fun showDeleteConfirmationDialog() =
        createBottomSheetDialog {
            title(R.string.edit_autopayment_delete_dialog_title)
            description(R.string.edit_autopayment_delete_dialog_message)
            // The delete action is on the negative button, and the positive button carries the
            // cancel label with no handler.
            negativeButton(R.string.edit_autopayment_delete_dialog_ok) {
                viewModel.deleteConfirmed()
            }
            positiveButton(R.string.edit_autopayment_delete_dialog_cancel)
        }.show(DELETE_CONFIRMATION)

    /**
     * Events this screen does not handle go to BaseFragment.onEvent.
     */
    override fun onEvent(event: Event) = when (event) {
        is ShowSchemeDetails ->
            showPaymentInfoDialog(title = event.title, fields = event.fields)

        is ShowDeleteConfirmationDialog ->
            showDeleteConfirmationDialog()

        else ->
            super.onEvent(event)
    }

    companion object {
        private const val DELETE_CONFIRMATION = "delete_confirmation"
    }
}
