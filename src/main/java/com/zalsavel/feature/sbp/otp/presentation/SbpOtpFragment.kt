/*
 * Hosts the SBP OTP entry screen. An on-screen keyboard feeds digits into the code view, and a
 * completed code and resend clicks go to the view model. The view model's state drives the
 * progress overlay, the code length, the countdown or resend button, and an error panel. Its event
 * queue can also clear the entered code. The view model is obtained from the scope in
 * installScope, which must run before the view is set up.
 */
package com.zalsavel.feature.sbp.otp.presentation

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.sbp.R
import com.zalsavel.feature.sbp.databinding.FragmentSbpOtpBinding
import com.zalsavel.feature.sbp.otp.di.SbpOtpScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

import javax.inject.Inject

class SbpOtpFragment @Inject constructor(
    private val scope: SbpOtpScope
) : BaseFragment(R.layout.fragment_sbp_otp) {

    /**
     * Set only in installScope, so initViews depends on installScope having already run; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SbpOtpViewModel

    override var isDarkStatusBarIcons: Boolean = true

    private val binding by viewBinding(FragmentSbpOtpBinding::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.init(getString(R.string.otp_screen_title), R.drawable.ico_back)
        initKeyboard()
        // Called when the code view reports a finished code, which is forwarded to the view model.
        binding.otpEnterView.codeEnteredListener = { otpCode ->
            viewModel.onOtpEntered(otpCode)
        }
        binding.textTitle.text = getString(
            R.string.sbp_make_default_otp_screen_text
        )
        binding.buttonResend.setOnSingleClickListener(viewModel::onResendOtpClick)
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initKeyboard() = with(binding) {
        // The left keyboard button acts as backspace on the code view.
        keyboard.setupLeftButton(R.drawable.icon_delete_black) {
            binding.otpEnterView.deleteLastSymbol()
        }
        keyboard.keyClickListener = { digit ->
            binding.otpEnterView.addDigit(digit)
        }
    }

    private fun renderErrorState(state: ErrorState?) = with(binding) {
        // A null error shows the content and keyboard, while any error hides both and shows only
        // the error panel.
        containerContent.isVisible = state == null
        keyboard.isVisible = state == null
        error.isVisible = state != null
        if (state != null) {
            // The toolbar title is replaced by the error's own title.
            toolbar.init(state.toolbarTitle, R.drawable.ico_back)
            error.title = state.title
            error.description = state.description
        }
    }

    private fun renderState(state: SbpOtpViewState) = with(binding) {
        showModalProgress = state.showModalProgress
        // If the operation or its length is null, the current digit count is left unchanged.
        state.otpOperation?.otpLength?.let(otpEnterView::setDigitsCount)

        // The countdown and the resend button are exclusive, so exactly one of them is visible.
        textTimer.isVisible = !state.showRetryButton
        buttonResend.isVisible = state.showRetryButton
        // The seconds value both picks the plural form and fills it; for example, 5 selects the
        // form for 5 and inserts 5 into the repeat text.
        val resendSecondsString = resources.getQuantityString(
            R.plurals.otp_timer_seconds_plurals,
            state.resendSecondsLeft.toInt(),
            state.resendSecondsLeft.toInt(),
        )
        binding.textTimer.text = getString(
            R.string.otp_repeat_text, resendSecondsString
        )

        // Runs on every state, so a null errorState brings the content and keyboard back.
        renderErrorState(state.errorState)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(SbpOtpViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // Only ClearOtpCodeEvent is handled here; every other event is passed to BaseFragment.
        when (event) {
            is ClearOtpCodeEvent -> binding.otpEnterView.clear()
            else -> super.onEvent(event)
        }
    }

}
