/*
 * Screen for opening a deposit: it gets its view model from the injected scope, passes each user
 * action from an Epoxy controller straight to a view model method, and redraws from the view
 * model's state. The view model is assigned only inside installScope's callback, so initViews,
 * onStart and onViewCreated all depend on that having run first. Events from the view model go
 * through onEvent, and view state goes through render.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentOpenDepositBinding
import com.zalsavel.feature.opendeposit.di.OpenDepositScope
import com.zalsavel.feature.opendeposit.presentation.ShowAccumulationDetails
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.loading.lottie.setAnimationByUserType
import javax.inject.Inject

class OpenDepositFragment @Inject constructor(
    private val scope: OpenDepositScope,
) : BaseFragment(R.layout.fragment_open_deposit) {

    /**
     * The lambda hands the fragment's current view to the delegate, so binding is only usable
     * while a view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentOpenDepositBinding::class) { view }
    private val navArgs by navArgs<OpenDepositFragmentArgs>()

    /**
     * These same arguments are passed to scope.install, so the view model is built for this
     * navigation request.
     */
    override val navigationArguments: OpenDepositFragmentArgs get() = navArgs

    private lateinit var viewModel: OpenDepositViewModel
    private lateinit var epoxyController: OpenDepositEpoxyController

    private fun initViews() {
        // This runs after installScope has set viewModel, because every callback is a method
        // reference bound to that instance.
        epoxyController = OpenDepositEpoxyController(
            onWithdrawalEnabled = viewModel::withdrawalEnabled,
            onRefillEnabled = viewModel::refillEnabled,
            onCurrencyChanged = viewModel::currencyChanged,
            onAmountChanged = viewModel::amountChanged,
            onAmountIncreased = viewModel::amountIncreased,
            onPeriodIndexChanged = viewModel::periodIndexChanged,
            onAccrualProductToggled = viewModel::accrualProductToggled,
            onAccrualProductSelected = viewModel::accrualProductSelected,
            onAccrualProductRefreshed = viewModel::refreshAccrualProductsRequested,
            onEmptyAccumulationDetailsRequested = viewModel::emptyAccumulationDetailsRequested,
            onSourceToggled = viewModel::sourceProductToggled,
            onSourceSelected = viewModel::sourceProductSelected,
            onRefreshSourceRequested = viewModel::refreshSourceProductsRequested,
            onRefreshAvailableDepositsRequested = viewModel::refreshAvailableDepositsRequested,
            onAvailableDepositPositionChanged = viewModel::availableDepositSelected,
            onRefreshExchangeRatesRequested = viewModel::refreshExchangeRatesRequested,
            onProceedRequested = viewModel::proceedRequested,
            onRetryRequested = viewModel::retryRequested,
            onAccrualMethodSelected = viewModel::onAccrualMethodSelected,
            onAccrualMethodToggled = viewModel::onAccrualMethodToggled,
        )
        with(binding) {
            toolbar.init(
                getString(R.string.open_deposit_toolbar_title),
                R.drawable.icon_close,
                getColor(R.color.black)
            )
            // The controller is attached before any state arrives, and each later render only
            // calls setData on it.
            contentView.setController(epoxyController)
            root.addVerticalSystemWindowInsets()
        }
    }

    private fun render(state: OpenDepositViewState) {
        epoxyController.setData(state)

        // The spinner shows only for the Loading state, and every other lcenState hides it.
        binding.progressBar.isVisible = state.lcenState is LcenState.Loading
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The null second argument asks the scope for the unnamed binding of
            // OpenDepositViewModel.
            viewModel = it.getInstance(OpenDepositViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowAccumulationDetails -> {
                // Only this event is handled here, and all others fall through to the base class.
                showOpenBrowserDialog(event.url)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from the background, so toggles are reset
        // each time the screen becomes visible again.
        viewModel.resetToggles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the viewState observer, since render uses the lateinit
        // epoxyController and can run as soon as observation begins.
        initViews()

        // The premium flag only selects which loading animation the progress bar plays.
        viewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
            binding.progressBar.setAnimationByUserType(isPremium)
        }
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
    }
}
