/*
 * Shows the final screen of a metal operation and lets the user go back. installScope builds the
 * DI scope from the navigation arguments and takes the view model from it. onViewCreated then
 * observes the view model's state and binds it into the success or failure layout.
 */
package com.zalsavel.feature.metalaccount.presentation.final_

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.FragmentMetalOperationsFinalBinding
import com.zalsavel.feature.metalaccount.di.MetalOperationsFinalScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

internal class MetalOperationsFinalFragment @Inject constructor(
    private val scope: MetalOperationsFinalScope
) : BaseFragment(R.layout.fragment_metal_operations_final) {

    override val navigationArguments by navArgs<MetalOperationsFinalFragmentArgs>()

    private val binding by viewBinding(FragmentMetalOperationsFinalBinding::class)
    /**
     * Assigned only inside installScope's block, so installScope must run before onViewCreated
     * reads it.
     */
    private lateinit var viewModel: MetalOperationsFinalViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MetalOperationsFinalViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState
            .observe(viewLifecycleOwner) { state -> bindState(state) }
    }

    private fun bindState(state: MetalOperationsFinalViewState) = with(binding) {
        // A non-null metalAmountText means success. The two cards are always mutually exclusive,
        // so exactly one is shown.
        successCard.isVisible = state.metalAmountText != null
        failureCard.isVisible = state.metalAmountText == null

        textMetalAmount.text = state.metalAmountText
        textBuyDescription.text = state.sourceAmountText
        // The state carries a theme attribute rather than a colour, so it is resolved against the
        // current theme here.
        root.setBackgroundColor(requireColorFromAttr(state.backgroundColorAttrId))

        // The listener is reassigned on every bound state. distinctUntilChanged in the view model
        // keeps this to changed states only.
        textGoBack.setOnSingleClickListener(
            viewModel::onBackToMyMoney
        )
    }
}
