/*
 * Screen for a metal account operation whose type comes from the navigation arguments. The
 * injected scope supplies the view model, and the view model drives everything shown. An Epoxy
 * controller draws each state and sends user input back to the view model through method
 * references. The view model must be assigned by installScope before onViewCreated runs, because
 * the controller and the observers read it. The controller must in turn exist before initViews
 * attaches it to the list.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.ShowAgreementDialog
import com.zalsavel.feature.metalaccount.ShowExchangeRateBottomSheetDialog
import com.zalsavel.feature.metalaccount.databinding.FragmentMetalOperationsBinding
import com.zalsavel.feature.metalaccount.di.MetalOperationsScope
import com.zalsavel.feature.metalaccount.presentation.toToolbarTitleRes
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewState
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class MetalOperationsFragment @Inject constructor(
    private val metalScope: MetalOperationsScope
) : BaseFragment(R.layout.fragment_metal_operations) {

    private val binding: FragmentMetalOperationsBinding by viewBinding()
    override val navigationArguments: MetalOperationsFragmentArgs by navArgs()
    /**
     * Assigned only in installScope. Reading it earlier throws, because lateinit has no default
     * value.
     */
    private lateinit var viewModel: MetalOperationsViewModel
    /**
     * Created in onViewCreated, then read by initViews and by every later renderState call.
     */
    private lateinit var epoxyController: MetalOperationsEpoxyController

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        binding.content.addBottomSystemWindowInset()

        // Needs epoxyController to be built already, which is why onViewCreated calls initViews
        // only after creating it.
        binding.content.setController(epoxyController)

        with(viewModel) {
            viewState.observe(viewLifecycleOwner) { metalAccountViewState ->
                renderState(metalAccountViewState)
            }
            metalViewState.observe(viewLifecycleOwner) { metalViewState ->
                applyMetalStyle(metalViewState)
            }
            // One-off events such as dialog requests go to onEvent rather than through the state
            // streams.
            this@MetalOperationsFragment.observe(eventsQueue, this@MetalOperationsFragment::onEvent)
        }
    }

    private fun renderState(state: MetalOperationsViewState) {
        // Either condition alone is enough to show the modal progress. The controller still gets
        // the full state, so the list behind the progress stays current.
        setShowModalProgress(state.metalAccountState is LcenState.Loading || state.showLoading)
        epoxyController.setData(state)
    }

    private fun applyMetalStyle(metalViewState: MetalViewState?) {
        // A null style leaves the toolbar and backgrounds unchanged, and the title is not set.
        if (metalViewState == null) return

        val toolbarTitleRes = navigationArguments.operationType.toToolbarTitleRes()

        binding.toolbar.apply {
            // A resource id of 0 becomes an empty title instead of a getString(0) call, which
            // would throw Resources.NotFoundException.
            init(
                toolbarTitleRes.takeIf { it != 0 }?.let(::getString).orEmpty(),
                titleColor = requireColorFromAttr(R.attr.color_text_inverted),
            )
            setBackgroundColor(requireColorFromAttr(metalViewState.colorAttrRes))
        }
        // The root and toolbar take the metal's colour, while the scrolling content keeps the
        // primary background.
        binding.root.setBackgroundColor(requireColorFromAttr(metalViewState.colorAttrRes))
        binding.content.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    /**
     * Confirming the dialog calls transferRequested, so the transfer starts only after the user
     * accepts the agreement.
     */
    private fun showAgreementDialog(agreement: ShowAgreementDialog) {
        show(
            MetalOpenAgreementDialog(
                title = agreement.title,
                sourceName = agreement.sourceName,
                sumDescription = agreement.sumDescription,
                rate = agreement.rate,
                nextButtonListener = { viewModel.transferRequested() }
            ),
            ASK_AGREEMENT_DIALOG_TAG
        )
    }

    private fun showExchangeRateDialog(event: ShowExchangeRateBottomSheetDialog) {
        show(
            MetalExchangeRateBottonSheetDialog(
                metalName = event.metalName,
                metalImageId = event.metalImageId,
                saleRate = event.saleRate,
                buyRate = event.buyRate
            ),
            SHOW_EXCHANGE_RATE_BOTTOM_SHEET_DIALOG_TAG
        )
    }

    override fun installScope() {
        // The navigation arguments are passed into the scope, and the view model is then taken
        // from that scope.
        metalScope.install(this, navigationArguments) {
            viewModel = getInstance(MetalOperationsViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // Events this screen does not recognise go to the base fragment's handling.
        when (event) {
            is ShowExchangeRateBottomSheetDialog -> showExchangeRateDialog(event)
            is ShowAgreementDialog -> showAgreementDialog(event)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each callback is a method reference bound to the current viewModel, so the view model
        // must be assigned before this point.
        epoxyController = MetalOperationsEpoxyController(
            operationType = navigationArguments.operationType,
            moneyPickerToggle = viewModel::moneyPickerToggleRequested,
            moneyPicked = viewModel::moneyPicked,
            metalPickerToggle = viewModel::metalPickerToggleRequested,
            metalPicked = viewModel::metalPicked,
            onButtonClick = viewModel::openAgreementDialog,
            metalAmountChangeListener = viewModel::onMetalInputChanged,
            moneyAmountChangeListener = viewModel::onMoneyInputChanged,
            inputFocusedListener = viewModel::inputFocused,
            inputUnfocusedListener = viewModel::inputUnfocused,
            exchangeRateInfoClicked = viewModel::showCurrencyRateDialog
        )
        initViews()
    }

    companion object {

        /**
         * These tags tell apart the dialogs shown through show.
         */
        private const val ASK_AGREEMENT_DIALOG_TAG = "ASK_AGREEMENT_DIALOG_TAG"
        private const val SHOW_EXCHANGE_RATE_BOTTOM_SHEET_DIALOG_TAG = "show_exchange_rate_bottom_sheet_dialog"
    }
}
