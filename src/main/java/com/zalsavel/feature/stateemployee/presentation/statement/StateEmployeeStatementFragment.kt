/*
 * Drives a statement form screen from a view model. installScope assigns the view model through
 * the DI scope. onViewCreated then subscribes to four streams: loading/content state, form view
 * state, one-off events and a file-download flag. Each view state emission rebinds the year and
 * date pickers, the checkbox and both action buttons, and every user action is routed back to the
 * view model. Events open bottom sheets or a browser, or replace the content with the error view.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.databinding.FragmentStateEmployeeStatementBinding
import com.zalsavel.feature.stateemployee.di.StateEmployeeStatementScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * Класс для создания экрана справки
 */
class StateEmployeeStatementFragment @Inject internal constructor(
    private val scope: StateEmployeeStatementScope
) : BaseFragment(R.layout.fragment_state_employee_statement) {

    /**
     * Assigned only inside installScope; any access before that throws, so the scope must be
     * installed before onViewCreated runs.
     */
    internal lateinit var viewModel: StateEmployeeStatementViewModel

    // The binding is created from the fragment's current view
    private val binding by ViewBindingDelegate(this, FragmentStateEmployeeStatementBinding::class) { view }

    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.state_employee_statement_title),
            titleColor = getColor(R.color.black)
        )
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
    }

    /**
     * Runs on every view state emission and reassigns all listeners each time, so each click
     * handler captures the newest state. When yearViewState or dateViewState is null, that view is
     * left as the previous render set it.
     */
    private fun renderViewState(viewState: StateEmployeeStatementViewState) {
        with(binding) {
            viewState.yearViewState?.let {
                yearView.setState(it)
                yearView.clickListener = {
                    showYearDialog()
                }
            }
            viewState.dateViewState?.let {
                dateView.setState(it)
                dateView.clickListener = {
                    showDateDialog()
                }
            }
            viewCheckbox.setChecked(viewState.checkBoxIsChecked)
            viewCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkBoxListener(isChecked)
            }

            topButton.setState(viewState.topButtonState)
            val actionsState = viewState.actionsState
            val topButtonState = actionsState.topButtonState
            val bottomButtonState = actionsState.bottomButtonState

            // The view model turns the button state into a click function. The extra check row
            // appears only when the state carries a message id.
            topButton.clickListener = viewModel.getClickListener(topButtonState)
            additionalCheck.isVisible = topButtonState.messageId != null
            topButtonState.messageId?.let {
                additionalCheckDescription.text = getString(it)
            }

            // The bottom link is hidden when there is no bottom button state. Its click resolves
            // the handler at click time from the captured state.
            bottomText.isVisible = bottomButtonState != null
            bottomButtonState?.let {
                bottomText.text = getString(it.buttonTitleId)
                bottomText.setOnClickListener {
                    viewModel.getClickListener(bottomButtonState)()
                }
            }
        }
    }

    private fun setDownloadGroupVisible(visible: Boolean) {
        binding.downloadGroup.isVisible = visible
    }

    /**
     * Content shows only in the Content state and the modal progress only in Loading. Any other
     * state hides both.
     */
    private fun renderLcenState(lcenState: LcenState<Unit>) {
        binding.contentGroup.isVisible = lcenState is LcenState.Content
        setShowModalProgress(lcenState is LcenState.Loading)
    }

    private fun showDateDialog() {
        val dates = viewModel.getPeriodDates()
        // With fewer than two dates the tap does nothing, so the picker never opens with only one
        // option.
        if (dates.size < 2) return
        show(
            StatementDataPickerBottomSheetDialog(
                getString(R.string.statement_date),
                dates,
                viewModel::dateChangeListener,
                viewModel.dateFormatter
            ),
            "select_date_dialog"
        )
    }

    /**
     * Works like showDateDialog, but passes no formatter to the picker.
     */
    private fun showYearDialog() {
        val years = viewModel.getPeriodYears()
        if (years.size < 2) return
        show(
            StatementDataPickerBottomSheetDialog(
                getString(R.string.statement_year),
                years,
                viewModel::yearChangeListener
            ),
            "select_year_dialog"
        )
    }

    /**
     * Resolves the view model from the fragment's scope and stores it in the lateinit field.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(StateEmployeeStatementViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is StatementEvent.ShowBottomSheetDialog -> {
                show(
                    StatementAvailableByHandBottomSheetDialog.newInstance(
                        event.title,
                        event.error,
                        event.buttonText
                    ) {
                        // Dismissing the sheet leaves the screen only when the event asks for it
                        // through handleDismiss.
                        if (event.handleDismiss) viewModel.popBackStackRequested()
                    },
                    "available_by_hand_dialog"
                )
            }
            is StatementEvent.ShowBrowserEvent -> {
                event.url?.let { openUrl(it) }
            }
            is ErrorMessageEvent -> {
                // The error view replaces the content and progress. bottomText is hidden
                // separately because it is not part of contentGroup and renderViewState may have
                // shown it.
                binding.errorView.isVisible = true
                binding.contentGroup.isVisible = false
                binding.bottomText.isVisible = false
                setShowModalProgress(false)
                binding.errorView.title = event.errorMessageResource.toCharSequence(requireContext())
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        with(viewModel) {
            lcenState.observe(viewLifecycleOwner) {
                renderLcenState(it)
            }
            viewState.observe(viewLifecycleOwner) {
                renderViewState(it)
            }
            // Events go to onEvent, and any event type it does not match falls through to the base
            // fragment.
            observe(eventsQueue, this@StateEmployeeStatementFragment::onEvent)
            loadingFile.observe(viewLifecycleOwner) {
                setDownloadGroupVisible(it)
            }
        }
    }
}
