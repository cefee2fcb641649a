/*
 * Shows a user's document subscriptions and lets them add or edit one. The view model comes from
 * the injected scope in installScope. onViewCreated builds the state delegate, and initViews wires
 * clicks to view model requests and subscribes to its state and event queue. Each state switches
 * between skeleton, error and content views, and list clicks go back to the view model as edit
 * requests. A ShowAddSubscription event opens a bottom sheet of document buttons, and every other
 * event goes to the base fragment.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentSubscriptionsBinding
import com.zalsavel.feature.invoices.subscriptions.di.SubscriptionsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class SubscriptionsFragment @Inject constructor(
    private val subscriptionsScope: SubscriptionsScope,
) : BaseFragment(R.layout.fragment_subscriptions) {
    /**
     * The binding is created from the fragment's root view, so it is only usable while that view
     * exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentSubscriptionsBinding::class) { view }

    /**
     * Assigned only inside installScope, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SubscriptionsViewModel

    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * Built at field initialisation, but the lambda reads viewModel only when an item is clicked,
     * after installScope has assigned it.
     */
    private val controller = SubscriptionsController { document, subscription ->
        viewModel.editDocumentRequested(document, subscription)
    }

    /**
     * Kept so that the dialog's button actions can dismiss it; each action reads this field when
     * clicked, not when the button is built.
     */
    private var addSubscriptionDialog: AddSubscriptionBottomSheetDialog? = null

    override var isDarkStatusBarIcons: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton container is the loading view, and its direct children are passed as the
        // skeleton views it animates.
        stateDelegate = ViewStateDelegate(
            contentView = binding.containerContent,
            loadingView = binding.containerSkeleton,
            errorView = binding.errorView,
            skeletonViews = binding.containerSkeleton.children.toList()
        )

        initViews()
    }

    override fun installScope() {
        subscriptionsScope.install(this) {
            viewModel = getInstance(SubscriptionsViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.subscriptions_title),
            titleColor = getColor(R.color.black)
        )

        binding.buttonAddDocument.setOnSingleClickListener { viewModel.chooseDocumentRequested() }

        binding.documentsRecycler.setController(controller)

        binding.errorView.setErrorButtonListener { viewModel.reloadDocumentsRequested() }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // renderState never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner, Observer { renderState(it) })
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: SubscriptionsViewState) {
        // None leaves whatever view is currently shown unchanged.
        when (state.documentsState) {
            LcenState.Loading -> {
                stateDelegate.showLoading()
            }
            is LcenState.Error -> {
                stateDelegate.showError()
            }
            is LcenState.Content -> {
                // Data is handed to the controller before content is revealed, so the list is
                // never shown empty first.
                controller.setData(state.documents)
                stateDelegate.showContent()
            }
            LcenState.None -> Unit
        }
    }

    override fun onEvent(event: Event) {
        if (event is ShowAddSubscription) {
            showAddSubscriptionDialog(event)
        } else {
            super.onEvent(event)
        }
    }

    private fun showAddSubscriptionDialog(subscription: ShowAddSubscription) {

        val dialog = AddSubscriptionBottomSheetDialog()
        // One button per document, in the order received; a null name or icon URL becomes an empty
        // string.
        val buttons = subscription.documents.map {
            AddSubscriptionBottomSheetDialog.Button(
                text = it.name ?: "",
                iconUrl = it.iconUrl ?: "",
                action = {
                    addSubscriptionDialog?.dismiss()
                    viewModel.addDocumentRequested(it)
                }
            )
        }
        dialog.setButtons(
            buttons = buttons
        )
        // The dialog is shown before the field is set, which is safe because no button can be
        // tapped until after this method returns.
        show(dialog, "choose_document_dialog")
        addSubscriptionDialog = dialog
    }

}
