/*
 * Shows the outcome of a credit repayment as a warning panel with a refill button and a way back.
 * When the scope is installed, the navigation arguments are copied into view-model parameters, and
 * the view model is then taken from that scope. The fragment forwards clicks and back presses to
 * the view model and redraws the panel from each state it emits. The view model has to be assigned
 * before the view is created or back is pressed.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentRepaymentResultBinding
import com.zalsavel.feature.credit.di.RepaymentResultScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class RepaymentResultFragment @Inject constructor(
    private val scope: RepaymentResultScope,
) : BaseFragment(R.layout.fragment_repayment_result) {

    override val navigationArguments: RepaymentResultFragmentArgs by navArgs()
    private val binding by viewBinding<FragmentRepaymentResultBinding>()
    /**
     * Assigned only inside the installScope callback, and reading a lateinit property before
     * assignment throws.
     */
    private lateinit var viewModel: RepaymentResultViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState never touches a dead binding.
        viewModel.liveState.observe(viewLifecycleOwner) { state -> renderState(state) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The lambda reads viewModel only when back is actually pressed, so registering it in
        // onAttach does not need the view model to exist yet.
        addOnBackPressedCallback {
            viewModel.popToProductsRequested()
        }
    }

    private fun initViews() {
        with(binding) {
            buttonRepaymentWarningRefill.setOnSingleClickListener {
                viewModel.onCreditRefill()
            }

            // The on-screen exit and the system back press both make the same view-model request.
            containerGoBack.setOnSingleClickListener {
                viewModel.popToProductsRequested()
            }
        }
    }

    private fun renderState(state: RepaymentResultViewState) {
        with(binding) {
            buttonRepaymentWarningRefill.isVisible = state.isButtonWarningVisible
            textRepaymentWarningDescription.text = state.warningText
            // A null icon or color leaves whatever the view already shows rather than clearing it.
            state.warningIconRes?.let { imageRepaymentWarningStatusIcon.setImageResource(it) }
            state.backgroundColorRes?.let {
                containerRepaymentWarning.setBackgroundColor(getColor(it))
            }
        }
    }

    /**
     * Each navigation argument is passed through unchanged, with accountNumber handed over as
     * accNum.
     */
    override fun installScope() {
        scope.install(
            fragment = this,
            parameters = RepaymentResultViewModel.Parameters(
                creditRepaymentType = navigationArguments.creditRepaymentType,
                isNotEnoughMoney = navigationArguments.isNotEnoughMoney,
                isRefillAllowed = navigationArguments.isRefillAllowed,
                repaymentDate = navigationArguments.repaymentDate,
                paymentAccountRequisite = navigationArguments.paymentAccountRequisite,
                refillSuggestAmount = navigationArguments.refillSuggestAmount,
                refillSuggestCurrencyCode = navigationArguments.refillSuggestCurrencyCode,
                accNum = navigationArguments.accountNumber,
                fullRepaymentAnalyticsParams = navigationArguments.fullRepaymentAnalyticsParams,
                partialRepaymentAnalyticsParams = navigationArguments.partialRepaymentAnalyticsParams
            ),
        ) {
            viewModel = it.getInstance(RepaymentResultViewModel::class.java, null)
        }
    }
}
