/*
 * Shows the refinance offer details as a parameter list, a message, an error view and a two-step
 * progress bar, all driven by the view model. The view model is fetched inside the scope installed
 * with the navigation arguments. The fragment then observes its event queue and its params,
 * message, error and progress streams, pushing each value into the matching view. User actions
 * (close icon, back press, next button, error retry) go straight to view model methods.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentRefinanceBinding
import com.zalsavel.feature.offers.refinance.details.di.OfferRefinanceScope
import com.zalsavel.feature.offers.refinance.details.presentation.list.ParamUiEntityItem
import com.zalsavel.feature.offers.refinance.details.presentation.list.ParamsRefinanceEpoxyController
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class OfferRefinanceFragment @Inject constructor(
    private val scope: OfferRefinanceScope
) : BaseFragment(R.layout.fragment_refinance) {

    private val binding: FragmentRefinanceBinding by viewBinding()

    private val navArgs by navArgs<OfferRefinanceFragmentArgs>()

    private lateinit var viewModel: OfferRefinanceViewModel
    private lateinit var epoxyController: ParamsRefinanceEpoxyController

    override val navigationArguments: OfferRefinanceFragmentArgs
        get() = navArgs

    override fun installScope() {
        // viewModel is lateinit and assigned only inside this block, so any use of it before the
        // scope is installed throws.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferRefinanceViewModel::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel when back is pressed, not at attach time, so the field only
        // has to be set by then.
        addOnBackPressedCallback { viewModel.closeRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the controller are set up before observers are registered, because showParams
        // writes to the lateinit epoxyController.
        initViews()
        observe(this, viewModel.eventsQueue, ::onEvent)
        with(viewModel) {
            params.observe(viewLifecycleOwner, ::showParams)
            message.observe(viewLifecycleOwner, ::showMessage)
            showError.observe(viewLifecycleOwner, ::updateErrorVisibility)
            showProgress.observe(viewLifecycleOwner, ::renderProgress)
        }
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            toolbar.init(
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.black),
                title = getString(R.string.offer_refinance_credit_title),
                onNavigationClick = viewModel::closeRequested
            )
            // The bar reads 1 of 2, marking this screen as the first of two steps.
            progressRefinance.setMax(TOTAL_STEPS)
            progressRefinance.setProgress(REFINANCE_STEP)
            buttonAction.setOnSingleClickListener(viewModel::nextRequested)
            // Retry on the error view re-runs the refinance request rather than moving to the next
            // step.
            errorView.setErrorButtonListener(viewModel::refinanceRequested)
            epoxyController = ParamsRefinanceEpoxyController()
            recyclerView.setController(epoxyController)
        }
    }

    /**
     * The error view and action button are mutually exclusive: true shows the error and removes
     * the button from layout, while false does the reverse.
     */
    private fun updateErrorVisibility(isVisible: Boolean) {
        binding.errorView.isVisible = isVisible
        binding.buttonAction.isGone = isVisible
    }

    private fun showMessage(message: String) {
        binding.textMessage.text = message
    }

    private fun showParams(params: List<ParamUiEntityItem>) {
        epoxyController.setData(params)
    }

    private fun renderProgress(isVisible: Boolean) {
        setShowModalProgress(isVisible)
    }

    companion object {
        private const val TOTAL_STEPS = 2F
        private const val REFINANCE_STEP = 1F
    }
}
