/*
 * Base notes screen that links a view model's loading/content/error state to a list-or-error
 * layout. onViewCreated sets up insets, the toolbar title and the list controller, then observes
 * lcenState to toggle modal progress, the error view and the list. Subclasses must assign
 * epoxyController and viewModel before onViewCreated and pass content in through renderViewState.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentUkNotesCommonBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets

/**
 * Base fragment showing a list of notes under a toolbar, with an error view
 * that replaces the list when loading fails.
 */
@Suppress("TooManyFunctions")
abstract class UkNotesFragment<
    VS : UkNotesViewState,
    VM : UkNotesViewModel<VS>,
    EC : UkNotesEpoxyController<VS>
    > : BaseFragment(R.layout.fragment_uk_notes_common) {

    /**
     * Must be set before onViewCreated, because initViews attaches it to the list and an unset
     * lateinit throws.
     */
    protected lateinit var epoxyController: EC
    protected lateinit var viewModel: VM

    abstract val titleId: Int

    private val binding: FragmentUkNotesCommonBinding
        by ViewBindingDelegate(this, FragmentUkNotesCommonBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.lcenState.observe(viewLifecycleOwner) { state ->
            renderLcenState(state)
        }
    }

    open fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        toolbar.init(title = getString(titleId))
        listDescription.setController(epoxyController)
    }

    private fun renderLcenState(state: LcenState<*>) {
        // Loading keeps the list visible under the modal progress; only Error swaps the list for
        // the error view, so the two never show together.
        showModalProgress = state is LcenState.Loading
        binding.errorView.isVisible = state is LcenState.Error
        binding.listDescription.isVisible = state !is LcenState.Error
    }

    /**
     * Hands the whole state to the controller, which builds the list from it.
     */
    protected fun renderViewState(viewState: VS) {
        epoxyController.setData(viewState)
    }
}
