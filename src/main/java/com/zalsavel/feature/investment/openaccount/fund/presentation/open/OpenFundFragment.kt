/*
 * Shows the fund-opening screen by rendering the view model's details state through an Epoxy
 * controller, a toolbar filter badge and a bottom action button. User actions from the controller,
 * toolbar and dialogs are forwarded to the view model. Its events either open the refill dialog or
 * the restriction bottom sheet, or fall through to the base fragment. viewModel is lateinit and is
 * only assigned inside installScope, so the controller and observers rely on that having run
 * first.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentOpenFundBinding
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.showDetailsDialog
import com.zalsavel.feature.investment.openaccount.common.presentation.showRestrictionBottomSheet
import com.zalsavel.feature.investment.openaccount.fund.di.OpenFundScope
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsViewState
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class OpenFundFragment @Inject constructor (
    private val scope: OpenFundScope
) : BaseFragment(R.layout.fragment_open_fund) {
    /**
     * Builds OpenFundFragmentArgs lazily from the fragment's arguments Bundle the first time value
     * is read.
     */
    private val navArgsLazy: NavArgsLazy<OpenFundFragmentArgs> = NavArgsLazy(
        OpenFundFragmentArgs::class
    ) {
        // A fragment created without an arguments Bundle fails here instead of yielding empty
        // args.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override val navigationArguments: OpenFundFragmentArgs get() = navArgsLazy.value

    private lateinit var viewModel: OpenFundViewModel

    /**
     * Binds FragmentOpenFundBinding to the fragment's current root view.
     */
    private val binding by ViewBindingDelegate(this, FragmentOpenFundBinding::class) { view }

    /**
     * The bound method references read viewModel when the controller is first built, so touching
     * the controller before installScope would throw for the uninitialized lateinit.
     */
    private val controller by androidLazy {
        OpenFundEpoxyController(
            onRetryClick = { viewModel.getDetailsRequested() },
            changeStrategyExpanded = viewModel::changeStrategyExpandedRequested,
            changeDynamicsExpanded = viewModel::changeDynamicsExpandedRequested,
            changeReviewMarketExpanded = viewModel::changeReviewMarketExpandedRequested,
            changeConditionExpanded = viewModel::changeConditionExpandedRequested,
            selectedFundChanged = { fundCode -> viewModel.changeSelectedFundRequested(fundCode) },
            showMandatoryInfo = { text -> pushMandatoryInfoScreenRequested(text) },
            showFiltersRequested = { viewModel.pushFiltersRequested() },
            showDescriptionRequested = { showDetailsDialog(it) },
            showConsultationRequested = { viewModel.showConsultationRequested() }
        )
    }

    /**
     * Passes the navigation arguments to the scope; the view model is obtained inside the install
     * callback, which is the only place it is assigned.
     */
    override fun installScope() {
        with(scope) {
            install(this@OpenFundFragment, navigationArguments) {
                viewModel = getInstance(OpenFundViewModel::class.java, null)
            }
        }
    }

    /**
     * The filter button sits in the menu item's action view, so its click is wired by id rather
     * than through menu item selection; it triggers the same filters request as the controller.
     */
    private fun initToolbar() = with(binding) {
        val rootColorFromAttr = requireColorFromAttr(R.attr.color_bg_primary)
        toolbar.init(title = getString(R.string.open_fund_toolbar_title),
            backgroundColor = rootColorFromAttr
        )
        toolbar.addTopSystemWindowInset()
        val filtersLayout: MenuItem = toolbar.menu.findItem(R.id.filter)
        val filtersButton = filtersLayout.actionView.findViewById<View>(R.id.button_filter)
        filtersButton.setOnSingleClickListener { viewModel.pushFiltersRequested() }
    }

    /**
     * The toolbar is set up before the list controller is attached to the content view.
     */
    private fun initViews() {
        initToolbar()
        binding.contentView.setController(controller)
    }

    /**
     * The refill button only forwards to the view model; navigation itself happens there.
     */
    private fun showAskRefillDialog() {
        val dialog = OpenFundDialogAskRefill(
            refillButtonListener = { viewModel.pushRefillScreen() }
        )
        show(dialog, "ASK_REFILL_DIALOG_TAG")
    }

    /**
     * The text is rendered as HTML, so markup coming from the controller is interpreted rather
     * than shown literally.
     */
    private fun pushMandatoryInfoScreenRequested(text: String) {
        val dialog = createBottomSheetDialog {
            title(R.string.open_investment_mandatory_info_title)
            description(text)
            htmlFormatted()
        }
        show(dialog, "MANDATORY_DIALOG_TAG")
    }

    /**
     * Only the ask-refill and restriction events are handled here; every other event goes to
     * BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.OpenFundAskDialogEvent -> showAskRefillDialog()
            is InvestmentEvent.ShowRestrictionDialog -> showRestrictionBottomSheet(
                event.restriction,
                viewModel::showOfficesScreenRequested,
                viewModel::showChatScreenRequested,
                viewModel::cancelRequested
            )

            else -> super.onEvent(event)
        }
    }

    /**
     * The red badge on the filter icon is shown only while filters are applied.
     */
    private fun renderDetailsState(state: FundDetailsViewState) {
        val filtersLayout: MenuItem = binding.toolbar.menu.findItem(R.id.filter)
        val filtersButton = filtersLayout.actionView.findViewById<View>(R.id.icon_filter_red_circle)
        filtersButton.isVisible = state.filtersAreApplied
        controller.setData(state)
        binding.buttonNext.apply {
            isVisible = state.isActionButtonVisible
            // The button state and click listener are refreshed only while the button is visible;
            // a hidden button keeps whatever it was last given.
            if (isVisible) {
                setState(state.actionButtonState)
                clickListener = { viewModel.buyFundRequested() }
            }
        }
    }

    /**
     * Observers use the view lifecycle, so they stop delivering when the view is destroyed and
     * resubscribe on recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.detailsState.observe(viewLifecycleOwner) { state -> renderDetailsState(state) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showModalProgress -> setShowModalProgress(showModalProgress) }
        initViews()
    }
}
