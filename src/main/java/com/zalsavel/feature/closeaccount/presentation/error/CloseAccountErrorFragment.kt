/*
 * Shows the close-account error screen and sends both the system back action and a tap on the back
 * container to the view model's navigateBackRequested, so either path returns the user to the
 * products screen. installScope assigns viewModel from the injected scope, and the back callback
 * and click listener both read it, so they rely on that assignment having happened before they
 * run.
 */
package com.zalsavel.feature.closeaccount.presentation.error

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.databinding.FragmentCloseAccountErrorBinding
import com.zalsavel.feature.closeaccount.di.CloseAccountErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class CloseAccountErrorFragment @Inject constructor(
    private val scope: CloseAccountErrorScope
) : BaseFragment(R.layout.fragment_close_account_error) {

    /**
     * Being lateinit, reading this before installScope has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CloseAccountErrorViewModel

    // The binding is created from this fragment's view.
    private val binding by ViewBindingDelegate(this, FragmentCloseAccountErrorBinding::class) { view }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CloseAccountErrorViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Routes system back through the view model so it reaches the same destination as the
        // on-screen back container.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.containerErrorBack.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }
    }
}
