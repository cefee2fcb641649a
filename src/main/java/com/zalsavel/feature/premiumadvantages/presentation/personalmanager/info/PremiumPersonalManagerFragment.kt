/*
 * Shows the premium personal manager screen by rendering the view model's state into an Epoxy list
 * or an error view. The view model is lateinit and is assigned only in installScope, so that must
 * run before onViewCreated reads it. After onViewCreated, state updates go through renderState and
 * one-off events go through onEvent. A ManagerNotAssigned event fills the shared error view with
 * its own texts and removes the retry action.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumPersonalManagerBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumPersonalManagerScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

import javax.inject.Inject

class PremiumPersonalManagerFragment @Inject constructor(
    private val scope: PremiumPersonalManagerScope
) : BaseFragment(R.layout.fragment_premium_personal_manager) {

    private lateinit var viewModel: PremiumPersonalManagerViewModel

    private val binding: FragmentPremiumPersonalManagerBinding by ViewBindingDelegate(
        this,
        FragmentPremiumPersonalManagerBinding::class
    ) { view }

    /**
     * The lambda reads viewModel only when a contact is clicked, so this controller can be built
     * before installScope assigns it.
     */
    private val epoxyController = PremiumPersonalManagerEpoxyController(
        contactClickListener = { viewModel.contactRequested(it) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PremiumPersonalManagerViewModel::class.java)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is PersonalManagerEvents.ManagerNotAssigned -> {
                val error = binding.error
                error.title = event.title
                error.description = event.description
                // Replaces the retry listener set in initViews. This error view then has no retry
                // action until the view is created again.
                error.setErrorButtonListener(null)
                error.isVisible = true
            }
            else -> super.onEvent(event)
        }
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(getString(R.string.premium_personal_manager_title))
        recyclerView.setController(epoxyController)
        error.setErrorButtonListener { viewModel.refreshRequested() }
    }

    private fun renderState(state: PersonalManagerViewState) {
        // Only an Error state hides the list. Loading and Content both keep it visible, and
        // setData runs only on Content, so the list keeps its last data while a reload is in
        // progress.
        val isError = state.lcenState.isError
        binding.recyclerView.isVisible = !isError
        binding.error.isVisible = isError
        if (state.lcenState.isContent) {
            epoxyController.setData(state)
        }
    }
}
