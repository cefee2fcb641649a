/*
 * Shows the screen that confirms a statement was sent, with a title built from the email passed in
 * navigation arguments and a back action that returns to the products screen. installScope fills
 * the lateinit viewModel from the injected scope. The back click handler uses that viewModel, so
 * installScope must have run before the user can tap it. onViewCreated only reads the binding and
 * arguments and sets up the view; all navigation goes through the view model.
 */
package com.zalsavel.feature.statement.presentation.success

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.databinding.FragmentStatementSuccessBinding
import com.zalsavel.feature.statement.di.StatementSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

class StatementSuccessFragment @Inject constructor(
    private val scope: StatementSuccessScope
) : BaseFragment(R.layout.fragment_statement_success) {
    private lateinit var viewModel: StatementSuccessViewModel

    override val navigationArguments: StatementSuccessFragmentArgs by navArgs()
    /**
     * Binding is resolved from the fragment's view through the delegate, so it is usable only
     * while that view exists, from onViewCreated onward.
     */
    private val binding: FragmentStatementSuccessBinding by ViewBindingDelegate(
        this,
        FragmentStatementSuccessBinding::class
    ) { view }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(StatementSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the top system window inset to the root so the content is offset for the top
        // system bar.
        binding.root.addTopSystemWindowInset()

        // The email from the arguments is substituted into the localized string's format
        // placeholder.
        binding.textTitle.text =
            getString(R.string.statement_enter_email_success, navigationArguments.email)

        // The fragment does not navigate itself; the click is forwarded to the view model, which
        // owns the navigator.
        binding.textBack.setOnSingleClickListener {
            viewModel.toProductsScreen()
        }
    }
}
