/*
 * Runs the broker account OTP screen. A custom keypad sends digit and delete requests to
 * BrokerOtpViewModel, and its LiveData sends back the entered code, a modal progress flag and SMS
 * timer states. Timer states switch between a countdown text and a retry button, and an expired
 * code shows an error and locks the keypad. The view model comes from the injected scope in
 * installScope and must exist before onViewCreated registers observers and wires the views.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentOtpBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerOtpScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class BrokerOtpFragment @Inject constructor(
    private val scope: BrokerOtpScope
) : BaseFragment(R.layout.fragment_investment_otp) {
    /**
     * Assigned only inside installScope; reading it before that throws.
     */
    private lateinit var viewModel: BrokerOtpViewModel

    /**
     * Holds the last progress value so that timer ticks do not re-enable the keypad while a
     * request is running.
     */
    private var isLoading = false

    // The binding is bound to this fragment's current view
    private val binding by ViewBindingDelegate(this, FragmentInvestmentOtpBinding::class) { view }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()

        binding.toolbar.apply {
            addTopSystemWindowInset()

            init(
                title = getString(R.string.open_broker_account_title),
                iconRes = R.drawable.icon_close,
                titleColor = getColor(R.color.white),
                onNavigationClick = viewModel::closeRequested
            )
        }

        binding.keyboardView.apply {
            setupRightButton(R.drawable.icon_delete_black) { viewModel.deleteSymbolRequested() }
            keyClickListener = viewModel::addSymbolRequested
        }

        binding.buttonRetry.setOnSingleClickListener(viewModel::retryRequested)
    }

    private fun showDigits(digits: String?) {
        // A null code clears the shown digits instead of leaving the old ones.
        binding.otpView.setDigits(digits.orEmpty())
    }

    private fun setLoading(loading: Boolean) {
        setShowModalProgress(loading)
        isLoading = loading
        binding.keyboardView.isEnabled = !loading
    }

    private fun updateRetryVisibility(isRetryVisible: Boolean) {
        binding.buttonRetry.isVisible = isRetryVisible
        // Cleared on both Start and End, so a new countdown never shows a stale value before its
        // first tick.
        binding.textTimer.text = ""
        binding.textTimer.isGone = isRetryVisible
    }

    private fun showResendTimer(seconds: Int?) {
        seconds?.let {
            // The count picks the plural form and is also its format argument; for 5 seconds both
            // are 5, and the result fills the retry description.
            val secondsText = resources.getQuantityString(
                R.plurals.from_second_plurals,
                it,
                it
            )
            binding.textTimer.text = getString(
                R.string.broker_account_otp_retry_description,
                secondsText
            )
            // Every tick re-enables input unless loading, which also lifts an earlier disable
            // from Expired.
            binding.keyboardView.isEnabled = !isLoading
        }
    }

    private fun handleTimerState(state: SmsTimerState) {
        when (state) {
            is SmsTimerState.Start -> {
                updateRetryVisibility(false)
            }
            is SmsTimerState.Tick -> {
                showResendTimer(state.seconds.toInt())
            }
            is SmsTimerState.End -> {
                updateRetryVisibility(true)
            }
            is SmsTimerState.Expired -> {
                showError(R.string.broker_account_otp_sms_expired)
                // Retry and timer visibility are left as they are here; only the keypad is locked.
                binding.keyboardView.isEnabled = false
            }
        }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BrokerOtpViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered again when it is recreated.
        viewModel.showModalProgress.observe(viewLifecycleOwner, Observer { setLoading(it) })
        viewModel.timerState.observe(viewLifecycleOwner, Observer { handleTimerState(it) })
        viewModel.code.observe(viewLifecycleOwner, Observer { showDigits(it) })

        // Runs after the observers are registered and uses viewModel for the toolbar close, keypad
        // and retry callbacks.
        initViews()
    }
}
