/*
 * Renders a screen for moving money into an investment product, where the user picks a product, a
 * source, a partner, an optional sub-product and an amount, then confirms. Every view listener
 * only forwards the user's action to InvestmentRefillTransferViewModel. The view model answers in
 * two ways: a state stream drawn by renderState, and one-off events handled in onEvent. viewModel
 * is assigned only in installScope, so that must have run before onViewCreated reads it.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentRefillTransferBinding
import com.zalsavel.feature.investment.refill.di.InvestmentRefillTransferScope
import com.zalsavel.feature.investment.refill.presentation.view.InvestmentSubProductEpoxyController
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.selector.asContentOrNull
import javax.inject.Inject

@Suppress("TooManyFunctions")
class InvestmentRefillTransferFragment @Inject constructor(
    private val scope: InvestmentRefillTransferScope
) : BaseFragment(R.layout.fragment_investment_refill_transfer) {

    /**
     * Handed to scope.install so the scope can build the view model with this screen's navigation
     * arguments.
     */
    override val navigationArguments: InvestmentRefillTransferFragmentArgs by navArgs()
    override var isDarkStatusBarIcons = true
    private val binding: FragmentInvestmentRefillTransferBinding by viewBinding()
    /**
     * Taken from the scope inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InvestmentRefillTransferViewModel
    /**
     * Created in initViews and used by renderState to switch between the content view and the
     * error view.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InvestmentRefillTransferViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addVerticalSystemWindowInsets()
        // The observer is bound to viewLifecycleOwner, so renderState only runs while this view
        // exists and stops when it is destroyed.
        viewModel.investmentRefill.observe(viewLifecycleOwner) { renderState(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    /**
     * Changes no screen state apart from creating stateDelegate; each listener passes the user's
     * action to a view model method.
     */
    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.investment_refill_title),
            tintColor = getColor(R.color.black)
        )

        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.investmentRefillContent),
            errorViews = listOf(binding.investmentRefillError)
        )

        // The product picker reports three actions: an item was picked, the list was expanded or
        // collapsed, or a failed load should be retried.
        binding.investmentRefillProduct.apply {
            selectListener = { viewModel.productPickedRequested(it) }
            toggleListener = { viewModel.productToggleRequested() }
            reloadListener = { viewModel.retryLoadProductRequested() }

        }

        binding.investmentRefillSource.apply {
            selectListener = { viewModel.sourcePickedRequested(it) }
            toggleListener = { viewModel.sourceToggleRequested() }
            reloadListener = { viewModel.retryLoadSourcesRequested() }

        }
        binding.investmentRefillSubProduct.onSubProductPickListener = {
                product, partner -> viewModel.selectSubProductRequested(product, partner)
        }

        // These method references are bound to the viewModel instance that exists when initViews
        // runs.
        binding.buttonRefill.clickListener = viewModel::checkTransferRequested
        binding.investmentRefillPartner.changeListener = viewModel::partnerChangedRequested
        binding.investmentRefillAmount.apply {
            changeAmountListener = viewModel::amountEnterRequested
            increaseAmountListener = viewModel::amountIncreasedRequested
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowCommissionAlert -> {
                showCommissionConfirm(event.commission, event.transferAmount)
            }
            is OpenSubProductChooser -> {
                showSubProductChooser(event.partner, event.selected, event.subProducts)
            }
            else -> super.onEvent(event)
        }
    }

    /**
     * Shows the chooser as an overlay container inside this layout, not as a dialog; the toolbar's
     * navigation click or a pick hides it again.
     */
    private fun showSubProductChooser(
        partner: InvestmentPartner,
        selected: InvestmentSubProduct?,
        subProducts: List<InvestmentSubProduct>
    ) {
        // Only the partner code "openuk" gets the UK title; every other code, unknown ones
        // included, gets the broker title.
        val title = when (partner.code) {
            "openuk" -> R.string.investment_refill_choose_subproduct_uk
            else -> R.string.investment_refill_choose_subproduct_broker
        }

        binding.toolbarSubProducts.init(
            title = getString(title),
            tintColor = getColor(R.color.black),
            onNavigationClick = { binding.containerSubProducts.isGone = true }
        )

        // A new controller is made each time the chooser opens. Picking an item forwards it to the
        // view model and then hides the overlay.
        val subProductsController = InvestmentSubProductEpoxyController {
            viewModel.subProductPickedRequested(it)
            binding.containerSubProducts.isGone = true
        }

        binding.listSubProducts.setController(subProductsController)
        // The partner and current selection go in as a pair next to the list, so the controller
        // can draw which entry is selected.
        subProductsController.setData(partner to selected, subProducts)

        binding.containerSubProducts.isVisible = true
    }

    private fun renderState(state: InvestmentRefillViewState) {
        // Any other LcenState leaves the content and error views as they were.
        when (state.lcenState) {
            is LcenState.Error -> stateDelegate.showError()
            is LcenState.Content -> stateDelegate.showContent()
            else -> Unit
        }
        showModalProgress = state.showModalProgress
        binding.buttonRefill.setState(state.buttonViewState)
        binding.investmentRefillPartner.state = state.partnerViewState
        binding.investmentRefillSource.setState(state.sourcePickerState)
        binding.investmentRefillAmount.setState(state.amountInputViewState)
        binding.investmentRefillProduct.setState(state.investmentPickerState)

        // The sub-product area is updated only while the product picker holds content; otherwise
        // those views keep their last visibility.
        val productState = state.investmentPickerState.asContentOrNull()
        if (productState != null) {
            val currentProduct = state.currentProduct

            // A null product or a null sub-product list counts as having no sub-products, so it
            // leads to the error text.
            val productHasSubProducts = currentProduct?.subProducts?.isNotEmpty() ?: false
            if (productHasSubProducts) {
                binding.investmentRefillSubProduct.isVisible = true
                binding.investmentRefillSubProductError.isVisible = false

                val currentPartner = state.partnerViewState.current
                if (currentPartner != null && state.currentProduct != null) {
                    // With no explicit currentSubProduct, a product with exactly one sub-product
                    // shows that one; with two or more, null is passed. If the partner is null,
                    // the row is made visible but not filled.
                    val currentSubProductFromState = state.currentSubProduct ?: state.currentProduct?.subProducts?.singleOrNull()
                    binding.investmentRefillSubProduct.showSubProduct(currentSubProductFromState, currentPartner)
                }
            } else {
                // This mapping is the reverse of the one in showSubProductChooser: only
                // "openbroker" gets the broker text, and any other code, or a null partner, gets
                // the UK text.
                val title = when (state.partnerViewState.current?.code) {
                    "openbroker" -> R.string.investment_refill_product_empty_broker
                    else -> R.string.investment_refill_product_empty_uk
                }
                showSubProductError(getString(title))
            }
        }

        // The visibility and the text of the business error both come from the state on every
        // render.
        binding.textInvestmentBusinessError.isVisible = state.businessErrorVisible
        binding.textInvestmentBusinessError.text = state.businessErrorMessage
    }

    private fun showCommissionConfirm(commission: Money, transferAmount: Money) {
        val transferAmountString = getString(
            R.string.investment_refill_amount_value,
            transferAmount.format()
        )
        // Only an amount of exactly 0 shows the free-commission text; any other value, negative
        // included, is formatted as a commission.
        val commissionString = if (commission.amount == 0L) {
            getString(R.string.commission_free)
        } else {
            getString(
                R.string.investment_refill_commission_value,
                commission.format()
            )
        }
        val dialog = createDialog {
            title(R.string.legacy_scheme_confirm_title)
            // The dialog body has two paragraphs, the transfer amount first and the commission
            // second.
            description("$transferAmountString\n\n$commissionString")
            button(R.string.dialog_cancel)
            // Only this button starts the transfer; the cancel button has no action attached.
            button(R.string.investment_refill_confirm_ok) { viewModel.makeTransferRequested() }
        }
        show(dialog, "transfer_confirm_dialog")
    }

    /**
     * Swaps the sub-product row for a text message; the sub-product branch of renderState swaps
     * them back.
     */
    private fun showSubProductError(error: String) {
        binding.investmentRefillSubProduct.isVisible = false
        binding.investmentRefillSubProductError.text = error
        binding.investmentRefillSubProductError.isVisible = true
    }

}
