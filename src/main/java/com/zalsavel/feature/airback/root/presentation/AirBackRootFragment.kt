/*
 * Hosts the AirBack screen: a toolbar with an info icon above a two-tab pager for balance and
 * history. viewModel is lateinit and is set only in installScope, so that method must have run
 * before onViewCreated, the click listener or the event observer touch it. A tap on the info icon
 * goes to the view model, and any answer comes back through eventsQueue into onEvent. onEvent
 * either opens the conditions bottom sheet or swaps the tabs and pager for the error container.
 * Both child fragments receive this fragment, which implements RootCallback.
 */
package com.zalsavel.feature.airback.root.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.presentation.AirBackBalanceFragment
import com.zalsavel.feature.airback.databinding.FragmentAirbackBinding
import com.zalsavel.feature.airback.history.presentation.AirBackHistoryFragment
import com.zalsavel.feature.airback.root.di.AirBackRootScope
import com.zalsavel.feature.airback.root.presentation.view.AirBackConditionsBottomSheetDialog
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AirBackRootFragment @Inject constructor(
    private val scope: AirBackRootScope
) : BaseFragment(R.layout.fragment_airback), RootCallback {

    private lateinit var viewModel: AirBackRootViewModel
    /**
     * Binding built from the fragment's view property, so it is usable only once that view exists,
     * as in onViewCreated.
     */
    private val binding: FragmentAirbackBinding by ViewBindingDelegate(this, FragmentAirbackBinding::class) { view }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            // The empty title leaves the toolbar without title text, with a white background.
            toolbar.init(
                title = "",
                backgroundColor = getColor(R.color.white)
            )
            // The help content does not load here; the view model replies, if at all, through
            // eventsQueue with an AirBackHelpInfoEvent.
            iconInfo.setOnSingleClickListener { viewModel.pushHelpIconInfo() }
        }
    }

    /**
     * Hides tabs and pager and shows the error container; nothing in this class makes them visible
     * again.
     */
    override fun pushError() {
        with(binding) {
            tabs.visibility = View.GONE
            pager.visibility = View.GONE
            containerError.visibility = View.VISIBLE
        }
    }

    /**
     * Fragments and titles are paired by index, with 0 for balance and 1 for history, so both
     * lists must keep the same length and order.
     */
    private fun setupPager() {
        val fragments = listOf<BaseFragment>(
            AirBackBalanceFragment.getInstance(this),
            AirBackHistoryFragment.getInstance(this)
        )
        val titles = listOf(
            R.string.airback_tab_balance_title,
            R.string.airback_tab_history_title
        )

        binding.pager.adapter = BaseFragmentStateAdapter(this, fragments)
        binding.pager.setupWithTabLayout(binding.tabs, titles)
    }

    /**
     * This is the only assignment of viewModel; reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AirBackRootViewModel::class.java, null)
        }
    }

    /**
     * The bottom sheet is shown under a fixed tag; events other than these two go to
     * BaseFragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is FullscreenErrorEvent -> pushError()
            is AirBackHelpInfoEvent -> show(
                AirBackConditionsBottomSheetDialog(event.data),
                "tag_conditions_dialog"
            )
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupPager()
        // Subscribed last, after views and pager exist, so pushError and the dialog always find
        // the binding ready.
        observe(viewModel.eventsQueue, ::onEvent)
    }

}
