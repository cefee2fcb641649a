/*
 * Shows the details of one insurance investment. The scope install builds the view model from the
 * navigation arguments. onViewCreated then subscribes to the view model's state and its event
 * queue. Each state updates the modal progress. When content is present, it redraws the toolbar
 * title, the header and at most one additional-info button. Button clicks go to the view model,
 * and an OpenUrlEvent taken from its event queue opens that event's URL.
 */
package com.zalsavel.feature.investment.details.insurance.presentation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.design.kit.investment.ProductIszhViewState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInsuranceDetailsBinding
import com.zalsavel.feature.investment.details.insurance.di.InsuranceInvestmentScope
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.control.ControlView

import javax.inject.Inject

class InsuranceInvestmentFragment @Inject constructor(
    private val scope: InsuranceInvestmentScope
) : BaseFragment(R.layout.fragment_insurance_details) {

    private lateinit var viewModel: InsuranceInvestmentViewModel
    private val binding: FragmentInsuranceDetailsBinding by ViewBindingDelegate(
        this,
        FragmentInsuranceDetailsBinding::class
    ) { view }
    override val navigationArguments: InsuranceInvestmentFragmentArgs by navArgs()

    /**
     * viewModel is lateinit, so this install must have run before onViewCreated reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InsuranceInvestmentViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        viewModel.insuranceState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        observe(viewModel.eventsQueue, ::onEvent)

        // The toolbar starts with no title until content arrives; renderState calls init again
        // with the program type name and the same background color.
        with(binding.toolbar) {
            init(
                title = null,
                backgroundColor = requireContext().getColorFromAttr(R.attr.color_text_inverted)
            )
        }

        // The view model observes the fragment's own lifecycle, while the state subscription above
        // is tied to viewLifecycleOwner.
        lifecycle.addObserver(viewModel)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.OpenUrlEvent -> openUrl(event.url)
            else -> super.onEvent(event)
        }
    }

    private fun renderState(state: InsuranceInvestmentViewState) {
        // Progress is set before the early return, so states without content still toggle it; only
        // content states go on to redraw the toolbar and header.
        showModalProgress = state.isghState.isLoading()
        val contentState: ProductIszhViewState = state.isghState.asContentOrNull() ?: return

        binding.toolbar.init(
            title = contentState.programTypeName,
            backgroundColor = requireContext().getColorFromAttr(R.attr.color_text_inverted)
        )
        showAdditionalInfo(state)
        binding.header.setState(contentState)
    }

    private fun showAdditionalInfo(state: InsuranceInvestmentViewState) {
        // The container is cleared on each render so repeated states do not stack duplicate
        // buttons; a null additionalInfo leaves it empty.
        binding.containerUsefulButtons.removeAllViews()

        val additionalInfo = state.additionalInfo ?: return

        ControlView(requireContext()).apply {
            // The listener captures this render's state, so a click sends the URL that was current
            // when the button was built.
            clickListener = { viewModel.showUrlRequested(state.additionalInfoUrl) }
            setState(additionalInfo)
            binding.containerUsefulButtons.addView(this)
        }
    }
}
