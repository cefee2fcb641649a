/*
 * Hosts the deposit-opening confirmation screen: a list rendered by an Epoxy controller, wired to
 * a view model taken from an injected scope. The view model's whole view state goes to the
 * controller. Separate boolean streams toggle the inline progress bar and the base fragment's
 * modal progress. Link taps open a browser dialog, and the proceed action calls straight into the
 * view model.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentOpenDepositConfirmBinding
import com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class OpenDepositConfirmFragment @Inject constructor(
    private val scope: OpenDepositConfirmScope
) : BaseFragment(R.layout.fragment_open_deposit_confirm) {

    private val binding by ViewBindingDelegate(this, FragmentOpenDepositConfirmBinding::class) { view }
    private lateinit var viewModel: OpenDepositConfirmViewModel
    private lateinit var epoxyController: OpenDepositConfirmEpoxyController

    override fun installScope() {
        scope.install(this) {
            // The view model comes from the installed scope here. It must be assigned before
            // onViewCreated, because the lateinit reads there throw if it is not.
            viewModel = it.getInstance(OpenDepositConfirmViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing because the view-state observer calls setData on
        // epoxyController, which exists only after initViews.
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::updateModalProgress)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        viewModel.showProgressBar.observe(viewLifecycleOwner, ::updateProgressBar)
    }

    private fun initViews() {
        epoxyController = OpenDepositConfirmEpoxyController(
            onLinkClicked = ::openLink,
            onProceedRequested = viewModel::proceedRequested
        )

        binding.root.addVerticalSystemWindowInsets()

        binding.toolbar.init(
            title = getString(R.string.open_deposit_confirm_toolbar_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.black)
        )

        binding.contentView.setController(epoxyController)
    }

    private fun updateProgressBar(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun updateModalProgress(progress: Boolean) {
        // Passes the flag to the base fragment's modal progress property rather than to a view in
        // this layout.
        showModalProgress = progress
    }

    private fun openLink(link: String) {
        showOpenBrowserDialog(link)
    }

    private fun renderViewState(viewState: OpenDepositConfirmViewState) {
        epoxyController.setData(viewState)
    }
}
