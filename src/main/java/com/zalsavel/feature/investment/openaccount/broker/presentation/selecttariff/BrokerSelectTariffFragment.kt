/*
 * Runs the screen for picking a broker-account tariff. installScope resolves the view model from
 * an injected scope using the navigation arguments. onViewCreated then subscribes to the view
 * model's event queue, modal-progress flag and view state. Each view state feeds the Epoxy list
 * controller, whose callbacks are view-model methods, and the continue button. Events become
 * restriction, info or IIA bottom sheets whose actions call back into the view model, and other
 * events go to the base fragment. viewModel is lateinit and assigned only in installScope, so that
 * call must come before onViewCreated.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBrokerAccountSelectTariffBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerSelectTariffScope
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.showRestrictionBottomSheet
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

internal class BrokerSelectTariffFragment @Inject constructor(
    private val scope: BrokerSelectTariffScope
) : BaseFragment(R.layout.fragment_broker_account_select_tariff) {

    private val navArguments by navArgs<BrokerSelectTariffFragmentArgs>()

    /**
     * Overrides the base property with the navArgs-backed value, so installScope passes these same
     * arguments to the scope.
     */
    override val navigationArguments: BrokerSelectTariffFragmentArgs
        get() = navArguments

    private val binding: FragmentBrokerAccountSelectTariffBinding by ViewBindingDelegate(
        this,
        FragmentBrokerAccountSelectTariffBinding::class
    ) { view }

    private lateinit var epoxyController: BrokerProductCatalogEpoxyController
    private lateinit var viewModel: BrokerSelectTariffViewModel

    override fun installScope() {
        // The lambda runs against the installed scope, which is where the view model is looked up
        // with a null second argument.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(BrokerSelectTariffViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.ShowRestrictionDialog -> {
                // The sheet's three actions map in order to showing offices, opening chat and
                // cancelling in the view model.
                showRestrictionBottomSheet(
                    event.restriction,
                    viewModel::showOfficesScreenRequested,
                    viewModel::showChatScreenRequested,
                    viewModel::cancelRequested
                )
            }

            is InvestmentEvent.ShowBottomSheetDialogWithTitle -> {
                with(event) {
                    // A null title becomes an empty string because showBottomSheet takes a
                    // non-null title.
                    showBottomSheet(title.orEmpty(), description)
                }
            }

            is InvestmentEvent.ShowBottomSheetDialogCheckIia -> {
                with(event) {
                    // subtitle and description are nullable here, and showIiaDialog turns only the
                    // description into an empty string.
                    showIiaDialog(title, subtitle, description)
                }
            }

            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Queued view-model events go through onEvent, so unhandled ones reach BaseFragment.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::setModalProgress)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        initViews()
    }

    private fun initViews() {
        // The controller is created here, so renderViewState needs initViews to have run.
        epoxyController = createController()
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(title = getString(R.string.broker_title))
        binding.toolbar.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_blue))
        binding.listProductParams.setController(epoxyController)
    }

    private fun createController(): BrokerProductCatalogEpoxyController {
        return BrokerProductCatalogEpoxyController(
            viewModel::checkBoxIsChecked,
            viewModel::onBenefitClicked,
            viewModel::showIiaDescription,
            viewModel::showLegalInfo,
            viewModel::onIncomeTitleToggled,
            viewModel::showTariffDetails,
            viewModel::loadContent
        )
    }

    private fun setModalProgress(isVisible: Boolean) {
        showModalProgress = isVisible
    }

    private fun renderViewState(viewState: BrokerSelectTariffViewState) = with(binding) {
        // The whole view state goes to the controller, which builds the tariff list from it.
        epoxyController.setData(viewState)
        buttonContinue.setState(viewState.continueButtonState)
        // The listener is set again on every render, and each tap asks the view model to open the
        // account.
        buttonContinue.clickListener = viewModel::accountOpenRequested
    }

    private fun showBottomSheet(title: String, description: String) {
        val dialog = createBottomSheetDialog {
            title(title)
            description(description)
        }
        show(dialog, "BrokerSelectTariffFragment.bottom_sheet_dialog")
    }

    private fun showIiaDialog(title: String, subtitle: String?, description: String?) {
        // Confirming the IIA dialog calls viewModel.openAccount directly.
        val dialog = BrokerIiaCheckDialog(title, subtitle, description.orEmpty(), viewModel::openAccount)

        show(dialog, "IIA_DIALOG")
    }
}
