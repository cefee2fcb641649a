/*
 * Shows a contract screen as a list driven by ContractViewModel. The view model is fetched inside
 * the scope installed with the navigation arguments. Each emitted ContractViewState is handed to
 * an Epoxy controller that renders the list, while the modal progress flag and one-off events are
 * observed alongside. List clicks go straight to view model methods through method references, and
 * events come back through onEvent to open a browser dialog or a reject confirmation sheet.
 */
package com.zalsavel.feature.contract.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.view.show
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.FragmentContractBinding
import com.zalsavel.feature.contract.di.ContractScope
import com.zalsavel.feature.contract.presentation.view.createRejectContractBottomSheetDialog
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class ContractFragment @Inject constructor(
    private val scope: ContractScope
) : BaseFragment(R.layout.fragment_contract) {

    private val binding: FragmentContractBinding by viewBinding()
    override val navigationArguments by navArgs<ContractFragmentArgs>()

    /**
     * Assigned only inside installScope; onViewCreated reads it right away, so reading it before
     * the scope is installed throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContractViewModel
    /**
     * Created in onViewCreated before initViews runs, because initViews attaches it to the list.
     */
    private lateinit var epoxyController: ContractEpoxyController

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()

        with(binding.toolbar) {
            init(
                getString(R.string.contract_title),
                tintColor = getColor(R.color.black)
            )
        }

        with(binding.list) {
            setController(epoxyController)
        }

        // Both subscriptions use viewLifecycleOwner rather than the fragment, so they follow the
        // view's lifetime instead of the fragment's.
        viewModel.scheme.observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.modalProgress.observe(viewLifecycleOwner) {
            renderModalProgress(it)
        }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderModalProgress(state: Boolean) {
        showModalProgress = state
    }

    private fun renderState(state: ContractViewState) {
        epoxyController.setData(state)
    }

    override fun installScope() {
        // getInstance is resolved inside this block against the installed scope, and the
        // navigation arguments are handed to the scope when it is installed.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ContractViewModel::class.java, null)
        }
    }

    /**
     * Only the two contract events are handled here, and every other event falls through to the
     * base implementation. The reject sheet is shown under a fixed tag and calls rejectContract
     * when the user confirms.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is OpenExternalLink -> showOpenBrowserDialog(url = event.url)
            is ShowRejectContractDialog -> show(
                createRejectContractBottomSheetDialog(
                    subtitle = event.description,
                    onRejected = viewModel::rejectContract
                ),
                "reject_contract_dialog"
            )
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback is a method reference bound to viewModel, so viewModel must already be
        // assigned here, and the controller must exist before initViews passes it to the list.
        epoxyController = ContractEpoxyController(
            onFileClicked = viewModel::openFileRequested,
            onRejectActionClicked = viewModel::confirmRejectingContractRequested,
            onRetryClicked = viewModel::retryRequested,
            onToggleDocumentClicked = viewModel::toggleDocumentRequested,
            onTariffClicked = viewModel::showTariffRequested,
            onActionClicked = viewModel::actionRequested
        )

        initViews()
    }
}
