/*
 * Shows the screen that follows a completed account opening, drawing its contents from the view
 * model's state and sending every click and back press to the view model for navigation. The view
 * model is fetched from the injected scope in installScope, and onViewCreated then observes its
 * state and wires the listeners. Because viewModel is lateinit, installScope must assign it before
 * onViewCreated reads it.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentUkSuccessBinding
import com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

internal class UkSuccessFragment @Inject constructor(
    private val scope: UkSuccessScope
) : BaseFragment(R.layout.fragment_uk_success) {

    // Binding is resolved from the fragment's current view
    private val binding by ViewBindingDelegate(this, FragmentUkSuccessBinding::class) { view }

    /**
     * Assigned only inside installScope; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UkSuccessViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(UkSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // renderState never writes to a binding that no longer has a view.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        initViews()
    }

    private fun initViews() {
        // The refill text and the refill icon start the same action, and renderState shows both
        // only when there is no amount.
        binding.textRefill.setOnSingleClickListener { viewModel.toInvestmentRefillScreen() }
        binding.iconRefill.setOnSingleClickListener { viewModel.toInvestmentRefillScreen() }
        binding.textAction.setOnSingleClickListener { viewModel.toProductsScreen() }
        // Back leaves through the same route as the action button, popping to the products screen.
        addOnBackPressedCallback {
            viewModel.toProductsScreen()
        }
    }

    /**
     * The amount picks one of two layouts: with an amount such as "100", the sum and operation
     * texts show and both refill views hide; with a null amount, the reverse.
     */
    private fun renderState(viewState: UkSuccessViewState) {
        binding.textSum.isVisible = viewState.amount != null
        binding.textSum.text = viewState.amount
        // A null message is not written, so the view is hidden by the next line while keeping its
        // old text.
        if (viewState.message != null) binding.textMessage.setText(viewState.message)
        binding.textMessage.isVisible = viewState.message != null
        binding.textOperation.isVisible = viewState.amount != null
        binding.textRefill.isVisible = viewState.amount == null
        binding.iconRefill.isVisible = viewState.amount == null
    }
}
