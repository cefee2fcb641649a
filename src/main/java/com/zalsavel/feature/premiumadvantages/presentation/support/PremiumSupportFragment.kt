/*
 * Hosts the support screen by installing the DI scope to get the view model, binding the layout,
 * and feeding each distinct view state to the toolbar and the Epoxy list. Phone taps in the list
 * go back to the view model's callRequested, and events from the view model's queue are passed to
 * onEvent.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumSupportBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumSupportScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

internal class PremiumSupportFragment @Inject constructor(
    private val scope: PremiumSupportScope
) : BaseFragment(R.layout.fragment_premium_support) {

    private lateinit var viewModel: PremiumSupportViewModel

    private val binding: FragmentPremiumSupportBinding by ViewBindingDelegate(this, FragmentPremiumSupportBinding::class) { view }

    /**
     * The lambda reads viewModel only when a phone is tapped, so creating the controller before
     * installScope assigns viewModel does not fail.
     */
    private val epoxyController = PremiumSupportEpoxyController { phone ->
        viewModel.callRequested(phone)
    }

    private fun initViews() {
        with(binding) {
            recyclerView.setController(epoxyController)
        }
    }

    private fun renderState(state: PremiumSupportViewState) {
        with(binding) {
            // This runs on every distinct state, so toolbar.init is called again with the title
            // each time.
            toolbar.init(state.title)
            epoxyController.setData(state)
        }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PremiumSupportViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()
        // viewModel is lateinit, so installScope must already have run by this point or this
        // access throws.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, Observer { renderState(it) })
    }
}
