/*
 * Shows the confirmation screen after an account is closed. Both the system back press and the
 * back text call the view model's navigateBackRequested. The view model is only assigned inside
 * installScope, so both handlers depend on that having run before they fire.
 */
package com.zalsavel.feature.closeaccount.presentation.success

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.closeaccount.R.layout
import com.zalsavel.feature.closeaccount.databinding.FragmentCloseAccountSuccessBinding
import com.zalsavel.feature.closeaccount.di.CloseAccountSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class CloseAccountSuccessFragment @Inject constructor(
    private val scope: CloseAccountSuccessScope
) : BaseFragment(layout.fragment_close_account_success) {

    /**
     * The delegate resolves the binding against the fragment's view, so it can only be used once
     * the view exists; this is why initViews runs from onViewCreated.
     */
    private val binding: FragmentCloseAccountSuccessBinding by ViewBindingDelegate(
        this,
        FragmentCloseAccountSuccessBinding::class
    ) { view }

    override val navigationArguments by navArgs<CloseAccountSuccessFragmentArgs>()

    /**
     * Reading this before installScope assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CloseAccountSuccessViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel =
                getInstance(CloseAccountSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, so the property need not be set at
        // attach time.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()

        textBack.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }

        // A null or "" id hides the message, and any other value, even one character, shows it.
        textInfoMessages.isVisible = if (navigationArguments.destinationProductId.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }
}
