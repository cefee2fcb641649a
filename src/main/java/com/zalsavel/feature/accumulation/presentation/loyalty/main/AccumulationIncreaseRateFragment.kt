/*
 * Shows the user's bonus balance and a list of accumulation and period options, all driven by
 * AccumulationIncreaseRateViewModel. The view model is created only while the scope is installed,
 * and the list controller forwards every user action back to it. Screen state comes from
 * viewState, and a separate increaseRateProgress flag also controls loading. Content, error and
 * progress views are switched on each update.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulationIncreaseRateBinding
import com.zalsavel.feature.accumulation.di.AccumulationIncreaseRateScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AccumulationIncreaseRateFragment @Inject constructor(
    private val scope: AccumulationIncreaseRateScope
) : BaseFragment(R.layout.fragment_accumulation_increase_rate) {

    private val args: AccumulationIncreaseRateFragmentArgs by navArgs()
    private val binding by viewBinding<FragmentAccumulationIncreaseRateBinding>()

    private lateinit var viewModel: AccumulationIncreaseRateViewModel
    /**
     * Lazy because each viewModel:: reference is taken when this first runs, so it must first be
     * read after installScope has assigned viewModel.
     */
    private val controller by androidLazy {
        AccumulationIncreaseRateEpoxyController(
            viewModel::accumulationPickerToggleRequested,
            viewModel::accumulationPicked,
            viewModel::periodCollapsed,
            viewModel::periodSelected,
            viewModel::formatBonusValueToString,
            viewModel::pushToFinalScreen
        )
    }

    override val navigationArguments: AccumulationIncreaseRateFragmentArgs
        get() = args

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // viewModel is assigned only here, so every member that reads it needs this to have
            // run first.
            viewModel = getInstance(AccumulationIncreaseRateViewModel::class.java, null)
        }
    }

    /**
     * Both viewState and increaseRateProgress drive showLoading; loading is shown while either
     * of them reports progress.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, this::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.increaseRateProgress.observe(viewLifecycleOwner) {
            showLoading(progress = it || viewModel.viewState.value?.contentLoading == true)
        }
        initViews()
    }

    private fun initViews() {
        with(binding) {
            toolbar.init(
                title = getString(R.string.increase_rate_toolbar_title),
                titleColor = getColor(R.color.white)
            )
            toolbar.addTopSystemWindowInset()

            recyclerView.setController(controller)
        }
    }

    private fun renderState(viewState: AccumulationIncreaseRateViewState) {
        // The order matters: showLoading runs after showBonusAmount, so its groupContent
        // visibility overrides the one set from bonusAmount.
        showBonusAmount(viewState.bonusAmount)
        // For example, contentLoading false with increaseRateProgress true still shows the
        // progress bar and hides groupContent.
        showLoading(viewState.contentLoading || viewModel.increaseRateProgress.value == true)
        // The whole state goes to the controller, which rebuilds the list from it.
        controller.setData(viewState)
    }

    private fun showLoading(progress: Boolean) {
        binding.groupContent.isVisible = progress.not()
        binding.progressBar.isVisible = progress
    }

    private fun showBonusAmount(bonusAmount: LcenState<Double>) {
        // This is only an interim value: renderState calls showLoading next, which sets
        // groupContent again from the progress flag alone.
        binding.groupContent.isVisible = bonusAmount is LcenState.Content
        binding.errorView.isVisible = bonusAmount is LcenState.Error
        bonusAmount.asContentOrNull()?.let {
            // The balance value fills the format argument of the bonus_balance string. When the
            // state is not Content, the text is left unchanged.
            binding.textBalance.text = getString(R.string.bonus_balance, it)
        }
    }
}
