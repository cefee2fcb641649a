/*
 * Shows the Plus status onboarding screen, whose only way out is the continue button, since back
 * presses are consumed. installScope assigns the view model from the scope, and the button's click
 * handler forwards to it. The view model then saves the shown state and closes the screen. Because
 * viewModel is lateinit, a click handled before installScope has run would throw an
 * UninitializedPropertyAccessException.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.loyalty.plus.R
import com.zalsavel.feature.loyalty.plus.databinding.FragmentPlusStatusOnboardingBinding
import com.zalsavel.feature.loyalty.plus.onboarding.di.PlusStatusOnboardingScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class PlusStatusOnboardingFragment @Inject constructor(
    private val scope: PlusStatusOnboardingScope
) : BaseFragment(R.layout.fragment_plus_status_onboarding) {

    private lateinit var viewModel: PlusStatusOnboardingViewModel

    /**
     * The lambda hands the delegate the fragment's current view, so binding is only usable while
     * that view exists.
     */
    private val binding: FragmentPlusStatusOnboardingBinding by ViewBindingDelegate(
        this,
        FragmentPlusStatusOnboardingBinding::class
    ) { view }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PlusStatusOnboardingViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach puts the callback in place before the view is shown.
        registerBackPressedCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        viewModel.continueRequested()
    }

    private fun registerBackPressedCallback() {
        // An empty callback still consumes the back press, so the system's default back handling
        // never runs for this screen.
        addOnBackPressedCallback {
            // Do nothing, it's not allowed to leave this page using back button
        }
    }
}
