/*
 * Shows the screen for opening a metal account: a fragment whose scrolling content is drawn by an
 * Epoxy controller from the view model's state. The scope installation supplies the view model.
 * onViewCreated then sets up the layout and observes three streams: the screen state, the toolbar
 * colour and the event queue. Taps and input in the list reach view model methods directly through
 * callbacks handed to the controller. The view model answers some of them with events that this
 * fragment turns into dialogs.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.ShowAgreementDialog
import com.zalsavel.feature.openmetalaccounts.ShowDebitAmountDialog
import com.zalsavel.feature.openmetalaccounts.ShowExchangeRateBottomSheetDialog
import com.zalsavel.feature.openmetalaccounts.databinding.FragmentMetalShowcaseBinding
import com.zalsavel.feature.openmetalaccounts.di.MetalShowCaseScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class MetalShowCaseFragment @Inject constructor(private val scope: MetalShowCaseScope) :
    BaseFragment(R.layout.fragment_metal_showcase) {

    /**
     * Assigned only in installScope. Reading it before then throws, so the lazy controller and
     * every observer rely on the scope having been installed first.
     */
    private lateinit var viewModel: MetalShowCaseViewModel

    private val binding: FragmentMetalShowcaseBinding by viewBinding<FragmentMetalShowcaseBinding>()

    /**
     * Created on first use, which captures the view model's method references at that point. The
     * arguments are positional, so their order must match the controller's constructor. The fourth
     * callback opens a fixed external page and does not involve the view model.
     */
    private val epoxyController by androidLazy {
        MetalShowCaseEpoxyController(
            viewModel::onMetalChanged,
            viewModel::sourcePickerToggleRequested,
            viewModel::sourcePicked,
            { openUrl("https://www.bank.example") },
            viewModel::inputFocused,
            viewModel::inputUnfocused,
            viewModel::onMetalInputChanged,
            viewModel::onMoneyInputChanged,
            viewModel::showCurrencyRateDialog,
            viewModel::openAgreementDialog,
            viewModel::requestMetalDetails,
            viewModel::showDebitAmountRequested,
        )
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            init(getString(R.string.open_metal_account), R.drawable.icon_close, getColor(R.color.white))
            addTopSystemWindowInset()
        }
    }

    /**
     * Takes a theme attribute id, not a colour; the toolbar resolves the actual colour from its
     * theme at call time.
     */
    private fun setToolbarBackgroundColor(@AttrRes colorRes: Int) {
        with(binding.toolbar) {
            setBackgroundColor(requireColorFromAttr(colorRes))
        }
    }

    private fun initViews() {
        initToolbar()
        with(binding.contentView) {
            setController(epoxyController)
        }
        binding.root.addBottomSystemWindowInset()
    }

    /**
     * Each emission toggles the blocking progress overlay, shown only while the load state is
     * Loading. It also hands the whole state to the controller, which rebuilds its models from it.
     */
    private fun renderState(state: MetalShowCaseViewState) {
        setShowModalProgress(state.lcenState is LcenState.Loading)
        epoxyController.setData(state)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(MetalShowCaseViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Subscribing with viewLifecycleOwner ties the observers to the view. They stop when the
        // view is destroyed and are registered afresh when it is recreated.
        viewModel.getShowCaseState().observe(viewLifecycleOwner, ::renderState)
        viewModel.getCurrentBackgroundColorRes().observe(viewLifecycleOwner, ::setToolbarBackgroundColor)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Only the three dialog events are handled here; every other event is passed to the base
     * class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowExchangeRateBottomSheetDialog -> showExchangeRateDialog(event)
            is ShowAgreementDialog -> showAgreementDialog(event)
            is ShowDebitAmountDialog -> showDebitAmountDialog(event)
            else -> super.onEvent(event)
        }
    }

    private fun showExchangeRateDialog(dialog: ShowExchangeRateBottomSheetDialog) {
        show(
            MetalExchangeRateBottonSheetDialog(dialog.metalName, dialog.metalImageId, dialog.saleRate, dialog.buyRate),
            EXCHANGE_RATE_BOTTOM_SHEET_DIALOG_TAG
        )
    }

    /**
     * If the user confirms in this dialog, it calls openAccount on the view model.
     */
    private fun showAgreementDialog(dialog: ShowAgreementDialog) {
        with(dialog) {
            show(
                MetalOpenAgreementDialog(title, sourceName, sumDescription, rate, viewModel::openAccount),
                ASK_AGREEMENT_DIALOG_TAG
            )
        }
    }

    /**
     * Builds a plain bottom sheet that holds only the event's title and description.
     */
    private fun showDebitAmountDialog(dialog: ShowDebitAmountDialog) {
        show(
            createBottomSheetDialog {
                title(dialog.title)
                description(dialog.description)
            },
            REAL_AMOUNT_DIALOG
        )
    }

    /**
     * Each tag names its dialog when shown; REAL_AMOUNT_DIALOG is the only public one.
     */
    companion object {
        private const val EXCHANGE_RATE_BOTTOM_SHEET_DIALOG_TAG = "show_exchange_rate_bottom_sheet_dialog"
        private const val ASK_AGREEMENT_DIALOG_TAG = "ASK_AGREEMENT_DIALOG_TAG"
        const val REAL_AMOUNT_DIALOG = "REAL_AMOUNT_DIALOG"
    }
}
