/*
 * Hosts a history filter screen whose rows for period, products, type and categories each forward
 * clicks to the view model, with an apply button and a toolbar clear item. The injected scope is
 * installed with the navigation arguments and supplies the view model and resource reader; the
 * view model is also registered as a lifecycle observer. Once the view exists, each emitted view
 * state is handed to an Epoxy controller that draws the rows, while two boolean streams enable or
 * disable apply and clear. The lateinit fields must be set by installScope before onViewCreated
 * runs or the controller is first read.
 */
package com.zalsavel.feature.history.filter.common.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.FragmentHistoryCommonFilterBinding
import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class HistoryCommonFilterFragment @Inject constructor(
    private val scope: HistoryCommonFilterScope,
) : BaseFragment(R.layout.fragment_history_common_filter) {

    private val binding: FragmentHistoryCommonFilterBinding by ViewBindingDelegate(
        this,
        FragmentHistoryCommonFilterBinding::class,
    ) { view }
    /**
     * Lazy so the controller is built only after installScope has set resourceReader and
     * viewModel; the bound method references read viewModel at that moment and would throw if it
     * were still uninitialised.
     */
    private val epoxyController by androidLazy {
        HistoryCommonFilterEpoxyController(
            resourceReader = resourceReader,
            onPeriodClickListener = viewModel::choosePeriodRequested,
            onProductsClickListener = viewModel::chooseProductsRequested,
            onTypeClickListener = viewModel::chooseTypeRequested,
            onCategoriesClickListener = viewModel::chooseCategoriesRequested,
        )
    }

    override val navigationArguments: HistoryCommonFilterFragmentArgs by navArgs()

    private lateinit var viewModel: HistoryCommonFilterViewModel
    private lateinit var resourceReader: ResourceReader

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(HistoryCommonFilterViewModel::class.java, null)
            resourceReader = getInstance(ResourceReader::class.java, null)
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // One-off events use the fragment itself as owner, while the state streams below are tied
        // to the view lifecycle.
        observe(this, viewModel.eventsQueue) { onEvent(it) }

        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }

        viewModel.isApplyEnabled.observe(viewLifecycleOwner) { setApplyEnabled(it) }
        viewModel.isResetEnabled.observe(viewLifecycleOwner) { setResetEnabled(it) }
    }

    private fun initToolbar() = with(binding) {
        // Pads the root by the vertical system window insets so content clears the system bars.
        root.addVerticalSystemWindowInsets()
        buttonApply.setOnSingleClickListener { viewModel.applyRequested() }
        recycler.setController(epoxyController)

        toolbar.apply {
            init(getString(R.string.history_filter_common_title), R.drawable.icon_escape)
            updateTint(requireColorFromAttr(R.attr.color_text_primary))
            setOnMenuItemClickListener(::onToolbarMenuItemClick)
        }
    }

    /**
     * Consumes the click only for the clear item, which triggers a reset; any other item returns
     * false and is left unhandled here.
     */
    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_clear -> {
                viewModel.resetRequested()
                return true
            }
        }
        return false
    }

    private fun setApplyEnabled(enabled: Boolean) {
        binding.buttonApply.isEnabled = enabled
    }

    private fun setResetEnabled(enabled: Boolean) {
        // findItem yields null when the menu lacks the clear item, in which case the update is
        // skipped.
        binding.toolbar.menu.findItem(R.id.menu_item_clear)?.isEnabled = enabled
    }

    private fun renderState(viewState: HistoryCommonFilterViewState) {
        // Each new state replaces the controller's data, which rebuilds the list from it.
        epoxyController.setData(viewState)
    }
}
