/*
 * Shows the showcase as a list of sections driven by ShowcaseViewModel. installScope gets the view
 * model from the injected scope. onViewCreated then builds an Epoxy controller whose click
 * callbacks go straight to the view model. It also observes liveState and hands each state to the
 * controller. The view model must be set before onViewCreated runs, because initViews dereferences
 * it.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentShowcaseBinding
import com.zalsavel.feature.registration.showcase.products.di.ShowcaseScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class ShowcaseFragment @Inject constructor(
    private val scope: ShowcaseScope
) : BaseFragment(R.layout.fragment_showcase) {

    private val binding by ViewBindingDelegate(this, FragmentShowcaseBinding::class) { view }

    private lateinit var viewModel: ShowcaseViewModel
    private lateinit var epoxyController: ShowcaseEpoxyController

    /**
     * The controller gets method references bound to the current viewModel, so a viewModel not yet
     * installed makes this throw on the lateinit access.
     */
    private fun initViews() {
        epoxyController = ShowcaseEpoxyController(
            viewModel::becomeClientRequested,
            viewModel::productRequested,
            viewModel::retryRequested
        )
        binding.recyclerView.setController(epoxyController)
    }

    private fun renderState(state: ShowcaseViewState) {
        // Each state replaces the controller's data as a whole; Epoxy then rebuilds the list from
        // it.
        epoxyController.setData(state)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ShowcaseViewModel::class.java, null)
        }
    }

    override fun renderNavigationView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not keep stale observers.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
    }

    companion object {

        /**
         * Creating the fragment through the parent's fragment factory instead of the constructor
         * lets that factory supply the scope argument; the cast assumes it returns
         * ShowcaseFragment.
         */
        fun newInstance(parentFragment: Fragment) = parentFragment.childFragmentManager.fragmentFactory.instantiate(
            parentFragment.requireContext().classLoader, ShowcaseFragment::class.java.name
        ) as ShowcaseFragment
    }
}
