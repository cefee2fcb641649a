/*
 * Provides a reusable search-and-pick screen: the user types a query, and the view model publishes
 * the input state, a list of option strings and whether saving is allowed, each rendered into the
 * shared layout. Tapping an option reports its position, while the save button and toolbar back
 * arrow forward to view-model actions. Subclasses supply the title and must assign viewModel
 * before onViewCreated runs, because setup and observation read it immediately.
 */
package com.zalsavel.feature.presentation.autocomplete

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.FragmentAutoCompleteBinding
import com.zalsavel.uicomponent.databinding.ItemAutoCompleteValueBinding
import com.zalsavel.uicomponent.input.TextInputViewState

abstract class AutoCompleteFragment<T>(
    @LayoutRes layoutId: Int = R.layout.fragment_auto_complete
) : BaseFragment(layoutId) {

    /**
     * Must be set by the subclass before the view is created; setupViews and the observers
     * dereference it, so leaving it unset throws on first access.
     */
    protected lateinit var viewModel: AutoCompleteViewModel<T>

    // Binds lazily against the fragment's current view
    private val binding: FragmentAutoCompleteBinding by ViewBindingDelegate(
        this,
        FragmentAutoCompleteBinding::class
    ) { view }

    private fun renderQueryState(state: TextInputViewState) {
        binding.editQuery.setState(state)
    }

    private fun renderOptions(list: List<String>) {
        // A new adapter is built for every emitted list, so row positions match the list currently
        // shown; a click reports the index rather than the string, e.g. tapping the third row
        // sends 2.
        binding.optionsList.adapter = itemsAdapterIndexed(list) { index, option ->
            bind<ItemAutoCompleteValueBinding>(
                R.layout.item_auto_complete_value,
                DEFAULT_VIEW_CREATOR
            ) {
                name.text = option

                root.setOnSingleClickListener {
                    viewModel.selectedValueChanged(index)
                }
            }
        }
    }

    private fun renderSaveButton(enabled: Boolean) = binding.run {
        buttonSave.isEnabled = enabled
    }

    private fun setupViews() = binding.run {
        root.addVerticalSystemWindowInsets()

        toolbar.init(
            title = getString(getTitleResId()),
            tintColor = getColor(R.color.black),
            onNavigationClick = viewModel::navigateBackRequested
        )

        optionsList.setVertical()

        // Only the formatted value is forwarded; the finished flag is ignored, so every edit
        // updates the query.
        editQuery.formattedChangeListener = { value, finished ->
            viewModel.queryStringChanged(value)
        }

        buttonSave.setOnSingleClickListener(viewModel::saveResultRequested)
    }

    /**
     * Specify the title to be shown on top.
     */
    @StringRes
    abstract fun getTitleResId(): Int

    /**
     * Dark icons on the status bar by default.
     */
    override var isDarkStatusBarIcons: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before observing so the listeners exist when state arrives; observers
        // use viewLifecycleOwner so they stop with the view.
        setupViews()
        observe(eventsQueue = viewModel.eventsQueue, eventHandler = ::onEvent)

        viewModel.inputViewState.observe(viewLifecycleOwner, ::renderQueryState)
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner, ::renderSaveButton)
        viewModel.options.observe(viewLifecycleOwner, ::renderOptions)
    }
}
