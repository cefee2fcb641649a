/*
 * Shows the outcome of an insurance renewal by rendering the view model's state into a bound
 * layout. installScope gets the view model from the installed scope. onViewCreated wires the click
 * handlers and then observes the view model's state, re-binding the layout on every emission.
 * viewModel is lateinit and is assigned only inside the install callback, so that callback must
 * have run before onViewCreated reads it. Taps are forwarded to view model handlers, which carry
 * out all navigation.
 */
package com.zalsavel.feature.credit.presentation.insurance.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentInsuranceRenewResultBinding
import com.zalsavel.feature.credit.di.InsuranceRenewResultScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class InsuranceRenewResultFragment @Inject constructor(
    private val scope: InsuranceRenewResultScope
) : BaseFragment(R.layout.fragment_insurance_renew_result) {

    private val navArgs by navArgs<InsuranceRenewResultFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentInsuranceRenewResultBinding::class) { view }

    private lateinit var viewModel: InsuranceRenewResultViewModel

    override val navigationArguments get() = navArgs

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and is made again when the view is recreated.
        viewModel.liveState.observe(viewLifecycleOwner) {
            bindState(it)
        }
    }

    override fun installScope() {
        scope.install(
            this,
            navigationArguments
        ) {
            viewModel = this.getInstance(InsuranceRenewResultViewModel::class.java, null)
        }
    }
    // endregion

    // region Private
    private fun initViews() {
        with(binding) {
            containerGoBack.setOnSingleClickListener { viewModel.handleGoBackClick() }
        }
    }
    // endregion

    // region UI
    private fun bindState(state: InsuranceRenewResultViewState) {
        with(binding) {
            iconResult.setImageResource(state.iconRes)
            textTitle.setText(state.titleRes)
            textDescription.setText(state.descriptionRes)
            // backgroundRes is a theme attribute id, not a color resource, so it is resolved
            // against the current theme before being applied.
            containerRoot.setBackgroundColor(requireColorFromAttr(state.backgroundRes))
            // The card gets a listener only for a failed result; on failure a tap goes one step
            // back, while the go-back container always pops to the products screen.
            if (!state.success) {
                cardResult.setOnSingleClickListener { viewModel.handleBackPressed() }
            }
        }
    }
    // endregion
}
