/*
 * Shows a refill error screen whose description comes from the navigation argument message. Its
 * two single-click actions go through the view model: one opens the required documents screen, the
 * other leaves for the money operations screen. The scope is installed with the fragment and its
 * parsed arguments and supplies the view model, which the view code then uses to observe events
 * and forward clicks.
 */
package com.zalsavel.feature.investment.refill.presentation.refillerror

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentRefillErrorBinding
import com.zalsavel.feature.investment.refill.di.InvestmentRefillErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class InvestmentMulticurrencyRefillErrorFragment @Inject constructor(
    private val scope: InvestmentRefillErrorScope
) : BaseFragment(R.layout.fragment_investment_refill_error) {

    private val navArgs: InvestmentMulticurrencyRefillErrorFragmentArgs by navArgs<InvestmentMulticurrencyRefillErrorFragmentArgs>()

    /**
     * Assigned only inside installScope, but onViewCreated and the click handlers read it, so
     * installScope must have run before the view is created or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InvestmentMulticurrencyRefillErrorViewModel

    private val bindingDelegate = ViewBindingDelegate(this, FragmentInvestmentRefillErrorBinding::class) { it.view }

    private val binding: FragmentInvestmentRefillErrorBinding by bindingDelegate

    override val navigationArguments: InvestmentMulticurrencyRefillErrorFragmentArgs get() = navArgs

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InvestmentMulticurrencyRefillErrorViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        // The message is nullable, and a null value leaves the description empty.
        textErrorDescription.text = navArgs.message
        textViewDocuments.setOnSingleClickListener { viewModel.requiredDocumentsRequested() }
        textBack.setOnSingleClickListener { viewModel.popToPaymentRequested() }
    }
}
