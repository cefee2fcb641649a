/*
 * Runs the one-time-code entry screen for closing an account: keypad, delete, retry, toolbar and
 * back-press input all go to CloseAccountOtpViewModel, and the fragment only renders what the view
 * model exposes. installScope builds the view model from the injected scope using the navigation
 * arguments. Because viewModel is lateinit, installScope has to run before onViewCreated, which
 * subscribes to the view model's LiveData for the entered code, modal progress and SMS timer
 * state. Event queue items go to onEvent.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.databinding.FragmentCloseAccountOtpBinding
import com.zalsavel.feature.closeaccount.di.BrokerOtpScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CloseAccountOtpFragment @Inject constructor(
    private val scope: BrokerOtpScope
) : BaseFragment(R.layout.fragment_close_account_otp) {

    private val navArgs: CloseAccountOtpFragmentArgs by navArgs()
    private val binding: FragmentCloseAccountOtpBinding by ViewBindingDelegate(
        this,
        FragmentCloseAccountOtpBinding::class
    ) { view }
    override val navigationArguments: CloseAccountOtpFragmentArgs
        get() = navArgs

    private lateinit var viewModel: CloseAccountOtpViewModel

    override fun installScope() {
        // The scope is installed with this fragment and its parsed arguments, and the view model
        // is resolved inside that block, so it shares the same scope.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CloseAccountOtpViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        // These observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::setModalProgress)
        viewModel.timerState.observe(viewLifecycleOwner, ::handleTimerState)
        viewModel.code.observe(viewLifecycleOwner, ::showCode)
        initViews()
    }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.account_close_toolbar),
            tintColor = getColor(R.color.white),
            onNavigationClick = viewModel::closeRequested
        )
        // System back uses the same closeRequested handler as the toolbar arrow, so both exits
        // behave alike.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
        binding.keyboardView.setupRightButton(R.drawable.icon_delete_black) {
            viewModel.deleteSymbolRequested()
        }
        // Digits are not kept in the view; each key press goes to the view model, which publishes
        // the new code back through code and showCode.
        binding.keyboardView.keyClickListener = viewModel::addSymbolRequested
        binding.textRetry.setOnSingleClickListener {
            viewModel.retryRequested()
        }
    }

    private fun showCode(code: String?) {
        // A null code clears the OTP view instead of failing.
        binding.otpView.setDigits(code.orEmpty())
    }

    private fun setModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun handleTimerState(smsTimerState: SmsTimerState) {
        // Start hides the retry link, Tick refreshes the countdown, End shows the retry link and
        // hides the timer, and Expired leaves the view as it is.
        when (smsTimerState) {
            is SmsTimerState.Start -> setRetryVisible(false)
            is SmsTimerState.Tick -> showTimer(smsTimerState.seconds.toInt())
            is SmsTimerState.End -> setRetryVisible(true)
            SmsTimerState.Expired -> Unit
        }
    }

    private fun setRetryVisible(visible: Boolean) {
        binding.textRetry.isVisible = visible
        // The timer text is cleared on both Start and End, so a countdown left over from the
        // previous round is never shown.
        binding.textTimer.text = ""
        binding.textTimer.isGone = visible
    }

    private fun showTimer(time: Int) {
        // The count is used twice: to pick the plural form and as its format argument. For
        // example, 5 selects the form for five and inserts 5, and that phrase then fills the retry
        // description.
        val plurals = resources.getQuantityString(R.plurals.from_second_plurals, time, time)
        binding.textTimer.text = getString(R.string.account_close_otp_retry_description, plurals)
    }
}
