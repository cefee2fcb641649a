/*
 * A bottom sheet collects an email address and asks the view model to send data to it. The view
 * model comes from a scope installed with the navigation arguments. onViewCreated subscribes to
 * events and state, then fills in texts and wires listeners. Typed input goes to
 * emailCheckRequested, and the email state that comes back drives both the input and whether the
 * button is enabled. Events either open a by-hand dialog or show a success snackbar.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.extensions.decorate
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.databinding.DialogStatementSendToEmalBinding
import com.zalsavel.feature.stateemployee.di.StatementSendToEmailScope
import com.zalsavel.feature.stateemployee.presentation.statement.StatementAvailableByHandBottomSheetDialog
import com.zalsavel.feature.stateemployee.presentation.statement.StatementEvent
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import javax.inject.Inject

class StatementSendToEmailBottomSheetDialog @Inject constructor(val scope: StatementSendToEmailScope) : BaseBottomSheetDialogFragment(
    layoutId = R.layout.dialog_statement_send_to_emal
) {

    override val navigationArguments: StatementSendToEmailBottomSheetDialogArgs by navArgs()

    /**
     * The binding is built from the fragment's current view, so it is only usable between view
     * creation and destruction.
     */
    private val binding: DialogStatementSendToEmalBinding by ViewBindingDelegate(this, DialogStatementSendToEmalBinding::class) { view }

    /**
     * This is assigned only inside installScope; touching it before then throws for an
     * uninitialised lateinit.
     */
    private lateinit var viewModel: StatementSendToEmailViewModel

    override fun installScope() {
        // The scope is installed with the navigation arguments, then the view model instance is
        // taken from it.
        scope.install(this, navigationArguments) {
            viewModel =
                getInstance(StatementSendToEmailViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events and state are subscribed before the views are initialised.
        observeEvents()
        observeState()
        initViews()
        bindListeners()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is StatementEvent.ShowBottomSheetDialog ->
                StatementAvailableByHandBottomSheetDialog.newInstance(
                    event.title,
                    event.error,
                    event.buttonText
                ) { dismiss() }.show(TAG_AVAILABLE_BY_HAND)
            is StatementEvent.ShowSuccessEvent -> showSuccessSnackbar(event.text)
            else -> super.onEvent(event)
        }
    }

    private fun observeState() {
        viewModel.emailState.observe(viewLifecycleOwner, ::renderEmailState)
        viewModel.lcenState.observe(viewLifecycleOwner, ::renderLcenState)
        // Both load states share one progress flag, so the last emission wins; for example, a
        // Loading export after suggestion Content shows progress.
        viewModel.exportState.observe(viewLifecycleOwner, ::renderLcenState)
    }

    private fun observeEvents() {
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.dialogTitle.setText(navigationArguments.sendToEmailArgs.title)
        binding.dialogDescription.setText(navigationArguments.sendToEmailArgs.description)
        binding.dialogButton.setState(ActionButtonViewState(
            text = navigationArguments.sendToEmailArgs.buttonText
        ))
    }

    private fun bindListeners() {
        binding.dialogButton.clickListener = viewModel::sendEmailData
        // The second callback argument is ignored, and only the formatted value is checked.
        binding.textInputEmail.formattedChangeListener = { value, _ ->
            viewModel.emailCheckRequested(value)
        }
    }

    private fun renderEmailState(state: TextInputViewState) {
        binding.textInputEmail.setState(state)
        // The button stays enabled for every style except Error.
        binding.dialogButton.isEnabled = state.style !is TextInputStyle.Error
    }

    private fun renderLcenState(state: LcenState<*>) {
        showModalProgress = state.isLoading
    }

    private fun showSuccessSnackbar(text: String) {
        // The snackbar is attached to the activity's root view and shown for a long duration with
        // a green background, white text and no elevation.
        Snackbar.make(requireActivity().rootView, text, Snackbar.LENGTH_LONG)
            .decorate(
                backgroundId = R.color.secondary_green_light,
                textColorId = R.color.white,
                elevation = 0f
            )
            .show()
    }

    companion object {
        /**
         * Fragment tag used when showing the by-hand dialog.
         */
        private const val TAG_AVAILABLE_BY_HAND = "available_by_hand_dialog"
    }
}
