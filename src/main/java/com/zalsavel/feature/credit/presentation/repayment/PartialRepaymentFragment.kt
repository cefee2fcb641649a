/*
 * Partial-repayment screen for one credit account. newInstance resolves the fragment from a parent
 * Toothpick scope and stores the account number as parcelable arguments. installScope installs the
 * fragment's own scope with those parameters and takes the view model from it. onViewCreated then
 * links the input views to view-model callbacks and renders each of the view model's observable
 * values into the layout.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentPartialRepaymentBinding
import com.zalsavel.feature.credit.di.PartialRepaymentScope
import com.zalsavel.feature.credit.presentation.entity.RecalculationModeStateUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.uicomponent.input.AmountInputViewState
import javax.inject.Inject
import toothpick.Scope

/**
 * Built through the DI scope rather than directly; the injected PartialRepaymentScope is the one
 * installed in installScope.
 */
class PartialRepaymentFragment @Inject constructor(
    private val scope: PartialRepaymentScope
) : BaseFragment(R.layout.fragment_partial_repayment) {

    /**
     * Lateinit and assigned only in installScope, so that must run before onViewCreated or
     * setupViews touches it.
     */
    private lateinit var viewModel: PartialRepaymentViewModel
    /**
     * Kept in the arguments bundle through a parcelable delegate, so it must be set, as
     * newInstance does, before installScope reads it.
     */
    private var parameters: PartialRepaymentViewModel.Parameters by arguments.parcelable()
    private lateinit var stateDelegate: ViewStateDelegate

    private val binding: FragmentPartialRepaymentBinding by ViewBindingDelegate(
        this,
        FragmentPartialRepaymentBinding::class
    ) { it.view }

    /**
     * Backing value for isDarkStatusBarIcons; starts as true, so the screen asks for dark icons
     * unless something assigns false.
     */
    private var darkStatusBarIcons: Boolean = true

    companion object {

        fun newInstance(
            parentScope: Scope,
            accountNumber: String
        ): PartialRepaymentFragment {
            // A null name asks the scope for the unnamed fragment binding; the account number is
            // then written into the new instance's arguments.
            return parentScope.getInstance(PartialRepaymentFragment::class.java, null).apply {
                this.parameters = PartialRepaymentViewModel.Parameters(accountNumber)
            }
        }
    }

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before any observer is registered because renderState relies on
        // stateDelegate, which setupViews creates.
        setupViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // Each stream is observed with viewLifecycleOwner, so its updates stop once this
        // fragment's view is destroyed.
        viewModel.getRepaymentState().observe(viewLifecycleOwner) { state -> renderState(state) }
        viewModel.isRepaymentEnabled().observe(viewLifecycleOwner) { enabled ->
            setRepaymentEnabled(enabled)
        }
        viewModel.getAmount().observe(viewLifecycleOwner) { amount -> setAmountState(amount) }
        viewModel.getAmountInfoText().observe(viewLifecycleOwner) { info ->
            setAmountInfo(info)
        }
        viewModel.getRecalculationMode().observe(viewLifecycleOwner) { mode -> setRecalculationMode(mode) }
        viewModel.getDateInfo().observe(viewLifecycleOwner) { info -> setRepaymentInfo(info) }
        viewModel.getShowModalProgress().observe(viewLifecycleOwner) { show -> showModalProgress(show) }
    }

    private fun setAmountState(state: AmountInputViewState) {
        binding.fieldRepaymentAmount.setState(state)
    }

    private fun setAmountInfo(info: String?) {
        binding.textRepaymentAmountInfo.text = info
        // A null info hides the label, while any non-null string, even an empty one, keeps it
        // visible.
        binding.textRepaymentAmountInfo.isVisible = info != null
        binding.textRepaymentAmountInfo.text = info
    }

    private fun setRepaymentInfo(info: String?) {
        binding.textRepaymentInfo.text = info
    }

    private fun setRecalculationMode(entity: RecalculationModeStateUiEntity) {
        binding.fieldRepaymentRecalculation.state = entity
    }

    private fun setRepaymentEnabled(enabled: Boolean) {
        binding.repaymentButton.isEnabled = enabled
    }

    /**
     * Maps the loading state onto the stateDelegate view groups; any subtype other than Content,
     * Loading or Error leaves the views as they are.
     */
    private fun renderState(state: LcenState<Unit>) {
        when (state) {
            is LcenState.Content -> stateDelegate.showContent()
            is LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Error -> stateDelegate.showError()
            else -> Unit
        }
    }

    private fun showModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun setupViews() {
        // The content, the error view and the amount skeleton are registered as separate groups
        // that showContent, showError and showLoading switch between.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.content),
            errorViews = listOf(binding.viewPartialRepaymentError),
            loadingViews = listOf(binding.skeletonPartialRepaymentSum),
        )

        // These are method references to viewModel, so it must already be assigned when they are
        // bound.
        binding.fieldRepaymentRecalculation.listener = viewModel::onRecalculationModeChanged
        binding.fieldRepaymentAmount.changeAmountListener = viewModel::onRepaymentAmountChanged
        binding.fieldRepaymentAmount.increaseAmountListener = viewModel::repaymentAmountIncreaseRequested

        // Retry on the error view goes back to the view model rather than reloading anything here.
        binding.viewPartialRepaymentError.setErrorButtonListener {
            viewModel.onTryAgainClicked()
        }

        binding.repaymentButton.setOnSingleClickListener { viewModel.onRepaymentClicked() }
    }

    override fun installScope() {
        // The view model is resolved from the scope that was just installed with parameters, so it
        // can be given the account number through that scope.
        scope.install(this, parameters) {
            viewModel = getInstance(
                PartialRepaymentViewModel::class.java,
                null
            )
        }
    }
}
