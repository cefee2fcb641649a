/*
 * Screen showing exchange rates: installScope obtains the view model from the injected scope, then
 * onViewCreated sets up the toolbar, insets and the Epoxy controller and starts observing the view
 * model's LCEN state. Loading and None run the skeleton animation, Content hands the list to the
 * controller, and Error leaves the screen through back navigation. The controller's exchange
 * button opens the currency-exchange screen with an analytics event when the feature toggle is on,
 * and otherwise opens an internal-transfer screen.
 */
package com.zalsavel.feature.exchangerates.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.feature.exchangerates.databinding.FragmentExchangeRatesBinding
import com.zalsavel.feature.exchangerates.di.ExchangeRatesScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class ExchangeRatesFragment @Inject constructor(
    private val scope: ExchangeRatesScope,
    internal val features: Features,
    internal val internalTransferNavigator: InternalTransferNavigator,
    internal val currencyExchangeNavigator: CurrencyExchangeNavigator,
    internal val analyticsHandler: ExchangeRatesAnalyticsHandler
) : BaseFragment(R.layout.fragment_exchange_rates) {

    /**
     * Assigned inside installScope's install block; it must have run before onViewCreated, which
     * reads it.
     */
    private lateinit var viewModel: ExchangeRatesViewModel

    private val binding: FragmentExchangeRatesBinding by ViewBindingDelegate(
        this,
        FragmentExchangeRatesBinding::class
    ) { view }

    /**
     * One controller instance is created on first access; initViews attaches it and renderState
     * later feeds the same instance with data.
     */
    private val epoxyControllerLazy =
        androidLazy {
            ExchangeRatesEpoxyController(
                exchangeMoneyClickListener = {
                    if (flipperPointIsEnabled(features.currencyExchangeFeature)) {
                        analyticsHandler.onExchangeMoneyOpened()
                        currencyExchangeNavigator.pushCurrencyExchangeScreen()
                    } else {
                        internalTransferNavigator.pushNew(
                            getString(R.string.transfers_internal_transfer_screen_title)
                        )
                    }
                }
            )
        }

    private val epoxyController: ExchangeRatesEpoxyController
        get() = epoxyControllerLazy.value


    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ExchangeRatesViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // renderState only runs while the binding's view exists.
        viewModel.lcenStateLive.observe(viewLifecycleOwner, Observer { renderState(it) })
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            recyclerViewContent.addBottomSystemWindowInset()

            toolbar.init(
                title = getString(R.string.exchange_rates_title),
                titleColor = requireColorFromAttr(R.attr.color_text_inverted)
            )

            recyclerViewContent.setController(epoxyController)
        }
    }

    private fun renderState(state: LcenState<List<ExchangeRate>>) {
        with(binding) {
            // Visibility is recomputed on each state: the skeleton shows only for Loading and the
            // list only for Content, so Error hides both and None hides both as well.
            skeleton.isVisible = state is LcenState.Loading
            recyclerViewContent.isVisible = state is LcenState.Content

            // Stopping first means each render starts from a stopped skeleton; only the None and
            // Loading branch restarts it.
            skeleton.stopLoading()

            when (state) {
                LcenState.None, LcenState.Loading -> skeleton.startLoading()
                is LcenState.Error -> {
                    // An error closes the screen via the activity's back handling instead of
                    // showing a message.
                    requireActivity().onBackPressed()
                }
                is LcenState.Content -> epoxyController.setData(state.value)
            }
        }
    }
}
