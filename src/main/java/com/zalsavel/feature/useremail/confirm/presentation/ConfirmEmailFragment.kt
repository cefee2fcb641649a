/*
 * Shows the email confirmation screen: a code display, an on-screen keypad and a resend button,
 * all driven by ConfirmEmailViewModel. The view model comes from the injected scope in
 * installScope. onViewCreated then subscribes to the view model's state streams and event queue
 * for the view's lifecycle, and initViews sends keypad and button clicks back to it. Data moves
 * one way: user input goes to view-model methods, and rendered state comes back through the
 * observed streams into the small setter methods.
 */
package com.zalsavel.feature.useremail.confirm.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.di.ValidateEmailScope
import com.zalsavel.feature.useremail.databinding.FragmentConfirmEmailBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class ConfirmEmailFragment @Inject constructor(
    private val scope: ValidateEmailScope,
) : BaseFragment(R.layout.fragment_confirm_email) {

    override val navigationArguments: ConfirmEmailFragmentArgs by navArgs()
    /**
     * The lambda supplies the fragment's current view, so the binding can be used only while that
     * view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentConfirmEmailBinding::class) { view }
    private val binding: FragmentConfirmEmailBinding by bindingDelegate
    /**
     * Assigned only inside installScope; reading it before that runs throws
     * UninitializedPropertyAccessException, so installScope must come before onViewCreated.
     */
    private lateinit var viewModel: ConfirmEmailViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) { viewModel = getInstance(ConfirmEmailViewModel::class.java, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hint.observe(viewLifecycleOwner, ::setTextHint)
        viewModel.resendButtonText.observe(viewLifecycleOwner, ::setResendText)
        viewModel.isResendButtonEnabled.observe(viewLifecycleOwner, ::setResendEnabled)
        viewModel.otp.observe(viewLifecycleOwner, ::setOtpDigits)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::toggleModalProgress)
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            title = getString(R.string.confirm_email_screen_title),
            titleColor = getColorFromAttr(R.attr.color_text_primary),
        )
        binding.viewKeyboard.apply {
            // The keypad's right button and its key presses both go to the view model, which alone
            // holds the code; the fragment only redraws it through setOtpDigits.
            setupRightButton(R.drawable.icon_keyboard_delete, viewModel::decrementOtpRequested)
            keyClickListener = viewModel::incrementOtpRequested
        }
        binding.buttonResend.setOnSingleClickListener(viewModel::resendRequested)
    }

    private fun setTextHint(hint: String?) {
        binding.textHint.text = hint
    }

    private fun toggleModalProgress(status: Boolean) {
        // Sets the showModalProgress property inherited from BaseFragment.
        showModalProgress = status
    }

    /**
     * Null shows as no digits.
     */
    private fun setOtpDigits(otp: String?) {
        binding.viewOtp.setDigits(otp.orEmpty())
    }

    private fun setResendEnabled(status: Boolean) {
        binding.buttonResend.isEnabled = status
    }

    private fun setResendText(text: String?) {
        binding.buttonResend.text = text
    }
}
