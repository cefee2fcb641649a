/*
 * Shows the result screen after a fund account is opened, with two layouts depending on whether a
 * payer amount is known. The fragment takes its view model from the injected scope, watches its
 * viewState and redraws on each emission. A present amount shows the sum, the operation text and
 * the refilled message. A missing amount shows the not-refilled message and a refill shortcut.
 * Taps and the back press are passed on to the view model's navigation methods.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentFundSuccessBinding
import com.zalsavel.feature.investment.openaccount.fund.di.FundSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

internal class FundSuccessFragment @Inject constructor(
    private val scope: FundSuccessScope
) : BaseFragment(R.layout.fragment_fund_success) {

    private val binding: FragmentFundSuccessBinding by ViewBindingDelegate(
        this,
        FragmentFundSuccessBinding::class
    ) { view }

    private lateinit var viewModel: FundSuccessViewModel

    /**
     * viewModel is lateinit, so it must be assigned here before onViewCreated observes it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(FundSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the top system window inset so the content is not drawn under the
        // status bar.
        binding.root.addTopSystemWindowInset()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even when
        // the fragment itself stays alive.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    /**
     * Runs on every new state, so the click listeners and the back callback are set again on each
     * emission.
     */
    private fun renderState(state: FundSuccessViewState): Unit = with(binding) {
        // The first three views and the last three have opposite visibility, so exactly one group
        // shows. For example, "1 000" shows the sum group, and null shows the refill group.
        textSum.isVisible = state.payerAmount != null
        textOperation.isVisible = state.payerAmount != null
        textMessageRefilled.isVisible = state.payerAmount != null
        textMessageNotRefilled.isVisible = state.payerAmount == null
        iconRefill.isVisible = state.payerAmount == null
        textRefill.isVisible = state.payerAmount == null

        // Text is set only for a non-null amount; for null the sum view keeps its old text but is
        // hidden.
        state.payerAmount?.let(textSum::setText)

        textRefill.setOnSingleClickListener { viewModel.navigateToInvestmentRefillScreen() }
        iconRefill.setOnSingleClickListener { viewModel.navigateToInvestmentRefillScreen() }
        textAction.setOnSingleClickListener { viewModel.navigateToProductsScreen() }

        // Back leaves the screen the same way textAction does, by returning to the products
        // screen.
        addOnBackPressedCallback {
            viewModel.navigateToProductsScreen()
        }
    }
}
