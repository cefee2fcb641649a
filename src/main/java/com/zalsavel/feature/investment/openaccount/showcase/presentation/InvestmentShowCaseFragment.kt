/*
 * Shows the investment product showcase as three sections (broker, UK, fund), each fed by its own
 * LcenState stream from the view model. The view model is taken from the DI scope when it is
 * installed, then onViewCreated subscribes to the event queue and the three streams. Each render
 * step shows or hides its section group, shows either the pager or the error view, and starts or
 * stops that section's skeleton. Content wires pager action clicks to the view model's open
 * requests, Error wires the reload button to the matching load call, and the fund section is also
 * gated by a feature flag.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentShowcaseBinding
import com.zalsavel.feature.investment.openaccount.showcase.di.InvestmentShowCaseScope
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.feature.products.ProductsErrorView
import com.zalsavel.uicomponent.loading.SkeletonView
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * Экран витрины инвестиционных продуктов: брокерский счёт, УК и фонды
 */
internal class InvestmentShowCaseFragment @Inject constructor(
    private val scope: InvestmentShowCaseScope,
) : BaseFragment(
    R.layout.fragment_investment_showcase
) {
    private val binding by viewBinding<FragmentInvestmentShowcaseBinding>()
    /**
     * Set only inside installScope; it must be assigned before onViewCreated reads it, or lateinit
     * access throws.
     */
    private lateinit var viewModel: InvestmentShowCaseViewModel

    override fun installScope() = scope.install(this) {
        viewModel = getInstance(InvestmentShowCaseViewModel::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner ties each subscription to the view, so renders stop
        // once the view, and with it the binding, is destroyed.
        viewModel.getBrokerProductCatalogsState().observe(viewLifecycleOwner) { renderBrokerState(it) }
        viewModel.getUkProductCatalogsState().observe(viewLifecycleOwner) { renderUkState(it) }
        viewModel.getFundProductCatalogState().observe(viewLifecycleOwner) { renderFundState(it) }
        initViews()
    }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(title = getString(R.string.open_investment_showcase_title))
        // Changes the color of the whole activity's status bar; nothing in this fragment sets it
        // back.
        requireActivity().window.statusBarColor = requireColorFromAttr(R.attr.color_bg_primary)
    }

    private fun renderUkState(state: LcenState<ShowCaseProductViewState>?) {
        // A null state hides the whole UK block, so the section is not offered at all.
        binding.groupUk.isVisible = state != null
        if (state == null) {
            return
        }
        // isInvisible keeps the views' layout space, and exactly one of pager and error view is
        // visible: the error view on Error, the pager otherwise.
        binding.pagerUk.isInvisible = state is LcenState.Error
        binding.errorUk.isInvisible = state !is LcenState.Error
        // Any other LcenState subtype changes nothing beyond the visibility set above.
        when (state) {
            is LcenState.Loading -> {
                setUkSkeletonLoading(true)
            }
            is LcenState.Content -> {
                renderUk(state.value)
            }
            is LcenState.Error -> {
                // Assigning the callback replaces the previous one, so repeated Error emissions do
                // not stack reload handlers.
                binding.errorUk.setErrorReloadClick(viewModel::loadUk)
            }
            else -> Unit
        }
    }

    private fun renderUk(state: ShowCaseProductViewState?) {
        // Content with a null value returns early, so the skeleton keeps running and the pager
        // keeps its old data.
        state ?: return
        setUkSkeletonLoading(false)
        binding.pagerUk.setState(state)
        // The listener is set again on every Content emission, replacing the earlier one; the UK
        // id goes through toInt, while the broker id is passed unchanged.
        binding.pagerUk.setOnActionClick { productId ->
            viewModel.openUkAccountRequested(productId.toInt())
        }
    }

    private fun renderBrokerState(state: LcenState<ShowCaseProductViewState>?) {
        binding.groupBroker.isVisible = state != null
        if (state == null) {
            return
        }
        binding.pagerBroker.isInvisible = state is LcenState.Error
        binding.errorBroker.isInvisible = state !is LcenState.Error
        when (state) {
            is LcenState.Loading -> {
                setBrokerSkeletonLoading(true)
            }
            is LcenState.Content -> {
                renderBroker(state.value)
            }
            is LcenState.Error -> {
                binding.errorBroker.setErrorReloadClick(viewModel::loadBroker)
            }
            else -> Unit
        }
    }

    private fun renderBroker(state: ShowCaseProductViewState?) {
        state ?: return
        setBrokerSkeletonLoading(false)
        binding.pagerBroker.setState(state)
        binding.pagerBroker.setOnActionClick { productId ->
            viewModel.openBrokerAccountRequested(productId)
        }
    }

    private fun renderFundState(state: LcenState<ShowCaseProductViewState>?) {
        // The flag is checked on every emission, so while it is off the fund block stays hidden
        // whatever state arrives.
        if (!flipperPointIsEnabled(Features.openFundFeature)) {
            binding.groupFund.isVisible = false
            return
        }
        binding.groupFund.isVisible = state != null
        if (state == null) {
            return
        }
        binding.pagerFund.isInvisible = state is LcenState.Error
        binding.errorFund.isInvisible = state !is LcenState.Error
        when (state) {
            is LcenState.Loading -> {
                setFundSkeletonLoading(true)
            }
            is LcenState.Content -> {
                renderFund(state.value)
            }
            is LcenState.Error -> {
                binding.errorFund.setErrorReloadClick(viewModel::loadFund)
            }
            else -> Unit
        }
    }

    private fun renderFund(state: ShowCaseProductViewState?) {
        state ?: return
        setFundSkeletonLoading(false)
        // Here the click handler is bound before the new state is applied, the reverse of the
        // broker and UK order.
        binding.pagerFund.setOnActionClick(viewModel::openFundRequested)
        binding.pagerFund.setState(state)
    }

    private fun setBrokerSkeletonLoading(isLoading: Boolean) {
        binding.skeletonBroker.setSkeletonLoading(isLoading)
    }

    private fun setFundSkeletonLoading(isLoading: Boolean) {
        binding.skeletonFund.setSkeletonLoading(isLoading)
    }

    private fun setUkSkeletonLoading(isLoading: Boolean) {
        binding.skeletonUk.setSkeletonLoading(isLoading)
    }

    /**
     * Maps the boolean onto the skeleton's start and stop calls, so callers toggle it with one
     * argument.
     */
    private fun SkeletonView.setSkeletonLoading(isLoading: Boolean) {
        if (isLoading) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    private fun ProductsErrorView.setErrorReloadClick(function: () -> Unit) {
        onReloadClick = function
    }
}
