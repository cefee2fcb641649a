/*
 * Shows the loyalty guide as a scrolling list of rules, with a toolbar and an error view.
 * viewModel is assigned only in installScope, so that must have run before onViewCreated reads it,
 * or the lateinit access throws. State flows from viewModel.state into showState, which toggles
 * the error view and passes the whole LcenState to the Epoxy controller. Back, retry and rule
 * clicks all go back to the view model.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.FragmentLoyaltyGuideBinding
import com.zalsavel.feature.loyalty.di.LoyaltyGuideScope
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyGuideEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import javax.inject.Inject

class LoyaltyGuideFragment @Inject constructor(
    private val scope: LoyaltyGuideScope
) : BaseFragment(R.layout.fragment_loyalty_guide) {

    private lateinit var viewModel: LoyaltyGuideViewModel

    private val binding by ViewBindingDelegate(this, FragmentLoyaltyGuideBinding::class) { view }

    /**
     * The lambda reads viewModel only when a rule is clicked, so building the controller at
     * construction, before installScope runs, does not touch the unassigned field.
     */
    private val epoxyController = LoyaltyGuideEpoxyController { viewModel.loyaltyRulesRequested(it) }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(LoyaltyGuideViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed; a
        // recreated view registers again here.
        viewModel.state.observe(viewLifecycleOwner, ::showState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            toolbarLoyaltyGuide.addTopSystemWindowInset()
            toolbarLoyaltyGuide.setNavigationOnClickListener { viewModel.navigateBackRequested() }

            recyclerLoyaltyGuide.setVertical()
            recyclerLoyaltyGuide.setController(epoxyController)

            errorLoyaltyGuide.setErrorButtonListener { viewModel.reload() }
        }
    }

    private fun showState(state: LcenState<List<LoyaltyGuideViewState>>) {
        // The error view is visible only for Error, while the controller still receives every
        // state, including Error and loading, and decides the list content itself.
        binding.errorLoyaltyGuide.isVisible = state is LcenState.Error
        epoxyController.setData(state)
    }
}
