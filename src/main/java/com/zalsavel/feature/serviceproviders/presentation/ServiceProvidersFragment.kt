/*
 * Shows the providers of one payment category under a collapsing app bar with search and QR menu
 * items, plus a last-payments list and an Epoxy-driven provider list. The view model is created
 * inside the injected scope in installScope, which must have run before onViewCreated reads the
 * lateinit field. Category, QR availability and providers streams from the view model drive the
 * UI, user clicks go back to the view model, and queued one-off events are passed to onEvent. The
 * toolbar tint tracks whether the app bar is collapsed.
 */
package com.zalsavel.feature.serviceproviders.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.serviceproviders.R
import com.zalsavel.feature.serviceproviders.databinding.FragmentProvidersBinding
import com.zalsavel.feature.serviceproviders.di.ServiceProvidersScope
import com.zalsavel.feature.serviceproviders.presentation.controller.ServiceProvidersEpoxyController
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setMenuItemTint
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

internal class ServiceProvidersFragment @Inject constructor(
    private val scope: ServiceProvidersScope
) : BaseFragment(R.layout.fragment_providers), AppbarListenerBehavior.Listener{

    /**
     * These arguments are handed to scope.install, so the scope has them when it builds the view
     * model.
     */
    override val navigationArguments by navArgs<ServiceProvidersFragmentArgs>()

    /**
     * The lambda supplies the fragment's current view, so the binding can only be used while a
     * view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(
        this,
        FragmentProvidersBinding::class
    ) { view }
    private val binding: FragmentProvidersBinding by bindingDelegate

    private lateinit var viewModel: ServiceProvidersViewModel

    /**
     * Starts as expanded, so the toolbar is tinted white until onAppbarChanged reports a collapse.
     */
    private var appbarCollapsed: Boolean = false

    /**
     * Provider clicks from the list are routed through onProviderClicked to the view model.
     */
    private val epoxyController = ServiceProvidersEpoxyController(::onProviderClicked)

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ServiceProvidersViewModel::class.java, null)
        }
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateToolbarTint()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the tint on resume so the toolbar matches the stored collapse state when the
        // screen returns.
        updateToolbarTint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.category.observe(viewLifecycleOwner, ::bindCategory)
        viewModel.qrPaymentAvailable.observe(viewLifecycleOwner, ::updateQrMenuVisibility)
        viewModel.providers.observe(viewLifecycleOwner, ::updateProviders)
        observe(viewModel.eventsQueue, ::onEvent)

        // Registers this fragment to receive onAppbarChanged as the app bar collapses or expands.
        binding.viewAppbarChangeListener.setAppbarListenerBehavior(this)

        initViews()
    }

    private fun initViews() {
        binding.appbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.lastPayments.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        binding.serviceProviders.setController(epoxyController)
    }

    /**
     * Providers and their load state arrive together and go to the controller in one setData call.
     */
    private fun updateProviders(lce: Pair<List<ServiceProvider>, LcenState<Unit>>) {
        val (providers, lcenState) = lce
        epoxyController.setData(providers, lcenState)
    }

    private fun updateQrMenuVisibility(visible: Boolean) {
        // If the menu has no qr_scan item nothing is changed, but the tint is still updated below.
        binding.toolbar.menu.findItem(R.id.qr_scan)?.also { qrMenuItem ->
            qrMenuItem.setOnMenuItemClickListener(::onQrScanMenuClicked)
            qrMenuItem.isVisible = visible
        }

        // Reapplied so the QR item carries the current tint after its visibility changes.
        updateToolbarTint()
    }

    private fun onQrScanMenuClicked(menuItem: MenuItem): Boolean {
        viewModel.qrPaymentRequested()
        return true
    }

    /**
     * A null category is ignored and the toolbar keeps its previous title and search listener.
     */
    private fun bindCategory(category: PaymentCategory?) {
        category?.let {
            it.categoryIconUrl

            binding.toolbar.init(it.title)

            // Each category emission replaces the listener, so search always uses the latest
            // category.
            binding.toolbar.menu
                .findItem(R.id.search)
                .setOnMenuItemClickListener { item -> onSearchMenuClicked(it, item) }
        }
    }

    /**
     * Returning true marks the click as handled.
     */
    private fun onSearchMenuClicked(category: PaymentCategory, menuItem: MenuItem): Boolean {
        viewModel.findServiceRequested(category)
        return true
    }

    private fun onProviderClicked(provider: ServiceProvider) {
        viewModel.providerSelected(provider)
    }

    private fun updateToolbarTint() {
        // For example, collapsed true gives black icons on the light bar, false gives white; the
        // color is then applied to the toolbar and both menu items.
        val tintColorId = if (appbarCollapsed) R.color.black else R.color.white
        val tintColor = getColor(tintColorId)

        binding.toolbar.updateTint(tintColor)
        binding.toolbar.setMenuItemTint(R.id.search, tintColor)
        binding.toolbar.setMenuItemTint(R.id.qr_scan, tintColor)
    }
}
