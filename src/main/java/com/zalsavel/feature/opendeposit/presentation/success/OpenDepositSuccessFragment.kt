/*
 * Shows the deposit-opened success screen and forwards both ways of leaving it to the view model.
 * The scope supplies the view model in installScope, and both the system back press and the return
 * button call returnRequested. View-model events are observed once the view exists, and vertical
 * system insets are applied to the root view.
 */
package com.zalsavel.feature.opendeposit.presentation.success

import android.content.Context
import android.os.Bundle
import android.view.View

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentOpenDepositSuccessBinding
import com.zalsavel.feature.opendeposit.di.OpenDepositSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets

import javax.inject.Inject

internal class OpenDepositSuccessFragment @Inject constructor(
    private val scope: OpenDepositSuccessScope,
) : BaseFragment(R.layout.fragment_open_deposit_success) {

    private val bindingDelegate = ViewBindingDelegate(this, FragmentOpenDepositSuccessBinding::class) { view }

    private val binding: FragmentOpenDepositSuccessBinding by bindingDelegate

    private lateinit var viewModel: OpenDepositSuccessViewModel

    /**
     * The view model exists only after this runs; the back callback and the view setup both depend
     * on it.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(OpenDepositSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The lambda reads viewModel only when back is pressed, not when the callback is
        // registered.
        addOnBackPressedCallback {
            viewModel.returnRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.addVerticalSystemWindowInsets()

        observe(viewModel.eventsQueue, ::onEvent)

        bindReturnButton()
    }

    private fun bindReturnButton() {
        // Does the same as the back press, so both exits behave alike.
        binding.containerReturn.setOnSingleClickListener {
            viewModel.returnRequested()
        }
    }
}
