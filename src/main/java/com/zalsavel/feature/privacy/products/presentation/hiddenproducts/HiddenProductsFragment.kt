/*
 * Shows hidden and archived products in a two-tab pager, both fed by one view model. The view
 * model is taken from the scope install callback. onViewCreated then builds the views and wires
 * pull-to-refresh. It also observes the event queue, modal progress, refresh flag and both widget
 * lists, pushing each list into its own Epoxy controller, which the pager adapter renders. A
 * navigation flag can open the archived tab first.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.databinding.FragmentHiddenProductsBinding
import com.zalsavel.feature.privacy.products.di.HiddenProductsScope
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.preferAppBarLayoutOnScroll
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class HiddenProductsFragment @Inject constructor(
    private val scope: HiddenProductsScope,
) : BaseFragment(R.layout.fragment_hidden_products) {

    private val binding: FragmentHiddenProductsBinding by viewBinding()

    override val navigationArguments: HiddenProductsFragmentArgs by navArgs()

    /**
     * Both controllers are fields, so they live as long as the fragment instance rather than its
     * view, and setupPager hands them to each new adapter.
     */
    private val productsController: HiddenProductsEpoxyController = HiddenProductsEpoxyController()

    private val archivedController: ArchivedProductsEpoxyController = ArchivedProductsEpoxyController()

    /**
     * Assigned only inside the installScope callback; any read before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HiddenProductsViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = it.getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRefreshListener()
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.showModalProgress.observe(viewLifecycleOwner) { show ->
            showModalProgress = show
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = it
        }

        viewModel.productWidgets.observe(viewLifecycleOwner) { productWidgets ->
            productsController.setData(productWidgets)
        }

        viewModel.archivedProductsWidgets.observe(viewLifecycleOwner) { archivedProducts ->
            archivedController.setData(archivedProducts)
        }
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            toolbar.init(
                title = getString(R.string.privacy_products_title),
                tintColor = getColor(R.color.black),
            )

            refresh.preferAppBarLayoutOnScroll(appbar)

            setupPager()
        }

        // Registers with the fragment's lifecycle, not viewLifecycleOwner, so the view model
        // follows the fragment itself.
        lifecycle.addObserver(viewModel)
    }

    private fun setupPager() {
        with(binding) {
            pager.adapter = PrivacyProductsViewPagerAdapter(
                productsController,
                archivedController,
            )

            // Titles match by position with the adapter's controllers: index 0 is hidden, index 1
            // is archived.
            pager.setupWithTabLayout(
                tabLayout = tabLayout,
                titlesRes = listOf(
                    R.string.privacy_tab_title_hidden,
                    R.string.privacy_tab_title_archived,
                ),
            )

            // Index 1 is the archived tab; passing false skips the scroll animation so the screen
            // opens directly on it.
            if (navigationArguments.showArchivedTab) {
                pager.setCurrentItem(1, false)
            }
        }
    }

    private fun setupRefreshListener() = with(binding) {
        refresh.setOnRefreshListener {
            // The spinner is not cleared here; it goes off only when the isRefreshing observer
            // receives false from the view model.
            viewModel.refreshRequested()
        }
    }
}
