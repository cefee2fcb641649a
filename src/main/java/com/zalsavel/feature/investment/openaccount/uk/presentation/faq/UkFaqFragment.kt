/*
 * Hosts the FAQ screen. The injected scope is installed with the navigation args and supplies
 * UkFaqViewModel. The view model's viewState feeds the Epoxy controller, and its lcenState
 * switches the error view, the list and the modal progress. viewModel is lateinit and is assigned
 * only in installScope, so that must run before onViewCreated reads it. epoxyController is
 * likewise lateinit and is set in initViews, so renderState depends on it existing before a state
 * is delivered.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentUkFaqBinding
import com.zalsavel.feature.investment.openaccount.uk.di.UkFaqScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class UkFaqFragment @Inject constructor(
    private val scope: UkFaqScope
) : BaseFragment(R.layout.fragment_uk_faq) {
    private lateinit var viewModel: UkFaqViewModel
    private lateinit var epoxyController: UkFaqEpoxyController
    private val navArgs by NavArgsLazy(UkFaqFragmentArgs::class) {
        // Fails fast if the fragment has no arguments bundle; after that, fromBundle throws if
        // groupId is missing.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val binding by ViewBindingDelegate(this, FragmentUkFaqBinding::class) { view }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(UkFaqViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.lcenState.observe(viewLifecycleOwner) { renderLcenState(it) }
        initViews()
    }

    override val navigationArguments: UkFaqFragmentArgs
        get() {
        return navArgs
    }

    private fun initViews() {
        // The method reference passes each tapped FAQ index straight to the view model, which owns
        // the expanded state.
        epoxyController = UkFaqEpoxyController(expandedFaqClickListener = viewModel::expandFaq)
        with(binding) {
            root.addBottomSystemWindowInset()
            toolbar.apply {
                addTopSystemWindowInset()
                init(title = getString(R.string.faq_title), backgroundColor = getColor(R.color.white))
            }
            listFaq.setController(epoxyController)
        }
    }

    private fun renderState(state: UkFaqViewState) {
        // Each call hands over the whole state and rebuilds every model, and the index-based ids
        // let Epoxy match old rows to new ones.
        epoxyController.setData(state)
    }

    private fun renderLcenState(state: LcenState<Unit>) {
        with(binding) {
            // Each flag is checked separately, so error view, list visibility and modal progress
            // each follow their own LcenState test.
            viewError.visibility = if (state.isError) View.VISIBLE else View.GONE
            listFaq.visibility = if (state.isContent) View.VISIBLE else View.GONE
            showModalProgress = state.isLoading
        }
    }
}
