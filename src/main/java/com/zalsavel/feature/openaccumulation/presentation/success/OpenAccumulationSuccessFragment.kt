/*
 * Shows the result screen after an accumulation is opened. The scope supplies the view model, and
 * the view binds the layout. It then renders each state the view model emits and passes the return
 * tap back to it. The view model must exist before onViewCreated, because both observers and the
 * click handler read it.
 */
package com.zalsavel.feature.openaccumulation.presentation.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.databinding.FragmentOpenAccumulationSuccessBinding
import com.zalsavel.feature.openaccumulation.di.OpenAccumulationSuccessScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class OpenAccumulationSuccessFragment @Inject constructor(
    private val scope: OpenAccumulationSuccessScope
) : BaseFragment(R.layout.fragment_open_accumulation_success) {

    private lateinit var binding: FragmentOpenAccumulationSuccessBinding
    private lateinit var viewModel: OpenAccumulationSuccessViewModel

    /**
     * Assigns the lateinit viewModel. onViewCreated reads it, so this must run first or that
     * access throws.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(OpenAccumulationSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpenAccumulationSuccessBinding.bind(view)
        binding.root.addVerticalSystemWindowInsets()

        observe(this, viewModel.eventsQueue, ::onEvent)
        // Observed with the view lifecycle, so rendering stops once the view is destroyed and
        // binding is not touched afterwards.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }

        setupReturnButton()
    }

    private fun renderState(state: OpenAccumulationSuccessViewState) {
        binding.textTitle.text = state.title

        binding.textMessageTitle.text = state.messageTitle
        binding.textMessageBody.text = state.messageBody

        // Blank texts are hidden. In the initial state messageTitle is empty, so that view is gone
        // and only the title and body show.
        binding.textMessageTitle.isGone = binding.textMessageTitle.text.isBlank()
        binding.textMessageBody.isGone = binding.textMessageBody.text.isBlank()
    }

    private fun setupReturnButton() {
        binding.containerReturn.setOnSingleClickListener { viewModel.backToProductsRequired() }
    }
}
