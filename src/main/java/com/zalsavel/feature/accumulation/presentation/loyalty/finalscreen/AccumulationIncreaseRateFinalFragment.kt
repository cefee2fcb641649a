/*
 * Shows the result screen for raising an accumulation rate by observing the view model's single
 * view state and copying its title, description, image and background color into the bound views.
 * The view model is obtained inside the scope install callback, so it must be assigned there
 * before onViewCreated starts observing, or the lateinit access throws. The back button is the
 * only user action and is forwarded to the view model.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulationIncreaseRateFinalBinding
import com.zalsavel.feature.accumulation.di.AccumulationIncreaseRateFinalScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AccumulationIncreaseRateFinalFragment @Inject constructor(
    private val scope: AccumulationIncreaseRateFinalScope
) : BaseFragment(R.layout.fragment_accumulation_increase_rate_final) {

    override val navigationArguments: AccumulationIncreaseRateFinalFragmentArgs by navArgs()

    private lateinit var viewModel: AccumulationIncreaseRateFinalViewModel

    private val binding by ViewBindingDelegate(this, FragmentAccumulationIncreaseRateFinalBinding::class) { view }

    /**
     * Resolves the view model from the scope that receives this fragment and its navigation
     * arguments, which is how the arguments reach the view model's constructor.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AccumulationIncreaseRateFinalViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: AccumulationIncreaseRateFinalViewState) {
        // The state holds a color resource id, not a color value, so it is resolved here before
        // being applied.
        binding.root.setBackgroundColor(getColor(state.backgroundColorId))
        binding.textTitle.text = state.title
        binding.textDescription.text = state.description
        binding.imageSign.setImageResource(state.imageSrcId)

        // The listener is set again on every render, so each emitted state replaces the previous
        // handler with the same view model callback.
        binding.textGoBack.setOnSingleClickListener(viewModel::onBackToMyMoney)
    }
}
