/*
 * Shows a bottom sheet where the user picks one or more transaction categories to filter history,
 * with search, apply and reset. An injected scope creates the view model, which owns all filter
 * state. The sheet sends search text, button clicks and item taps to the view model. It redraws
 * from the view model's observed states: apply enabled, reset visibility, query text, and the
 * category list with its load state. The view model is assigned only in installScope, so that must
 * run before onViewCreated or any use of the controller.
 */
package com.zalsavel.feature.history.filter.category.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.presentation.SelectableUiEntity
import com.zalsavel.feature.history.databinding.DialogBottomSheetHistoryCategoryFilterBinding
import com.zalsavel.feature.history.filter.category.di.HistoryCategoryFilterScope
import com.zalsavel.feature.history.filter.category.presentation.model.toEpoxyModels
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.actionBarHeight
import com.zalsavel.library.presentation.system.screenHeightPx
import com.zalsavel.library.presentation.system.statusBarHeight
import javax.inject.Inject

class HistoryCategoryFilterBottomSheetDialog @Inject constructor(
    private val scope: HistoryCategoryFilterScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_history_category_filter) {

    override val navigationArguments by navArgs<HistoryCategoryFilterBottomSheetDialogArgs>()

    private val binding by ViewBindingDelegate(this, DialogBottomSheetHistoryCategoryFilterBinding::class) { view }

    /**
     * Built lazily because bound references like viewModel::categorySelectRequested read viewModel
     * when they are created. Building the controller before installScope would throw on the
     * uninitialized lateinit.
     */
    private val epoxyController by androidLazy {
        HistoryCategoryFilterEpoxyController(
            viewModel::categorySelectRequested,
            viewModel::loadCategoriesRequested
        )
    }

    private lateinit var viewModel: HistoryCategoryFilterViewModel

    /**
     * Adding the view model as a lifecycle observer lets it react to this fragment's lifecycle
     * events from the moment the scope is installed.
     */
    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(HistoryCategoryFilterViewModel::class.java, null)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.isApplyButtonEnabledState.observe(viewLifecycleOwner, Observer { setApplyEnabled(it) })
        viewModel.isResetButtonVisibleState.observe(viewLifecycleOwner, Observer { setResetVisible(it) })
        viewModel.queryState.observe(viewLifecycleOwner, Observer { setSearchQuery(it) })
        // The emitted value is destructured into the multi-select flag, the selectable categories
        // and their load state, so list and search bar always update together.
        viewModel.categoriesState.observe(
            viewLifecycleOwner,
            Observer { (isMultiSelect, categories, state) ->
                renderCategories(isMultiSelect, categories, state)
                updateSearchEnabled(state)
            }
        )
    }

    private fun setApplyEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    private fun initViews() = with(binding) {
        searchBar.onTextChangeListener = viewModel::queryChanged
        buttonApply.setOnSingleClickListener(viewModel::applyRequested)
        textReset.setOnSingleClickListener(viewModel::resetRequested)
        recycler.setController(epoxyController)

        val screenHeight = requireActivity().screenHeightPx
        val actionBarSize = requireActivity().actionBarHeight
        val statusBarSize = requireActivity().statusBarHeight
        // For example, a 2400 px screen with a 168 px action bar and a 72 px status bar gives a
        // 2160 px sheet.
        val dialogHeight = screenHeight - actionBarSize - statusBarSize

        // Setting the root height and peekHeight to the same value makes the collapsed and
        // expanded sheet equally tall. It then opens fully expanded.
        root.layoutParams = root.layoutParams.apply { height = dialogHeight }

        behavior.peekHeight = dialogHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setResetVisible(isVisible: Boolean) {
        // Fades the reset text in or out over 200 ms instead of toggling visibility instantly.
        binding.textReset.fade(isVisible, 200L)
    }

    private fun setSearchQuery(query: String) {
        binding.searchBar.setQuery(query)
    }

    private fun renderCategories(
        isMultiSelect: Boolean,
        categories: List<SelectableUiEntity<HistoryTransactionCategory>>,
        state: LcenState<Unit>
    ) {
        val models = toEpoxyModels(isMultiSelect, categories, state)

        // Only CheckboxRadioViewModel_ items already in the adapter are counted. If the count
        // differs, for example a search narrowing 12 categories to 3, the list scrolls to the top
        // once the new models are built.
        val modelsCount = models.size
        val existingModelsCount = epoxyController.adapter.copyOfModels.count { it is CheckboxRadioViewModel_ }
        if (modelsCount != existingModelsCount) {
            epoxyController.doOnNextModelsBuilt {
                binding.recycler.smoothScrollToPosition(0)
            }
        }
        epoxyController.setData(state, models)

        // Apply is hidden while the list is in the error state.
        binding.buttonApply.isVisible = !state.isError
    }

    private fun updateSearchEnabled(state: LcenState<Unit>) {
        // Search is editable only in the content or none states, so the query cannot change while
        // categories are loading or have failed.
        binding.searchBar.isEnabled = state.isContent || state.isNone
    }
}
