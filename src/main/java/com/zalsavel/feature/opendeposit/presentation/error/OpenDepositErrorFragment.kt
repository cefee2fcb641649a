/*
 * Shows the open-deposit failure screen, with an error text, an optional reload button, a chat
 * button and a return control. The view model comes from the injected scope, taps and back presses
 * are forwarded to it, and each state it emits is drawn onto the binding. One-off events from the
 * view model's queue are observed alongside the state.
 */
package com.zalsavel.feature.opendeposit.presentation.error

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.design.kit.components.tapicon.state
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentOpenDepositErrorBinding
import com.zalsavel.feature.opendeposit.di.OpenDepositErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class OpenDepositErrorFragment @Inject constructor(
    private val scope: OpenDepositErrorScope
) : BaseFragment(R.layout.fragment_open_deposit_error) {

    /**
     * Set in installScope, which must have run before onViewCreated reads it.
     */
    private lateinit var viewModel: OpenDepositErrorViewModel

    private val binding: FragmentOpenDepositErrorBinding by ViewBindingDelegate(
        this,
        FragmentOpenDepositErrorBinding::class
    ) { view }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(OpenDepositErrorViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(this, viewModel.eventsQueue, ::onEvent)

        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        buttonReload.setOnSingleClickListener(viewModel::reloadRequested)
        buttonChat.setOnSingleClickListener(viewModel::openChatRequested)
        containerReturn.setOnSingleClickListener(viewModel::returnRequested)

        // Lets the link spans built into the description respond to taps.
        textDescription.movementMethod = LinkMovementMethod.getInstance()

        // System back does the same as the return control: it refetches deposits and goes to
        // products.
        addOnBackPressedCallback {
            viewModel.returnRequested()
        }
    }

    private fun renderState(viewState: OpenDepositErrorViewState) = with(binding) {
        textDescription.text = viewState.description

        // The reload button is offered only for rejected operations; a null state hides it and
        // skips styling it.
        buttonReload.isVisible = viewState.buttonReloadViewState != null
        viewState.buttonReloadViewState?.let(buttonReload::state)

        buttonChat.state(viewState.buttonChatViewState)
    }
}
