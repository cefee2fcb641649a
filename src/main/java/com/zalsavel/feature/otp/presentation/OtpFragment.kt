/*
 * Shows the OTP entry screen: it sets up the toolbar, code cells, keypad and resend button from
 * the navigation arguments and forwards every user action to OtpViewModel. It redraws from three
 * view-model streams: a state object, the timer label text and a queue of events. viewModel is
 * lateinit and is assigned only in installScope, so that must run before onViewCreated reads it.
 */
package com.zalsavel.feature.otp.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.otp.R
import com.zalsavel.feature.otp.databinding.FragmentOtpBinding
import com.zalsavel.feature.otp.di.OtpScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class OtpFragment @Inject constructor(private val scope: OtpScope) : BaseFragment(R.layout.fragment_otp) {

    override val navigationArguments: OtpFragmentArgs by navArgs()

    private lateinit var viewModel: OtpViewModel

    private val binding by ViewBindingDelegate(this, FragmentOtpBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // These observers are tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed while the fragment itself stays alive.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        viewModel.timerLabelText.observe(viewLifecycleOwner) { text ->
            setTimerText(text)
        }
        observe(viewModel.eventsQueue) { event ->
            onEvent(event)
        }
    }

    private fun setTimerText(text: String) {
        binding.textTimer.text = text
    }

    private fun initViews() {
        binding.toolbar.init(
            title = getString(navigationArguments.copyrights.toolbarTextRes ?: R.string.otp_screen_title),
            tintColor = getColorFromAttr(R.attr.color_text_primary),
            onNavigationClick = { viewModel.navigateBackRequested() }
        )
        // The system back button and the toolbar arrow both go to the view model, so it alone
        // decides whether to leave the screen.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
        // The number of code cells comes from the arguments, so a 4-digit flow shows four cells.
        binding.viewCode.setDigitsCount(navigationArguments.digitsCount)

        binding.root.addTopSystemWindowInset()
        setupKeyboard()
        setupResendButton()
        binding.textDescription.text = getString(navigationArguments.copyrights.otpScreenTextRes)
        binding.textStubTitle.text = getString(navigationArguments.copyrights.errorScreenTitleText)
    }

    private fun setupResendButton() {
        binding.buttonResend.setOnSingleClickListener {
            viewModel.resendOtpRequested()
        }
    }

    private fun setupKeyboard() {
        // The right keypad button deletes one digit, and any other key appends one.
        binding.viewKeyboard.setupRightButton(R.drawable.delete_icon, viewModel::otpDecrementRequested)
        binding.viewKeyboard.keyClickListener = viewModel::otpIncrementRequested
    }

    override fun installScope() {
        // The navigation arguments go into the scope, so the OtpViewModel created here can read
        // them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OtpViewModel::class.java, null)
        }
    }

    private fun renderState(state: OtpViewState) {
        // The keypad stays visible during modal progress but is disabled, so no digits are taken
        // while a request runs.
        binding.viewKeyboard.isVisible = state.isKeyboardVisible
        binding.viewKeyboard.setEnabled(!state.showModalProgress)
        showModalProgress = state.showModalProgress
        binding.buttonResend.isVisible = state.isOtpResendVisible
        // This runs after the keypad visibility is set, so when the error is visible it hides the
        // keypad even if isKeyboardVisible is true.
        showErrorState(state.isErrorVisible, state.blockedErrorText)
        binding.textTimer.isVisible = state.isTimerVisible
        binding.viewCode.setDigits(state.otp)
    }

    private fun showErrorState(isVisible: Boolean, text: String?) {
        // The elvis operator binds only to the else branch, so the otp_screen_title fallback
        // applies only outside the error state. errorScreenToolbarText is used as given.
        binding.toolbar.setTitle(
            if (isVisible) navigationArguments.copyrights.errorScreenToolbarText else navigationArguments.copyrights.toolbarTextRes
                ?: R.string.otp_screen_title
        )
        binding.viewError.isVisible = isVisible
        binding.viewKeyboard.isGone = isVisible
        // The subtitle is set even when the error view is hidden, and a null text clears it.
        binding.textStubSubtitle.text = text
    }
}
