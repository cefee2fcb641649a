/*
 * Shows the product offer details screen: it installs a DI scope to obtain its view model, binds
 * the view model's request handlers into an Epoxy controller, and hands every emitted view state
 * to that controller. The viewModel is assigned only in installScope, so that must have run before
 * onViewCreated reads it. Loading flags toggle a modal progress indicator, and queued one-off
 * events go to onEvent.
 */
package com.zalsavel.feature.productoffer.presentation.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.databinding.FragmentCommonProductOfferBinding
import com.zalsavel.feature.productoffer.di.ProductOfferScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withTint
import javax.inject.Inject

class ProductOfferDetailsFragment @Inject constructor(
    private val productOfferScope: ProductOfferScope
) : BaseFragment(R.layout.fragment_common_product_offer) {

    override val navigationArguments: ProductOfferDetailsFragmentArgs by navArgs()

    private lateinit var viewModel: ProductOfferDetailsViewModel

    private lateinit var epoxyController: OfferDetailsEpoxyController
    private val binding: FragmentCommonProductOfferBinding by viewBinding()

    override fun installScope() {
        // The navigation arguments are passed into the scope install, and the view model is taken
        // from the installed scope inside the block.
        productOfferScope.install(this, navigationArguments) {
            viewModel = getInstance(ProductOfferDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment instance lives on.
        viewModel.offerState.observe(viewLifecycleOwner, Observer {
            renderState(it)
        })
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            updateLoading(it)
        })

    }

    private fun setupViews() {
        // The controller is built only after viewModel exists, because each callback is a method
        // reference bound to that instance; the argument order must match the controller's
        // constructor parameters.
        epoxyController = OfferDetailsEpoxyController(
            viewModel::moreDepositInfoRequested,
            viewModel::moreAccumulationInfoRequested,
            viewModel::moreUkInfoRequested,

            viewModel::openDepositRequested,
            viewModel::openAccumulationRequested,
            viewModel::openUkRequested,
            viewModel::openBrokerRequested,
            viewModel::reloadOffersRequested,
            viewModel::hideProductOfferRequested
        )

        binding.toolbar.init(getString(R.string.product_offer_details_toolbar))
        // The safe call leaves a missing icon as null and tints an existing one with the brand
        // colour.
        binding.toolbar.navigationIcon = binding.toolbar.navigationIcon
            ?.withTint(getColor(R.color.brand_blue))
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.contentView.setController(epoxyController)
    }

    private fun updateLoading(loading: Boolean) {
        setShowModalProgress(loading)
    }

    private fun  renderState(state: ProductOfferDetailsViewState) {
        // Each new state replaces the controller's data, so the list is rebuilt from the full
        // state every time.
        epoxyController.setData(state)
    }
}
