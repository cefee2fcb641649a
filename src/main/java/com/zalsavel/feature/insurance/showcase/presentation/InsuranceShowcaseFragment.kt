/*
 * Shows the insurance list screen: the injected scope supplies a view model and a resource reader,
 * an Epoxy controller draws the view model's state into the recycler view, and item and reload
 * clicks go back to the view model. installScope must have run before the controller is first
 * touched, because the lazy controller captures method references on the lateinit view model.
 * onViewCreated then sets up insets, the toolbar and the controller, and starts observing events
 * and state.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import toothpick.ktp.extension.getInstance
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.FragmentInsuranceShowcaseBinding
import com.zalsavel.feature.insurance.showcase.di.InsurancesScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class InsuranceShowcaseFragment @Inject constructor(
    private val scope: InsurancesScope
) : BaseFragment(R.layout.fragment_insurance_showcase) {

    private val binding by ViewBindingDelegate(this, FragmentInsuranceShowcaseBinding::class) { view }

    private lateinit var insuranceShowcaseViewModel: InsuranceShowcaseViewModel
    private lateinit var resourceReader: ResourceReader

    /**
     * Created on first access, which is in initViews; touching it before installScope throws,
     * because insuranceShowcaseViewModel and resourceReader are still uninitialised.
     */
    private val controller by androidLazy {
        InsuranceShowcaseEpoxyController(
            resourceReader,
            onInsuranceClicked = insuranceShowcaseViewModel::insuranceDetailRequested,
            onReloadClicked = insuranceShowcaseViewModel::loadData
        )

    }

    private fun FragmentInsuranceShowcaseBinding.initViews() {
        appbar.addTopSystemWindowInset()

        recyclerViewInsurances.addBottomSystemWindowInset()

        toolbar.init(
            title = getString(R.string.cards_insurance),
            titleColor = getColor(R.color.white)
        )

        recyclerViewInsurances.setController(controller)
    }

    private fun renderState(state: InsuranceShowcaseViewState) {
        binding.apply {
            // The load status and the list go in as separate arguments; the list is empty whenever
            // the last emission was not content.
            controller.setData(state.fetchInsurancesState, state.insurances)
        }
    }

    override fun installScope() {
        scope.install(this) {
            insuranceShowcaseViewModel = getInstance()
            resourceReader = getInstance()
        }
    }

    /**
     * State is observed with viewLifecycleOwner, so rendering stops when the view is destroyed
     * even if the fragment lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.initViews()

        // Events
        observe(insuranceShowcaseViewModel.eventsQueue, ::onEvent)

        // State
        insuranceShowcaseViewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }
}
