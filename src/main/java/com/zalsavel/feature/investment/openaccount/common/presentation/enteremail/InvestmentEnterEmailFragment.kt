/*
 * Drives one email-entry step of a multi-step flow; each subclass supplies the step number, step
 * count, toolbar title and view model. The fragment subscribes to the view model's events, email
 * input state and load state. It then sets up the toolbar and progress bar, and it routes typing
 * and taps back to the view model. Each text change goes to emailCheckRequested, and the returned
 * input state styles the field and enables or disables Next.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.enteremail

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentEnterEmailBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

abstract class InvestmentEnterEmailFragment : BaseFragment(R.layout.fragment_investment_enter_email) {
    internal abstract val screenNumber: Int
    internal abstract val screenCount: Int
    internal abstract val viewModel: InvestmentEnterEmailViewModel
    internal abstract val toolbarTitle: String

    /**
     * The trailing lambda gives the delegate the fragment's view to bind against.
     */
    private val bindingDelegate = ViewBindingDelegate(
        this,
        FragmentInvestmentEnterEmailBinding::class
    ) {
        view
    }
    private val binding: FragmentInvestmentEnterEmailBinding by bindingDelegate

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()

        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = toolbarTitle,
            iconRes = R.drawable.icon_close,
            tintColor = getColor(R.color.white),
            onNavigationClick = viewModel::closeRequested
        )

        // Fills the step indicator, for example step 2 of 5 when screenNumber is 2 and screenCount
        // is 5.
        binding.progressView.setProgress(screenNumber, screenCount)
    }

    private fun bindActions() {
        binding.buttonNext.setOnSingleClickListener {
            viewModel.nextActionRequested()
        }
        // Every formatted text change is sent for checking, and the second callback argument is
        // ignored.
        binding.textInputEmail.formattedChangeListener = { newValue, _ -> viewModel.emailCheckRequested(newValue) }
    }

    private fun renderEmailState(state: TextInputViewState) {
        binding.textInputEmail.setState(state)
        // Next is disabled only while the field has the error style, and any other style enables
        // it.
        binding.buttonNext.isEnabled = state.style !is TextInputStyle.Error
    }

    private fun renderLoading(isLoading: Boolean) {
        showModalProgress = isLoading
    }

    private fun renderLcenState(state: LcenState<EmailSuggestion>) {
        // On error the error view replaces the title, description, input and Next button. The
        // button uses isGone, which is the inverse, so all five views switch together.
        binding.errorView.isVisible = state is LcenState.Error
        binding.textTitle.isVisible = state !is LcenState.Error
        binding.textDescription.isVisible = state !is LcenState.Error
        binding.textInputEmail.isVisible = state !is LcenState.Error
        binding.buttonNext.isGone = state is LcenState.Error
        // Only the Loading state shows the modal progress, and Error or any other state hides it.
        renderLoading(state is LcenState.Loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue) { onEvent(it) }
        // Both observers use viewLifecycleOwner, so they stop with the view, and a recreated view
        // subscribes again.
        viewModel.emailState.observe(viewLifecycleOwner, Observer { renderEmailState(it) })
        viewModel.lcenState.observe(viewLifecycleOwner, Observer { renderLcenState(it) })

        initViews()
        bindActions()
    }
}
