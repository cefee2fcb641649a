/*
 * Hosts the contract list screen: the injected scope supplies the view model, the view model's
 * state stream is rendered by an Epoxy controller, and item taps and retry clicks are passed back
 * to the view model. installScope is the only place that assigns viewModel, and onViewCreated
 * reads it to build the controller, so the scope must be installed before the view is created.
 * Navigation arguments are read from the fragment's arguments bundle.
 */
package com.zalsavel.feature.contract.list.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.FragmentContractListBinding
import com.zalsavel.feature.contract.list.di.ContractListScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * Fragment for contract list.
 */
class ContractListFragment @Inject constructor(private val scope: ContractListScope) : BaseFragment(LAYOUT) {

    private val navArgs by navArgs<ContractListFragmentArgs>()

    private val bindingDelegate = ViewBindingDelegate(this, FragmentContractListBinding::class) { view }
    private val binding by bindingDelegate

    private lateinit var viewModel: ContractListViewModel
    private lateinit var epoxyController: ContractListEpoxyController

    /**
     * The lambda runs inside the installed scope; reading viewModel before it runs would throw,
     * since the lateinit property is still unassigned.
     */
    override fun installScope() = scope.install(this) {
        viewModel = getInstance(ContractListViewModel::class.java, null)
    }

    override val navigationArguments get() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is built for each created view, using method references so item taps
        // and retry clicks go straight to the view model.
        epoxyController = ContractListEpoxyController(viewModel::itemSelected, viewModel::retryRequested)
        initViews()
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        list.setController(epoxyController)

        toolbar.init(
            title = getString(R.string.contract_list_title),
            titleColor = getColor(R.color.black),
        )

        // Observing with viewLifecycleOwner ties rendering to the view's lifetime, so updates stop
        // after the view is destroyed and a recreated view subscribes again.
        viewModel.scheme.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Each state is handed over whole, and the controller rebuilds its models from it.
     */
    private fun renderState(state: ContractListViewState) {
        epoxyController.setData(state)
    }

    companion object {
        private const val LAYOUT = R.layout.fragment_contract_list
    }
}
