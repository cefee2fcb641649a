/*
 * Shows the error screen after an insurance status change fails and lets the user retry or go
 * back. installScope builds the scope from the navigation arguments and takes the view model from
 * it. onViewCreated then wires the retry and back buttons to the view model and observes its
 * enable flag, its loading state and its event queue. The view model must be set before the view
 * is created, because every handler and observer reads it.
 */
package com.zalsavel.feature.insurance.error.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.FragmentToggleInsuranceErrorBinding
import com.zalsavel.feature.insurance.error.di.ToggleInsuranceErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

class ToggleInsuranceErrorFragment @Inject constructor(
    private val scope: ToggleInsuranceErrorScope
) : BaseFragment(R.layout.fragment_toggle_insurance_error) {

    private val bindingDelegate = ViewBindingDelegate(
        this,
        FragmentToggleInsuranceErrorBinding::class
    ) { view }

    private val binding by bindingDelegate

    private val navArgsLazy = navArgs<ToggleInsuranceErrorFragmentArgs>()

    /**
     * Set only inside the scope block in installScope. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ToggleInsuranceErrorViewModel

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.buttonRetry.setOnSingleClickListener {
            viewModel.changeInsuranceStatusRequested()
        }
        binding.containerErrorBack.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }
    }

    /**
     * While loading, the spinner shows, the retry button hides and the label shows the
     * sending-request text. In every other state the spinner hides, the button shows again and the
     * label shows the retry text.
     */
    private fun renderChangeState(state: LcenState<Unit>) {
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.textRetry.text = getText(
            if (state.isLoading) {
                R.string.insurance_error_sending_request
            } else {
                R.string.insurance_error_retry
            }
        )
        binding.buttonRetry.visibility = if (state.isLoading) View.GONE else View.VISIBLE
    }

    /**
     * true selects the plug-card message and false selects the unplug-card message.
     */
    private fun showCardPrompt(isEnable: Boolean) {
        binding.textErrorMessage.text = getString(
            if (isEnable) {
                R.string.insurance_error_plug_card
            } else {
                R.string.insurance_error_unplug_card
            }
        )
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for the next view.
        viewModel.isEnable.observe(viewLifecycleOwner, Observer(::showCardPrompt))
        viewModel.changeInsuranceStatusState.observe(viewLifecycleOwner, Observer(::renderChangeState))
        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * navArgs parses the fragment's arguments bundle on first access and caches the result.
     * installScope passes this value to the scope.
     */
    override val navigationArguments: ToggleInsuranceErrorFragmentArgs get() = navArgsLazy.value
}
