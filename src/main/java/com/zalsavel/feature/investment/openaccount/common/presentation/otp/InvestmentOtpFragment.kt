/*
 * Drives a shared one-time-code entry screen whose subclasses supply the view model and toolbar
 * title. Once the view exists, it subscribes to the view model's events, progress flag, SMS timer
 * state and entered code. It then wires the on-screen keyboard, delete key and retry button back
 * to view model requests. The timer state decides whether a countdown or the retry button is
 * shown, and whether typing is allowed.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentOtpBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

abstract class InvestmentOtpFragment : BaseFragment(R.layout.fragment_investment_otp) {

    protected abstract val viewModel: InvestmentOtpViewModel

    protected abstract val toolbarTitle: String

    private val bindingDelegate = ViewBindingDelegate(this, FragmentInvestmentOtpBinding::class) { view }

    protected val binding: FragmentInvestmentOtpBinding by bindingDelegate

    /**
     * Keypresses never edit the code field directly; they only reach the view model, and the field
     * is redrawn solely from the observed code. The cell count comes from the view model.
     */
    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()

        initToolbar()

        binding.keyboardView.setupRightButton(R.drawable.icon_delete_black) {
            viewModel.deleteSymbolRequested()
        }
        binding.keyboardView.keyClickListener = viewModel::addSymbolRequested
        binding.buttonRetry.setOnSingleClickListener(viewModel::retryRequested)
        binding.otpView.setDigitsCount(viewModel.digitsCount)
    }

    private fun showDigits(digits: String?) {
        // A null code clears the field rather than leaving stale digits.
        binding.otpView.setDigits(digits ?: "")
    }

    private fun setProgressVisible(visible: Boolean) {
        // Keeps the base fragment's modal progress flag and the keyboard in step, so no digits can
        // be typed while a request runs; showRetryTimer reads this flag back.
        showModalProgress = visible
        binding.keyboardView.isEnabled = !visible
    }

    /**
     * The retry button and the countdown are mutually exclusive. The text is also cleared, so
     * after Start the timer stays empty until the first Tick fills it.
     */
    private fun setRetryVisible(visible: Boolean) {
        binding.buttonRetry.isVisible = visible
        binding.textTimer.text = ""
        binding.textTimer.isGone = visible
    }

    private fun showRetryTimer(seconds: String?) {
        binding.textTimer.text = getString(R.string.broker_account_otp_retry_description, seconds)
        // Each tick re-enables the keyboard unless a request is in progress, overriding an earlier
        // disable such as after expiry.
        binding.keyboardView.isEnabled = !showModalProgress
    }

    /**
     * Start hides retry, Tick updates the countdown, End swaps the countdown for the retry button,
     * and Expired reports the error and blocks typing.
     */
    private fun renderTimerState(entity: SmsTimerStateUiEntity) {
        when (entity) {
            is SmsTimerStateUiEntity.Start -> setRetryVisible(false)

            is SmsTimerStateUiEntity.Tick -> showRetryTimer(entity.secondsString)

            is SmsTimerStateUiEntity.End -> setRetryVisible(true)

            is SmsTimerStateUiEntity.Expired -> {
                showError(R.string.investment_account_otp_sms_expired)
                binding.keyboardView.isEnabled = false
            }
        }
    }

    /**
     * Open so subclasses can restyle the toolbar; the close icon is routed to the view model
     * rather than handled here.
     */
    protected open fun initToolbar() {
        binding.toolbar.init(
            title = toolbarTitle,
            backgroundColor = getColor(R.color.white),
            iconRes = R.drawable.icon_close,
            onNavigationClick = viewModel::closeRequested
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.showModalProgress.observe(viewLifecycleOwner) { setProgressVisible(it) }
        viewModel.timerState.observe(viewLifecycleOwner) { renderTimerState(it) }
        viewModel.code.observe(viewLifecycleOwner, ::showDigits)

        initViews()
    }
}
