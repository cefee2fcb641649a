/*
 * Screen that shows a broker tariff's details as an Epoxy list. installScope sets up the injected
 * scope with the navigation arguments and takes the view model from it. initViews reads viewModel
 * to wire the controller callbacks, so installScope must already have run by onViewCreated. Each
 * view state from the view model sets the modal progress flag and, except while loading, is handed
 * to the controller.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBrokerTariffDetailsBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerTariffDetailsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class BrokerTariffDetailsFragment @Inject constructor(
        private val scope: BrokerTariffDetailsScope,
) : BaseFragment(R.layout.fragment_broker_tariff_details) {

    private val navArgs: BrokerTariffDetailsFragmentArgs by navArgs<BrokerTariffDetailsFragmentArgs>()

    private val binding: FragmentBrokerTariffDetailsBinding by ViewBindingDelegate(
            this,
            FragmentBrokerTariffDetailsBinding::class
    ) { view }

    @Suppress("LateinitUsage")
    private lateinit var viewModel: BrokerTariffDetailsViewModel
    @Suppress("LateinitUsage")
    private lateinit var epoxyController: BrokerTariffDetailsEpoxyController

    override fun installScope() {
        // The scope is installed with this fragment's navigation arguments, and viewModel is
        // assigned inside the install block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(BrokerTariffDetailsViewModel::class.java, null)
        }
    }

    override val navigationArguments: BrokerTariffDetailsFragmentArgs get() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.run {
            // Because it observes with viewLifecycleOwner, updates stop when the view is
            // destroyed, so render does not reach a binding that is gone.
            viewState.observe(viewLifecycleOwner) { viewState ->
                render(viewState)
            }
        }
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            toolbar.init(getString(R.string.broker_product_details))
            toolbar.background = ColorDrawable(requireColorFromAttr(R.attr.color_bg_blue))
            // The controller gets method references, so a subheader tap calls onTermClicked with
            // the term index and the error button calls termsRequested again.
            epoxyController = BrokerTariffDetailsEpoxyController(
                    toggleClickListener = viewModel::onTermClicked,
                    errorButtonListener = viewModel::termsRequested
            )
            listTariffDetails.setController(epoxyController)
        }
    }

    private fun render(viewState: BrokerTariffDetailsViewState) {
        showModalProgress = viewState.lcenState.isLoading()
        // The controller gets data unless loading is in progress. While loading, the list keeps
        // the models it already shows.
        when (viewState.lcenState.asContentOrNull()) {
            // Non-content states reach the controller only when not loading. An error state, for
            // example, is passed on and becomes the error view.
            null -> if (!viewState.lcenState.isLoading()) epoxyController.setData(viewState)
            else -> epoxyController.setData(viewState)
        }
    }
}
