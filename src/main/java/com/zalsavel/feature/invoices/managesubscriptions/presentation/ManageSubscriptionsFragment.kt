/*
 * Hosts the screen for adding or editing a subscription document. Navigation arguments and a view
 * model come from an injected scope installed before the views are set up. When the view is
 * created, the toolbar, both inputs and the action button forward user actions to the view model.
 * State flows back through render, and queued one-off events go to onEvent. In edit mode a toolbar
 * menu offers deletion behind a confirmation dialog.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentManageSubscriptionsBinding
import com.zalsavel.feature.invoices.managesubscriptions.di.ManageSubscriptionsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class ManageSubscriptionsFragment @Inject constructor(
    private val scope: ManageSubscriptionsScope
) : BaseFragment(R.layout.fragment_manage_subscriptions) {

    /**
     * Assigned only inside installScope's block; reading it before that block has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ManageSubscriptionsViewModel
    override val navigationArguments: ManageSubscriptionsFragmentArgs by navArgs()
    private val binding: FragmentManageSubscriptionsBinding by ViewBindingDelegate(
        this,
        FragmentManageSubscriptionsBinding::class
    ) { view }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ManageSubscriptionsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addVerticalSystemWindowInsets()
        initViews()
    }

    private fun initToolbar() {
        // The only other mode is CREATE_SUBSCRIPTION, which gets the add-document title and a
        // close icon instead of a back icon.
        val title = when (navigationArguments.mode) {
            EditMode.EDIT_SUBSCRIPTION -> getString(R.string.documents_document)
            else -> getString(R.string.documents_add_document)
        }
        val icon = when (navigationArguments.mode) {
            EditMode.EDIT_SUBSCRIPTION -> R.drawable.icon_back
            else -> R.drawable.icon_close
        }
        binding.toolbar.init(
            title = title,
            iconRes = icon,
            tintColor = binding.toolbar.getColor(R.color.black)
        )

        with(binding.toolbar) {
            // The delete menu is inflated only when editing, since creating has no stored
            // subscription to remove.
            if (navigationArguments.mode == EditMode.EDIT_SUBSCRIPTION) {
                inflateMenu(R.menu.edit_subscription_menu)
                // Every menu click goes to onMenuItemClicked, whose result tells the toolbar
                // whether the click was handled.
                setOnMenuItemClickListener { this@ManageSubscriptionsFragment.onMenuItemClicked(it) }
            }
        }
    }

    private fun initViews() {
        initToolbar()
        setupInputs()
        // The action button only signals the request; the view model decides what continuing means
        // for the current mode.
        binding.buttonAction.clickListener = {
            viewModel.continueRequested()
        }
        // Observers are attached after all listeners and the toolbar are set up, so the first
        // render finds the views already configured.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun setupInputs() {
        // The formatted input's completeness flag is forwarded with the text, so the view model
        // can tell when the number is fully entered.
        binding.inputDocumentNumber.formattedChangeListener = { newText, isComplete ->
            viewModel.updateDocumentNumberRequested(newText, isComplete)
        }
        // The name input's completeness flag is dropped; only the text reaches the view model.
        binding.inputSubscriptionName.formattedChangeListener = { newText, _ ->
            viewModel.updateSubscriptionNameRequested(newText)
        }
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete_subscription -> {
                confirmDelete()
            }
        }
        // Returns true for any item id, so every menu click counts as handled even when it matches
        // no case.
        return true
    }

    private fun render(state: ManageSubscriptionsViewState) {
        // The modal progress mirrors the action state's loading flag. It shows while the action
        // loads and hides once it settles.
        setShowModalProgress(state.actionState.isLoading)
        binding.inputDocumentNumber.setState(state.documentInputState)
        binding.inputSubscriptionName.setState(state.subscriptionInputState)
        binding.buttonAction.setState(state.actionButtonState)
    }

    private fun confirmDelete() {
        // The view model's delete request is the confirmation callback, so deletion starts only
        // after the user confirms in the dialog.
        show(
            createDeleteDocumentDialog(viewModel::deleteSubscriptionRequested),
            "delete_document_dialog"
        )
    }
}
