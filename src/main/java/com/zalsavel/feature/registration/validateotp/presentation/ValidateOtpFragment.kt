/*
 * The fragment runs the OTP validation screen. Clicks on the resend button, code view, content
 * area and a custom keypad go to the view model as requests, and each view model stream is
 * mirrored into views through a small setter. viewModel must be assigned in installScope before
 * onViewCreated runs, because initViews and the observers read it.
 */
package com.zalsavel.feature.registration.validateotp.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentValidateOtpBinding
import com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class ValidateOtpFragment @Inject constructor(
    private val scope: ValidateOtpScope
) : BaseFragment(R.layout.fragment_validate_otp) {

    /**
     * The binding is built from the fragment's view, so it is read only from onViewCreated onward.
     */
    private val binding by ViewBindingDelegate(this, FragmentValidateOtpBinding::class) { view }
    private val navArgs by navArgs<ValidateOtpFragmentArgs>()

    /**
     * This is assigned only inside the installScope callback, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ValidateOtpViewModel

    /**
     * This backs isDarkStatusBarIcons and stays false until the setter is called.
     */
    private var darkStatusBarIcons = false

    private fun initViews() {
        // The top inset pads the toolbar and the bottom inset pads the root, so content clears the
        // system bars.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.toolbar.init(
            title = getString(R.string.validate_otp_screen_title),
            tintColor = getColor(R.color.white)
        )

        binding.buttonResend.setOnSingleClickListener {
            viewModel.resendOtpRequested()
        }

        // Bound method references read viewModel at this moment, unlike the lambda above, so
        // viewModel must already be set when initViews runs.
        binding.viewCode.setOnSingleClickListener(viewModel::enterOtpRequested)
        binding.containerContent.setOnSingleClickListener(viewModel::hideKeyboardRequested)

        setupKeyboard()
    }

    private fun setupKeyboard() = with(binding.viewKeyboard) {
        // The right keypad button sends a decrement request, and digit keys pass the pressed key
        // as an increment request.
        setupRightButton(R.drawable.delete_icon) {
            viewModel.otpDecrementRequested()
        }
        keyClickListener = { key ->
            viewModel.otpIncrementRequested(key)
        }

    }

    private fun setKeyboardVisible(keyboardVisible: Boolean) {
        binding.containerKeyboard.isVisible = keyboardVisible
    }

    private fun setModalProgressVisible(modalProgressVisible: Boolean) {
        // Disabling the keypad while modal progress shows keeps key presses from reaching the view
        // model during that time.
        binding.viewKeyboard.isEnabled = !modalProgressVisible
        showModalProgress = modalProgressVisible
    }

    private fun setResendVisible(resendVisible: Boolean) {
        binding.buttonResend.isVisible = resendVisible
    }

    private fun setOtpDigits(digits: String) {
        binding.viewCode.setDigits(digits)
    }

    private fun setPhoneText(text: String) {
        binding.textPhone.setText(text)
    }

    private fun setTimerVisible(timerVisible: Boolean) {
        binding.textTimer.isVisible = timerVisible
        // Both views follow the same flag. For example, false makes textTimer GONE and also sets
        // textTimerLabel GONE.
        binding.textTimerLabel.isGone = !timerVisible
    }

    private fun setTimerLabelText(labelText: String) {
        binding.textTimerLabel.setText(labelText)
    }

    private fun setTimerText(timerText: String) {
        binding.textTimer.setText(timerText)
    }

    override val navigationArguments: ValidateOtpFragmentArgs
        get() = navArgs

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    override fun installScope() {
        // The scope receives this fragment and its navigation arguments, and the view model is
        // taken from it with a null qualifier.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ValidateOtpViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observers use viewLifecycleOwner, so updates are tied to the view's lifecycle rather
        // than the fragment's.
        viewModel.isOtpResendVisible.observe(viewLifecycleOwner) {
            setResendVisible(it)
        }
        viewModel.isTimerVisible.observe(viewLifecycleOwner) {
            setTimerVisible(it)
        }
        viewModel.timerText.observe(viewLifecycleOwner) {
            setTimerText(it)
        }
        viewModel.timerLabelText.observe(viewLifecycleOwner) {
            setTimerLabelText(it)
        }
        viewModel.isKeyboardVisible.observe(viewLifecycleOwner) {
            setKeyboardVisible(it)
        }
        viewModel.showModalProgress.observe(viewLifecycleOwner) {
            setModalProgressVisible(it)
        }
        viewModel.otpText.observe(viewLifecycleOwner) {
            setOtpDigits(it)
        }
        viewModel.phoneText.observe(viewLifecycleOwner) {
            setPhoneText(it)
        }

        // Each item from eventsQueue is handed to onEvent through the base observe extension.
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
