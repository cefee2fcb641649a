/*
 * Screen that lists insurance contracts. The injected scope supplies the view model. The view
 * model's insurance list is fed to an Epoxy controller, and taps on rows are passed back to the
 * view model. Because viewModel is lateinit, installScope must have run before onViewCreated or
 * any row tap, or reading it throws.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentInsuranceListBinding
import com.zalsavel.feature.credit.di.InsuranceListScope
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class InsuranceListFragment @Inject constructor(
    private val scope: InsuranceListScope,
) : BaseFragment(R.layout.fragment_insurance_list) {

    private lateinit var viewModel: InsuranceListViewModel

    private val binding by ViewBindingDelegate(this, FragmentInsuranceListBinding::class) { view }

    private val navArgs by navArgs<InsuranceListFragmentArgs>()

    /**
     * The controller is built with the fragment, but its lambda reads viewModel only when a row is
     * tapped, so it can exist before the scope is installed.
     */
    private val epoxyController: InsuranceEpoxyController = InsuranceEpoxyController(
        onItemClick = { contractNum, parentProductId ->
            viewModel.handleItemClick(contractNum, parentProductId)
        }
    )

    override val navigationArguments: InsuranceListFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The scope receives the navigation arguments, so the view model it creates can depend on
        // them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InsuranceListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The list gets its controller here, before the observers below can deliver data to it.
        setupRecyclerView()

        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime; each new list
        // replaces the controller's data and rebuilds its models.
        viewModel.insurance.observe(viewLifecycleOwner, ::renderInsurances)
    }

    private fun setupRecyclerView() {
        binding.listInsurances.setVertical()
        binding.listInsurances.setController(epoxyController)
    }

    private fun renderInsurances(insurances: List<InsuranceUiEntity>) {
        epoxyController.setData(insurances)
    }

    private fun setupToolbar() {
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            getString(R.string.credit_insurance_title),
            R.drawable.icon_back,
            getColorFromAttr(R.attr.color_text_primary),
        )
    }
}
