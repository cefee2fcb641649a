/*
 * Hosts the consultation form. The injected scope installs dependencies and supplies the view
 * model, which the rest of the fragment reads. Once the view exists, the fragment subscribes to
 * the view model's event queue, view state, modal progress flag and request button state. It then
 * wires the toolbar, the Epoxy list and the request button. Load states go straight to the Epoxy
 * controller, and user actions flow back to the view model through method references.
 */
package com.zalsavel.feature.investment.consultation.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.consultation.di.InvestmentConsultationScope
import com.zalsavel.feature.investment.consultation.presentation.entity.InvestmentConsultationUiEntity
import com.zalsavel.feature.investment.databinding.FragmentInvestmentConsultationBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

internal class InvestmentConsultationFragment @Inject constructor(
    private val scope: InvestmentConsultationScope
) : BaseFragment(R.layout.fragment_investment_consultation) {

    /**
     * Assigned only in installScope; reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InvestmentConsultationViewModel

    private val binding: FragmentInvestmentConsultationBinding by ViewBindingDelegate(
        this,
        FragmentInvestmentConsultationBinding::class
    ) { view }

    override val navigationArguments: InvestmentConsultationFragmentArgs by navArgs()

    /**
     * Lazy, so the method references bind to viewModel on first use, after installScope has
     * assigned it, rather than at fragment construction.
     */
    private val epoxyController by androidLazy {
        InvestmentConsultationEpoxyController(
            viewModel::agreementCheckedChanged,
            viewModel::retryRequested,
            viewModel::changePhoneNumberRequested
        )
    }

    private fun initToolbar() = with(binding) {
        toolbar.init(
            title = getString(R.string.investment_get_consultation_title),
            titleColor = requireColorFromAttr(R.attr.color_text_inverted)
        )
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
    }

    private fun initViews() = with(binding) {
        initToolbar()
        contentView.setController(epoxyController)
        buttonRequest.clickListener = viewModel::requestConsultation
    }

    /**
     * A null state hides the button entirely, while a non-null state is applied first and the
     * button is then shown.
     */
    private fun updateRequestButton(state: ActionButtonViewState?) {
        state?.let(binding.buttonRequest::setState)
        val buttonIsVisible = state != null
        binding.buttonRequest.isVisible = buttonIsVisible
    }

    private fun renderState(state: LcenState<InvestmentConsultationUiEntity>) {
        epoxyController.setData(state)
    }

    /**
     * Installs the scope with this fragment and its navigation arguments, then takes the view
     * model from it, passing null as the name argument.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InvestmentConsultationViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.getViewState().observe(viewLifecycleOwner, ::renderState)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::setShowModalProgress)
        viewModel.requestButtonState.observe(viewLifecycleOwner, ::updateRequestButton)

        initViews()
    }
}
