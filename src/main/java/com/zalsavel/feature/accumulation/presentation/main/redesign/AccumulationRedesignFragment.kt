/*
 * Shows one accumulation product: a header card with refill and withdraw buttons, a tabbed set of
 * info and settings actions, and pull-to-refresh, all driven by AccumulationRedesignViewModel. The
 * view model is taken from the feature scope when that scope is installed with the navigation
 * arguments. The view then observes three streams from it: the accumulation with its load state,
 * the one-off events queue, and the info and settings action lists. Input flows back the other
 * way, since header buttons, action taps and refresh gestures call view model methods. The view
 * model answers through those streams or through events such as errors and the premium rates
 * sheet.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.di.AccumulationScope
import com.zalsavel.feature.accumulation.presentation.PremiumTariffBottomSheetDialog
import com.zalsavel.feature.accumulation.presentation.details.entitiy.AccumulationDetailsActionUiEntity
import com.zalsavel.feature.accumulation.presentation.main.AccumulationEvent
import com.zalsavel.feature.accumulation.presentation.main.view.AccumulationHeaderFactory
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.feature.accumulation.databinding.FragmentRedesignAccumulationBinding
import com.zalsavel.uicomponent.feature.bankproduct.BankProductActionsView
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import javax.inject.Inject

const val TAG = "AccumulationRedesignFragment"

class AccumulationRedesignFragment @Inject constructor(
    private val scope: AccumulationScope,
    private val resourceReader: ResourceReader
) : BaseFragment(R.layout.fragment_redesign_accumulation) {

    /**
     * Reads the productId argument lazily through AccumulationRedesignFragmentArgs.fromBundle,
     * which throws if the argument is absent.
     */
    override val navigationArguments by navArgs<AccumulationRedesignFragmentArgs>()
    /**
     * Assigned only by the installScope callback. onViewCreated and the handlers below read it, so
     * using it before that callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccumulationRedesignViewModel

    private val binding by viewBinding<FragmentRedesignAccumulationBinding>()

    /**
     * Installs the feature scope with this fragment and its arguments, then takes the view model
     * instance out of the installed scope.
     */
    override fun installScope() =
        scope.install(this, navigationArguments) { this@AccumulationRedesignFragment.viewModel = it.getInstance(AccumulationRedesignViewModel::class.java, null) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupActionListener()

        // Each emission is a pair of the product and its load state, destructured here.
        viewModel.accumulation.observe(viewLifecycleOwner) { (accumulation, state) ->
            onAccumulationChanged(accumulation, state)
        }

        // Queue events go to onEvent, which passes each one to the base fragment before handling
        // accumulation-specific cases.
        observe(this, viewModel.eventsQueue, ::onEvent)
        viewModel.actions.observe(viewLifecycleOwner) { (info, settings) ->
            showActions(info, settings)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh listener is set again on every resume. SwipeRefreshLayout keeps a single
        // listener, so this replaces any earlier one rather than adding another.
        bindRefresh()
    }

    override fun onPause() {
        super.onPause()
        clearSubscriptions()
    }


    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event) {
            is AccumulationEvent -> {
                // Events that are not AccumulationEvent are left to the base handling already done
                // above. AccumulationEvent kinds not listed fall into else and are ignored.
                when (event) {
                    is AccumulationEvent.ShowPremiumRatesBottomSheetDialog -> showPremiumRates(
                        event.tariffPremiumRatesUiEntity
                    )
                    is AccumulationEvent.ShowError -> showError(getErrorMessage(event.error)) {
                        // Only errors flagged notifyOnDismiss tell the view model when the user
                        // closes the message. Other errors are only shown.
                        if (event.notifyOnDismiss) {
                            viewModel.onFetchAccountErrorDismissed()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Applies window insets to the toolbar and the root and ties refresh enablement to the scroll
     * position. It also disables user input on the actions view and links it to its tab layout
     * before attaching the mediator.
     */
    private fun setupActions(): BankProductActionsView {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            accumulationScroll.setOnScrollChangeListener { _: NestedScrollView, scrollX: Int, _: Int, _: Int, _: Int ->
                // refresh layout should be disabled when scrolled to the right
                refresh.isEnabled =  scrollX == 0
            }

            accumulationActions.apply {
                setUserInputEnabled(false)
                setupWithTabLayout(bankProductActionTabs)
                attachMediator()
            }

            return accumulationActions
        }
    }

    private fun onAccumulationChanged(accumulation: Accumulation?, state: LcenState<Unit>) {
        // The spinner follows the state on every emission. Title, design and header change only
        // for Content with a non-null accumulation, so on any other state the previous header
        // stays in place.
        binding.refresh.isRefreshing = state is LcenState.Loading
        if (state is LcenState.Content && accumulation != null) {
            val design = BankProductDesignFactory.getDesign(accumulation)
            setToolbarTitle(accumulation.title)
            applyDesign(design)
            val headerView = createHeaderView(accumulation, design)
            // The old header is removed before the new one is added, so repeated content emissions
            // never stack headers in the container.
            binding.containerBankProductHeader.run {
                removeAllViews()
                addView(headerView)
            }
        }
    }

    private fun showActions(
        actions: List<BankProductActionUiEntity>,
        settings: List<BankProductActionUiEntity>
    ) {
        binding.accumulationActions.setInfoActions(actions)
        binding.accumulationActions.setSettingsActions(settings)
    }

    private fun setupActionListener() {
        binding.accumulationActions.setActionsListener(::setBankProductActionHandler)
    }

    private fun createHeaderView(
        accumulation: Accumulation,
        design: BankProductDesign
    ): View {
        // The header's refill, withdraw and subtitle icon callbacks are bound straight to view
        // model methods, so those clicks never pass through this fragment.
        return AccumulationHeaderFactory.create(
            context = requireContext(),
            resourceReader = resourceReader,
            accumulation = accumulation,
            onAccumulationRefill = viewModel::refillSelected,
            onAccumulationWithdraw = viewModel::withdrawSelected,
            onSubtitleIconClickListener = viewModel::onSubtitleIconClick,
            design = design
        )
    }

    private fun bindRefresh() {
        binding.refresh.setOnRefreshListener(viewModel::refreshRequested)
    }

    private fun setToolbarTitle(title: String) {
        // The product title is inserted into the accumulation_title format string.
        binding.toolbar.init(getString(R.string.accumulation_title, title))
    }

    private fun applyDesign(design: BankProductDesign) {
        // A background image in the design takes precedence. Only when it is null is the
        // background colour shown as a drawable. The toolbar is tinted with the text colour in
        // both cases.
        design.backgroundImage?.let {
            binding.imageBankProductBackground.setImageResource(it)
        } ?: run {
            binding.imageBankProductBackground.setImageDrawable(
                getDrawable(design.backgroundColor)
            )
        }
        binding.toolbar.updateTint(getColor(design.textColor))
    }

    private fun setBankProductActionHandler(action: BankProductActionUiEntity) {
        // Each listed action maps to exactly one view model call. Any other action falls into else
        // and does nothing, so a new action type has no effect until it gets a branch here.
        when (action) {
            AccumulationDetailsActionUiEntity.OperationHistory -> viewModel.onShowOperationsHistory()
            AccumulationDetailsActionUiEntity.About -> viewModel.onShowAboutProduct()
            AccumulationDetailsActionUiEntity.Privacy -> viewModel.showPrivacyRequested()
            AccumulationDetailsActionUiEntity.Requisites -> viewModel.onShowRequisites()
            AccumulationDetailsActionUiEntity.References -> viewModel.showReferenceRequested()
            AccumulationDetailsActionUiEntity.Rename -> viewModel.onShowRename()
            AccumulationDetailsActionUiEntity.IncreaseRate -> viewModel.onShowIncreaseRate()
            AccumulationDetailsActionUiEntity.Close -> viewModel.onShowClosingAccumulation()
            else -> Unit
        }
    }

    private fun showPremiumRates(tariffPremiumRatesUiEntity: TariffPremiumRatesUiEntity?) {
        // A null entity shows nothing. Each premium percent becomes one row: its percent fills the
        // accumulation_tariff_percent format, and its period text comes from its own string
        // resource with its values array spread as format arguments.
        tariffPremiumRatesUiEntity?.let { tariff ->
            val premiumRateRows =
                tariff.premiumPercents.map {
                    PremiumTariffBottomSheetDialog.Row(
                        textRate = getString(
                            R.string.accumulation_tariff_percent,
                            it.percent
                        ),
                        textPeriod = getString(it.descriptionResId, *it.values)
                    )
                }
            val dialog = PremiumTariffBottomSheetDialog(
                title = tariff.premiumNextMonthHead,
                description = tariff.premiumNextMonthDescription,
                subTitle = getString(com.zalsavel.legacy.R.string.accumulation_interest_rates)
            ).apply {
                setRows(premiumRateRows)
            }
            // The fixed tag identifies the sheet among this fragment's dialogs.
            show(dialog, FRAGMENT_TAG)
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "premium_rates_dialog"
    }

}
