/*
 * Shows the invoices of one service, with the service name as toolbar title, an add-document
 * button and a subscriptions menu entry. The injected scope supplies the view model. View model
 * state drives the list controller, the button visibility and the modal progress. List clicks,
 * menu picks and button taps go back to the view model as requests, and the invoices are reloaded
 * on every resume.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentServiceInvoicesBinding
import com.zalsavel.feature.invoices.serviceinvoices.di.ServiceInvoicesScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class ServiceInvoicesFragment @Inject constructor(
    private val scope: ServiceInvoicesScope,
) : BaseFragment(R.layout.fragment_service_invoices) {

    override var isDarkStatusBarIcons: Boolean = true

    override val navigationArguments: ServiceInvoicesFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentServiceInvoicesBinding::class) { view }

    /**
     * Assigned only in installScope, so any code that reads it before that call fails on the
     * uninitialized lateinit.
     */
    private lateinit var viewModel: ServiceInvoicesViewModel

    /**
     * The lambdas read viewModel only when a click fires, which lets the controller be built
     * during construction while viewModel is still unassigned.
     */
    private val controller = ServiceInvoicesController(
        onPayClick = { viewModel.invoiceActionRequested(it) },
        onDetailsClick = { viewModel.invoiceActionRequested(it) },
        onReloadClick = { viewModel.reloadInvoicesRequested() },
    )

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            toolbar.init(
                title = navigationArguments.serviceName,
                titleColor = getColor(R.color.black),
            )

            buttonAddDocument.setOnSingleClickListener { viewModel.addDocumentRequested() }

            invoicesRecycler.setController(controller)

            toolbar.inflateMenu(R.menu.service_invoices_menu)
            toolbar.setOnMenuItemClickListener(::handleMenuItem)

            // This is tied to viewLifecycleOwner rather than the fragment, so observation follows
            // the lifetime of the view.
            viewModel.state.observe(viewLifecycleOwner) { showState(it) }
            observe(viewModel.eventsQueue, ::onEvent)
        }
    }

    /**
     * Every item is reported as handled by returning true, even ids that are not matched below.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.manage_subscriptions -> viewModel.manageSubscriptionsRequested()
        }
        return true
    }

    private fun showState(state: ServiceInvoicesViewState) {
        controller.setData(state)
        // An error in the invoice state hides both the add button and its divider. Any other state
        // shows them both.
        binding.buttonAddDocument.visibility = if (state.invoicesState.isError()) View.GONE else View.VISIBLE
        binding.buttonBottomDivider.visibility = if (state.invoicesState.isError()) View.GONE else View.VISIBLE
        setShowModalProgress(state.showModalProgress)
    }

    override fun installScope() {
        // This assigns viewModel from the scope, using the navigation arguments. Everything that
        // touches viewModel depends on this having run first.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ServiceInvoicesViewModel::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included, so coming back from another screen
        // refreshes the list.
        viewModel.reloadInvoicesRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
