/*
 * Shows the air-back history list and bottom sheets with used-coupon details. installScope gets
 * the view model from the scope, and onViewCreated then binds state and events. Each state change
 * sets the pull-to-refresh spinner, may report an error to the parent, and rebuilds the Epoxy
 * list. A tap on a list item goes to the view model by entity id, and the view model answers with
 * an event that opens the dialog. On each resume the view model may reload the data.
 */
package com.zalsavel.feature.airback.history.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.FragmentAirbackHistoryBinding
import com.zalsavel.feature.airback.history.di.AirBackHistoryScope
import com.zalsavel.feature.airback.root.presentation.RootCallback
import com.zalsavel.feature.airback.root.presentation.view.AirBackUsedCouponDetailsBottomSheetDialog
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class AirBackHistoryFragment @Inject constructor(private val scope: AirBackHistoryScope) :
    BaseFragment(R.layout.fragment_airback_history) {
    companion object {
        /**
         * Goes through the parent's child fragment factory rather than calling the constructor,
         * because the constructor needs an injected scope.
         */
        fun getInstance(parentFragment: BaseFragment): AirBackHistoryFragment =
            parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                AirBackHistoryFragment::class.java.name,
            ) as AirBackHistoryFragment
    }

    private val binding: FragmentAirbackHistoryBinding by ViewBindingDelegate(this, FragmentAirbackHistoryBinding::class) { view }
    /**
     * Must be assigned by installScope before onViewCreated or onResume read it; otherwise the
     * lateinit access throws.
     */
    private lateinit var viewModel: AirBackHistoryViewModel
    /**
     * The lambda reads viewModel only when an item is clicked, so the controller can be built
     * before the view model is assigned.
     */
    private val epoxyController = AirBackHistoryEpoxyController { id -> viewModel.showUsedCouponDetailsDialog(id) }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AirBackHistoryViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is AirBackHistoryEvent.ShowUsedCouponDetailsDialog ->
                show(AirBackUsedCouponDetailsBottomSheetDialog(event.items), "show_used_coupon_details")

            else -> super.onEvent(event)
        }
    }

    /**
     * Each resume asks the view model to reload, which it does only if storage marks the history
     * as needing an update.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkUpdateRequired()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.recyclerView.setController(epoxyController)
        binding.refresh.setOnRefreshListener(::reloadFromRefresh)
    }

    private fun render(state: AirBackHistoryViewState) {
        binding.refresh.isRefreshing = state.lcenState.isLoading()
        // Errors reach the parent only when it implements RootCallback; any other parent gets no
        // report.
        val parent = parentFragment as? RootCallback
        // Fires on each render that carries an Error state, but viewState skips equal consecutive
        // states, so the same error is not pushed twice in a row.
        if (state.lcenState is LcenState.Error) parent?.pushError()
        epoxyController.setData(state)
    }

    private fun reloadFromRefresh() {
        viewModel.reloadRequested()
    }
}
