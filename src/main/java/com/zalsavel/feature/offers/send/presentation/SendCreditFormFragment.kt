/*
 * Shows the result of sending a credit form and passes its button taps to SendCreditFormViewModel.
 * The view model is obtained when the scope is installed. onViewCreated then wires the click
 * listeners and subscribes to the event queue and to the state, close-button label and error-text
 * streams. The agree and close buttons both request cancellation, while retry requests that the
 * data be sent again.
 */
package com.zalsavel.feature.offers.send.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentSendCreditFormBinding
import com.zalsavel.feature.offers.send.di.SendFormScope
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

internal class SendCreditFormFragment @Inject constructor(
    private val scope: SendFormScope
) : BaseFragment(
    R.layout.fragment_send_credit_form
) {

    override val navigationArguments: SendCreditFormFragmentArgs by navArgs()
    private val binding by viewBinding<FragmentSendCreditFormBinding>()

    override fun installScope() {
        // Passes the navigation arguments when installing the scope. viewModel is assigned inside
        // this block, so the block must have run before onViewCreated touches the view model.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(SendCreditFormViewModel::class.java, null)
        }
    }

    /**
     * Reading this before installScope has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SendCreditFormViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and do not reach
        // a stale binding.
        viewModel.sendFrom.observe(viewLifecycleOwner, ::renderState)
        viewModel.buttonName.observe(viewLifecycleOwner, ::setCloseButtonText)
        viewModel.textError.observe(viewLifecycleOwner, ::setErrorText)
    }

    private fun initViews() {
        binding.buttonAgree.setOnClickListener(::onAgreeClick)
        binding.buttonClose.setOnClickListener(::onCloseClick)
        binding.buttonRetry.setOnClickListener(::onRetryClick)
    }

    private fun onAgreeClick(v: View) {
        viewModel.cancelRequested()
    }

    private fun onCloseClick(v: View) {
        viewModel.cancelRequested()
    }

    private fun onRetryClick(v: View) {
        viewModel.dataSendRequested()
    }

    private fun renderState(viewState: SendCreditFormViewState) {
        // Modal progress follows every state. The three containers change only when isResult is
        // true, so a state where it is false leaves their visibility as it was.
        setShowModalProgress(viewState.showModalProgress)
        with(viewState) {
            if (isResult) {
                binding.containerError.isVisible = showError
                binding.containerNextSteps.isVisible = showNextSteps
                binding.layoutCheckingData.isVisible = showCheckingData
            }
        }
    }

    private fun setErrorText(value: String) {
        binding.textError.text = value
    }

    private fun setCloseButtonText(value: String) {
        binding.buttonClose.text = value
    }
}
