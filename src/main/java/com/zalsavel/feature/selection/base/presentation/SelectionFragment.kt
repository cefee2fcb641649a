/*
 * Base screen showing a searchable list of headers and selectable values. Subclasses supply the
 * view model and toolbar title. On view creation it applies the insets, sets up the toolbar
 * search, then observes the view model state. Content states rebuild the list and error states
 * show the error view. Tapping a value reports it to the view model and leaves the screen.
 */
package com.zalsavel.feature.selection.base.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.selection.R
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.databinding.FragmentSelectionBinding
import com.zalsavel.feature.selection.databinding.ItemSelectionHeaderBinding
import com.zalsavel.feature.selection.databinding.ItemSelectionValueBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.uicomponent.search.CustomSearchView

abstract class SelectionFragment<T> : BaseFragment(R.layout.fragment_selection) {

    abstract val viewModel: SelectionViewModel<T>

    private val binding by ViewBindingDelegate(this, FragmentSelectionBinding::class) { view }

    private lateinit var searchMenuItem: MenuItem

    override var isDarkStatusBarIcons: Boolean = true

    abstract val toolbarTitle: String

    /**
     * Creates a new LinearLayoutManager and adapter on every call, so each search result replaces
     * the whole list. The selected-item banner shows only when selectedItem is non-null.
     */
    private fun renderContent(state: SelectionViewState<T>) {
        searchMenuItem.isVisible = true
        binding.container.isVisible = state.selectedItem != null
        binding.recycler.isVisible = true
        binding.error.isVisible = false
        binding.textSelected.text = state.selectedItem?.name
        binding.recycler.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Headers bind only a title, while values also show a check image when isSelected is
            // true.
            adapter = itemsAdapter(state.data) { item ->
                when (item) {
                    is SelectableData.Header -> bind<ItemSelectionHeaderBinding>(R.layout.item_selection_header) {
                        title.text = item.name
                    }
                    is SelectableData.Value -> bind<ItemSelectionValueBinding>(R.layout.item_selection_value) {
                        text.text = item.name
                        imageSelection.isVisible = item.isSelected
                        root.setOnClickListener {
                            viewModel.onSelected(item.data)
                            // onSelected runs before the back press, so the choice reaches the
                            // view model before the screen closes.
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        }
    }

    private fun showError() {
        searchMenuItem.isVisible = false
        binding.container.isVisible = false
        binding.recycler.isVisible = false
        binding.error.isVisible = true
    }

    /**
     * Loading and any other state fall into else and leave the last rendered views untouched.
     */
    private fun renderState(state: SelectionViewState<T>) {
        when (state.dataState) {
            is LcenState.Content -> renderContent(state)
            is LcenState.Error -> showError()
            else -> Unit
        }
    }

    private fun setupToolbar() {
        binding.toolbar.init(toolbarTitle, R.drawable.icon_escape)
        binding.toolbar.inflateMenu(R.menu.search_view_menu)
        // searchMenuItem is lateinit and both renderers write to it. It must be assigned here
        // before the first state arrives, which is why setupViews calls setupToolbar before
        // observing.
        searchMenuItem = binding.toolbar.menu.findItem(R.id.search)
        (searchMenuItem.actionView as CustomSearchView).apply {
            maxWidth = Int.MAX_VALUE
            searchAction = { text ->
                viewModel.search(text)
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        setupToolbar()

        // Using viewLifecycleOwner stops updates when the view is destroyed. LiveData replays its
        // current value once the observer starts, so an existing state renders right away.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }
}
