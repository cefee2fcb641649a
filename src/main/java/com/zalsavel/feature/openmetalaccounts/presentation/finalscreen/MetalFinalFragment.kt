/*
 * Shows the final screen of opening a metal account as either a success card or a failure card,
 * chosen from the view state. The scope gets the navigation arguments and supplies the view model,
 * which must be assigned before onViewCreated starts observing it. Each emitted state is rendered
 * in full: texts, card visibility, background colour and the back action.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.databinding.FragmentMetalFinalBinding
import com.zalsavel.feature.openmetalaccounts.di.MetalFinalScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class MetalFinalFragment @Inject constructor(
    private val metalScope: MetalFinalScope
) : BaseFragment(R.layout.fragment_metal_final) {

    /**
     * The lambda gives the delegate the fragment's current root view, which
     * FragmentMetalFinalBinding is bound against.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentMetalFinalBinding::class) { view }
    private val binding by bindingDelegate
    private val navArgsLazy: MetalFinalFragmentArgs by navArgs()

    private lateinit var viewModel: MetalFinalViewModel

    override val navigationArguments: MetalFinalFragmentArgs
        get() = navArgsLazy

    override fun installScope() {
        // The scope gets the same arguments that the view model reads. Because viewModel is
        // lateinit, reading it before this block runs throws UninitializedPropertyAccessException.
        metalScope.install(this, navigationArguments) {
            viewModel = getInstance(MetalFinalViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun renderState(state: MetalFinalViewState) {
        // A non-null metal amount marks success. With "5 g" the success card shows and the failure
        // card hides, and with null the reverse holds.
        binding.successCard.isVisible = state.metalAmountText != null
        if (state.metalAmountText != null) {
            binding.textSuccessTitle.text = state.titleText
            binding.textDescription.text = state.bottomText
        }

        binding.failureCard.isVisible = state.metalAmountText == null
        if (state.metalAmountText == null) {
            binding.textFailureTitle.text = state.errorTitleText
        }

        // These lines run in both cases, so on failure both text views are set to null.
        binding.textMetalAmount.text = state.metalAmountText
        binding.textBuyDescription.text = state.sourceAmountText

        binding.root.setBackgroundColor(requireColorFromAttr(state.backgroundColorAttrId))
        binding.textGoBack.setOnSingleClickListener(viewModel::onBackToMyMoney)
    }
}
