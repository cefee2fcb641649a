/*
 * Shows the country list in a RecyclerView driven by the Epoxy controller, under a toolbar with a
 * search action. The view model comes from the DI scope in installScope, and its state is observed
 * once the view exists. Each state renders the search results or the full list and then scrolls to
 * the top. Search text goes to the view model, and row taps go to its countrySelectRequested.
 */
package com.zalsavel.feature.countryselection.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.countryselection.di.CountrySelectionScope
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.transferworldwide.databinding.FragmentCountrySelectionBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.search.CustomSearchView
import javax.inject.Inject

class CountrySelectionFragment @Inject constructor(
    private val scope: CountrySelectionScope,
) : BaseFragment(R.layout.fragment_country_selection) {

    private val binding by ViewBindingDelegate(this, FragmentCountrySelectionBinding::class) { view }
    private lateinit var viewModel: CountrySelectionViewModel
    /**
     * Created lazily because viewModel is only assigned in installScope, and reading the lateinit
     * earlier would throw.
     */
    private val controller by androidLazy { CountrySelectionEpoxyController(viewModel::countrySelectRequested) }

    override var isDarkStatusBarIcons = true

    override fun installScope() = scope.install(this) {
        // Both onViewCreated and the controller read viewModel, so this must run before either.
        viewModel = getInstance(CountrySelectionViewModel::class.java, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, this::onEvent)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        setupToolbar()
        binding.recycler.setController(controller)
    }

    private fun renderState(state: CountrySelectionViewState) {
        // Non-null search results win, and null means no active query. A query with no match gives
        // an empty list, so nothing is shown, not the full list.
        val list = state.searchResults ?: state.countries
        controller.setData(
            list,
            state.selectedCountry
        )
        // The scroll waits until the new models are built, so position 0 belongs to the new list.
        controller.doOnNextModelsBuilt {
            binding.recycler.scrollToPositionSafe(0)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.init(
            title = getString(R.string.worldwide_transfer_country_selection_title),
            titleColor = getColor(R.color.black),
        )
        binding.toolbar.inflateMenu(R.menu.search_view_menu)
        val searchMenuItem = binding.toolbar.menu.findItem(R.id.search)
        (searchMenuItem.actionView as CustomSearchView).run {
            // Lets the expanded search view span the whole toolbar width.
            maxWidth = Int.MAX_VALUE
            searchAction = { viewModel.onSearchChanged(it) }
        }
    }
}
