/*
 * Shows whether cancelling a repayment request succeeded or failed by drawing a view state that
 * comes from its view model. installScope builds the view model through the injected scope, using
 * the navigation arguments. viewModel is lateinit, so installScope must run before onViewCreated
 * touches it, or access throws. onViewCreated then hooks the go-back container to the view model
 * and redraws whenever liveState changes.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCancelRepaymentRequestResultBinding
import com.zalsavel.feature.credit.di.CancelRepaymentRequestResultScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class CancelRepaymentRequestResultFragment @Inject constructor(
    private val scope: CancelRepaymentRequestResultScope,
) : BaseFragment(R.layout.fragment_cancel_repayment_request_result) {

    private lateinit var viewModel: CancelRepaymentRequestResultViewModel
    /**
     * Read from the fragment's arguments bundle and passed into the scope, which is how the view
     * model gets the success flag.
     */
    override val navigationArguments: CancelRepaymentRequestResultFragmentArgs by navArgs()

    private val binding: FragmentCancelRepaymentRequestResultBinding by ViewBindingDelegate(
        this,
        FragmentCancelRepaymentRequestResultBinding::class,
    ) { view }

    private fun initViews() {
        with(binding) {
            // The fragment does no navigation itself; a tap hands off to the view model, which
            // pops back to the credit screen.
            containerGoBack.setOnSingleClickListener(viewModel::handleGoBackClick)
        }
    }

    private fun renderState(state: CancelRepaymentRequestResultViewState) {
        with(binding) {
            iconResult.setImageResource(state.iconRes)
            textTitle.setText(state.titleRes)
            textDescription.setText(state.descriptionRes)
            // backgroundRes holds a theme attribute, not a color, so it must be resolved against
            // the current theme before use.
            containerRoot.setBackgroundColor(requireColorFromAttr(state.backgroundRes))
        }
    }

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = it.getInstance(
            CancelRepaymentRequestResultViewModel::class.java,
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Tied to viewLifecycleOwner so the observer goes away with the view; LiveData also
        // delivers the current state at once, so the first render needs no extra call.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
    }
}
