/*
 * Drives the all-invoices screen: a toolbar with a subscriptions menu, an Epoxy list of invoice
 * groups, an empty-state stub, an update date, and loading, error and modal-progress states. The
 * view model is a lateinit that is assigned only in installScope, so that call must have run
 * before initViews touches it. After that, the fragment observes the view model's state, list,
 * date, progress and event queue. It forwards pay, reload and menu taps back to the view model.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.allinvoices.di.AllInvoicesScope
import com.zalsavel.feature.invoices.common.model.InvoiceUiGroup
import com.zalsavel.feature.invoices.databinding.FragmentInvoicesBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AllInvoicesFragment @Inject constructor(
    private val scope: AllInvoicesScope,
) : BaseFragment(R.layout.fragment_invoices) {

    private val binding by ViewBindingDelegate(this, FragmentInvoicesBinding::class) { view }
    private val args by navArgs<AllInvoicesFragmentArgs>()
    private lateinit var viewModel: AllInvoicesViewModel
    private lateinit var stateDelegate: ViewStateDelegate
    /**
     * The lambda reads viewModel only when a pay button is tapped, so creating the controller
     * before the lateinit is set does not touch it.
     */
    private val epoxyController = AllInvoicesEpoxyController { invoice -> viewModel.payInvoiceRequested(invoice) }

    override fun installScope() {
        // Hands the navigation arguments to the scope and takes the view model from it; this is
        // the only assignment of viewModel.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AllInvoicesViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        // The skeleton container is both the loading view and the source of the skeleton child
        // views.
        stateDelegate = ViewStateDelegate(
            contentView = binding.containerContent,
            loadingView = binding.containerSkeleton,
            errorView = binding.errorView,
            skeletonViews = binding.containerSkeleton.children.toList(),
        )
        initViews()
    }

    override val navigationArguments: AllInvoicesFragmentArgs
        get() = args

    private fun initToolbar() {
        binding.toolbar.init(
            title = getString(R.string.invoices_title),
            titleColor = getColor(R.color.black),
        )
        binding.toolbar.run {
            inflateMenu(R.menu.service_invoices_menu)
            setOnMenuItemClickListener { handleMenuItem(it) }
        }
    }

    private fun initViews() {
        initToolbar()
        binding.invoicesRecycler.setController(epoxyController)
        binding.errorView.setErrorButtonListener {
            viewModel.reloadInvoicesRequested()
        }
        // Each observer is bound to viewLifecycleOwner rather than the fragment, so it follows the
        // view's lifetime.
        viewModel.invoicesState.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.invoices.observe(viewLifecycleOwner, ::showInvoices)
        viewModel.updateDate.observe(viewLifecycleOwner, ::showUpdateDate)
        viewModel.modalProgressState.observe(viewLifecycleOwner, ::onModalProgressChanged)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.manage_subscriptions -> viewModel.manageSubscriptionsRequested()
        }
        // Returns true for every item, so menu ids not matched above still count as handled.
        return true
    }

    private fun showInvoices(state: List<InvoiceUiGroup>?) {
        // Null data is ignored and leaves the current list and visibility unchanged.
        state ?: return
        epoxyController.setData(state)
        // An empty list shows the stub and hides the recycler; for example, zero groups leaves the
        // stub visible and the recycler gone.
        binding.containerStub.isVisible = state.isEmpty()
        binding.invoicesRecycler.isGone = state.isEmpty()
    }

    /**
     * Any other LcenState subtype leaves the views as they are.
     */
    private fun onStateChanged(state: LcenState<Unit>) {
        when (state) {
            is LcenState.Content -> stateDelegate.showContent()
            LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Error -> stateDelegate.showError()
            else -> Unit
        }
    }

    private fun onModalProgressChanged(state: Boolean) {
        // showModalProgress is inherited from BaseFragment.
        showModalProgress = state
    }

    private fun showUpdateDate(date: String?) {
        binding.textUpdateDate.apply {
            setNonNullOrHide(date)
        }
    }
}
