/*
 * Hosts the contract-signing success screen. installScope runs a DI scope that sets viewModel, and
 * initViews then reads it. If it runs before the scope is installed, the lateinit access throws.
 * Once the view exists, a six-column grid is tied to the Epoxy controller. Each state from
 * viewModel.scheme is pushed into the controller, and the return button and file taps go back to
 * the view model as requests.
 */
package com.zalsavel.feature.contract.signing.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.FragmentContractSigningSuccessfulBinding
import com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class ContractSigningSuccessfulFragment @Inject constructor(
    private val scope: ContractSigningSuccessfulScope
) : BaseFragment(R.layout.fragment_contract_signing_successful) {

    private lateinit var viewModel: ContractSigningSuccessfulViewModel

    private lateinit var epoxyController: ContractSigningSuccessfulEpoxyController

    private val navArgs by navArgs<ContractSigningSuccessfulFragmentArgs>()

    private val binding by ViewBindingDelegate(
        this,
        FragmentContractSigningSuccessfulBinding::class
    ) { view }

    override fun installScope() {
        scope.install(
            this,
            navigationArguments
        ) {
            // Sets the lateinit viewModel, which initViews reads later.
            viewModel = getInstance(ContractSigningSuccessfulViewModel::class.java, null)
        }
    }

    /**
     * Gives the scope the contractId parsed from the fragment's arguments.
     */
    override val navigationArguments: ContractSigningSuccessfulFragmentArgs
        get() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.returnContainer.setOnClickListener(::onReturnClicked)
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        // The 6 passed here must equal the GridLayoutManager's span count. Otherwise the title and
        // divider overrides would not fill exactly one row.
        epoxyController =
            ContractSigningSuccessfulEpoxyController(6, viewModel::openPdfRequested)
        binding.list.setController(epoxyController)
        val layoutManager = GridLayoutManager(context, 6)
        // Without this lookup the grid would give every item one column and ignore the
        // controller's per-model overrides.
        layoutManager.spanSizeLookup = epoxyController.spanSizeLookup
        binding.list.layoutManager = layoutManager
        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // fragment itself may still exist.
        viewModel.scheme.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun onReturnClicked(view: View) {
        viewModel.returnToContractsRequested()
    }

    private fun renderState(state: ContractSigningSuccessfulViewState) {
        // setData makes the controller rebuild its models from this state through buildModels.
        epoxyController.setData(state)
    }

}
