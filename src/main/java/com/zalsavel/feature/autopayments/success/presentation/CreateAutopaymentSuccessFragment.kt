/*
 * Shows the result screen after an autopayment is created. It reads the title, optional message
 * and back destination from the navigation arguments and fills the layout with them. Every way of
 * leaving the screen goes to the view model: the system back press, the back image and the button
 * all call closeRequested. The view model comes from the DI scope, which is installed with this
 * fragment and its arguments.
 */
package com.zalsavel.feature.autopayments.success.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.di.CreateAutopaymentSuccessScope
import com.zalsavel.feature.autopayments.databinding.FragmentCreateAutopaymentSuccessResultBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

import javax.inject.Inject

class CreateAutopaymentSuccessFragment @Inject constructor(
    private val scope: CreateAutopaymentSuccessScope,
) : BaseFragment(R.layout.fragment_create_autopayment_success_result) {

    override val navigationArguments: CreateAutopaymentSuccessFragmentArgs by navArgs()

    /**
     * lateinit and assigned only inside the install block. A back or click callback that fires
     * before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CreateAutopaymentSuccessViewModel

    private val binding: FragmentCreateAutopaymentSuccessResultBinding by viewBinding()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CreateAutopaymentSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach so that a system back press also ends in closeRequested, the same
        // as the on-screen controls.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        initViews()
    }

    private fun initViews() {
        binding.run {
            resultTitle.text = navigationArguments.title
            // The message view is hidden for both null and empty text. For example, message = ""
            // makes isNullOrEmpty true, so isVisible becomes false and the view is gone.
            resultMessage.isVisible = navigationArguments.message.isNullOrEmpty().not()
            resultMessage.text = navigationArguments.message
            navigateBackImage.setOnSingleClickListener { viewModel.closeRequested() }
            navigateBackButton.setText(getButtonText())
            navigateBackButton.setOnSingleClickListener { viewModel.closeRequested() }
        }
    }

    /**
     * Returns a string resource id for setText. PAYMENTS gets the payments label, and any other
     * back destination gets the products label.
     */
    private fun getButtonText() =
        when (navigationArguments.backNavigation) {
            MoneyOperationResultBackNavigation.PAYMENTS -> R.string.create_autopayment_create_success_button_payments
            else -> R.string.create_autopayment_create_success_button_products
        }
}
