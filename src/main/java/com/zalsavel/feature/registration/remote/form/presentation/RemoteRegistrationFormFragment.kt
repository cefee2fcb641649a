/*
 * Runs a remote registration form screen: an Epoxy controller renders the form items in a
 * RecyclerView and forwards every item interaction (links, help, radio, select, input, checkbox,
 * retry) to the view model. The view model answers through three LiveData streams (field data with
 * its load state, accept button state, modal progress) and an event queue that opens help,
 * single-select or multiselect bottom sheets, or a browser prompt. Selections made in those sheets
 * go back to the view model with the field id carried by the event. The view model is assigned
 * only in installScope, so everything else here relies on that having run first.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentRemoteRegistrationFormBinding
import com.zalsavel.feature.registration.remote.form.di.RemoteRegistrationFormScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet.MultiselectOptionBottomSheetDialog
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import javax.inject.Inject

class RemoteRegistrationFormFragment @Inject constructor(
    private val scope: RemoteRegistrationFormScope
) : BaseFragment(R.layout.fragment_remote_registration_form) {

    private val navArgs by navArgs<RemoteRegistrationFormFragmentArgs>()

    private val binding: FragmentRemoteRegistrationFormBinding by viewBinding()

    private lateinit var viewModel: RemoteRegistrationFormViewModel

    /**
     * Built at construction time, before viewModel is assigned; the lambdas read viewModel only
     * when an item calls them, so no item callback may fire before installScope has run.
     */
    private val epoxyController = RegistrationFormEpoxyController(
        textLinkClickListener = {
            viewModel.openUrlRequested(it)
        },
        helpClickListener = {
            viewModel.helpRequested(it)
        },
        radioGroupSelectionListener = { id, index ->
            viewModel.radioGroupSelectedChanged(id, index)
        },
        selectValueClickListener = {
            viewModel.selectValueRequested(it)
        },
        inputListener = { id, value ->
            viewModel.inputChanged(id, value)
        },
        checkboxListener = { id, checked ->
            viewModel.checkBoxCheckedChanged(id, checked)
        },
        errorButtonClickListener = {
            viewModel.retryRequested()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered afresh when it is recreated, not stacked.
        viewModel.fieldsData.observe(viewLifecycleOwner) { updateFields(it) }
        viewModel.actionButtonState.observe(viewLifecycleOwner) { applyActionButtonState(it) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { applyModalProgress(it) }

        initViews()
    }

    private fun initViews() {
        // The toolbar takes the top system inset and the root takes the bottom one, so content
        // clears both the status bar and the navigation area.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.toolbar.init(
            title = getString(R.string.registration_form_screen_title),
            iconRes = R.drawable.icon_close
        )
        binding.toolbar.setBackgroundColor(getColor(R.color.white))

        binding.recyclerView.setVertical()
        binding.recyclerView.setController(epoxyController)

        // The method reference is bound to the current viewModel instance when initViews runs,
        // which is why this must come after installScope.
        binding.buttonAccept.setOnSingleClickListener(
            listener = viewModel::saveDataRequested
        )
    }

    /**
     * The first flag controls enabled and the second controls visibility; for example, (false,
     * true) shows a button that cannot be tapped.
     */
    private fun applyActionButtonState(state: Pair<Boolean, Boolean>) {
        binding.buttonAccept.isEnabled = state.first
        binding.buttonAccept.isVisible = state.second
    }

    /**
     * Load state and items reach the controller together, so it renders loading or error content
     * (whose button calls retryRequested) from the same snapshot as the items.
     */
    private fun updateFields(pair: Pair<LcenState<Unit>, List<RemoteRegistrationFormItemUiEntity>>) {
        epoxyController.setData(
            pair.first,
            pair.second
        )
    }

    /**
     * showModalProgress is a BaseFragment property; this only hands the observed flag to it.
     */
    private fun applyModalProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun showHelp(hint: RadioGroupSelectionViewState.Hint) {
        createBottomSheetDialog {
            title(hint.title)
            description(hint.description)
        }.show(TAG_HELP)
    }

    /**
     * Events this screen does not handle fall through to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is RegistrationFormEvent.ShowHelp -> showHelp(event.hint)
            is RegistrationFormEvent.ShowSelectValue -> showSelectValue(event)
            is RegistrationFormEvent.ShowMultiselectValue -> showMultiselectValue(event)
            is RegistrationFormEvent.OpenUrl -> showOpenBrowserDialog(url = event.url)
            else -> super.onEvent(event)
        }
    }

    private fun showMultiselectValue(event: RegistrationFormEvent.ShowMultiselectValue){
        // Codes come back with event.id so the view model updates the field that asked for the
        // sheet.
        MultiselectOptionBottomSheetDialog.newInstance(
            title = event.title,
            options = event.options,
            action = { selectedCodes ->
                viewModel.valuesSelected(event.id, selectedCodes)
            }
        ).show(TAG_MULTISELECT_VALUE)
    }

    private fun showSelectValue(event: RegistrationFormEvent.ShowSelectValue) {
        // The callback forwards both the chosen code and its title, keyed by event.id.
        SelectOptionBottomSheetDialog.newInstance(
            event.title,
            null,
            event.options,
            { selectedCode, title ->
                viewModel.valueSelected(
                    id = event.id,
                    code = selectedCode,
                    title = title
                )
            }
        ).show(TAG_SELECT_VALUE)
    }

    /**
     * Exposes the parsed navigation arguments to BaseFragment.
     */
    override val navigationArguments: RemoteRegistrationFormFragmentArgs
        get() = navArgs

    override fun installScope() {
        // remoteClientId from the navigation arguments is handed to the scope, and the view model
        // is fetched from within that installed scope.
        scope.install(this, navArgs.remoteClientId) {
            viewModel = getInstance(RemoteRegistrationFormViewModel::class.java, null)
        }
    }

    companion object {

        /**
         * Each sheet kind uses its own tag so the different dialogs are told apart in the fragment
         * manager.
         */
        private const val TAG_HELP = "help_bottom_sheet"
        private const val TAG_SELECT_VALUE = "select_value_bottom_sheet"
        private const val TAG_MULTISELECT_VALUE = "multiselect_value_bottom_sheet"
    }

}
