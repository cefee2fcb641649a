/*
 * Shows a confirmation screen for closing several deposits, listing each payout amount with the
 * account that receives the money, and forwards the user's confirmation to the view model. The
 * view model comes from the injected scope, installed with the navigation arguments. onViewCreated
 * subscribes to four view-model streams: load state, modal progress, closing items and one-off
 * events. Load state drives which views are visible through a state delegate and also gates the
 * confirm button.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.databinding.FragmentCloseMultiDepositConfirmationBinding
import com.zalsavel.feature.closedeposit.databinding.ItemDepositClosingInfoBinding
import com.zalsavel.feature.closedeposit.di.CloseMultiDepositConfirmationScope
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.entity.DepositClosingItemUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CloseMultiDepositConfirmationFragment @Inject internal constructor(
    private val scope: CloseMultiDepositConfirmationScope,
) : BaseFragment(R.layout.fragment_close_multi_deposit_confirmation) {

    private val binding by ViewBindingDelegate(this, FragmentCloseMultiDepositConfirmationBinding::class) { view }
    private lateinit var viewModel: CloseMultiDepositConfirmationViewModel
    override val navigationArguments: CloseMultiDepositConfirmationFragmentArgs by navArgs()
    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * viewModel is lateinit and assigned only here, so this must run before onViewCreated reads
     * it; the scope also receives navigationArguments, which carry the productId.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CloseMultiDepositConfirmationViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lcenStateLive.observe(viewLifecycleOwner) { renderLcenState(it) }
        viewModel.showModalProgressLive.observe(viewLifecycleOwner) { renderModalProgress(it) }
        viewModel.closingItemsLive.observe(viewLifecycleOwner) { renderClosingInfo(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        bindConfirmButton()
    }

    private fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()
        toolbar.addTopSystemWindowInset()
        toolbar.init(
            title = getString(R.string.deposit_closing_fragment_title),
            backgroundColor = getColor(R.color.white),
        )

        listContent.setVertical()

        // buttonConfirmClosing is included in both of the first two view lists, so it belongs to
        // both of those groups; whether it can be tapped is decided separately in renderLcenState.
        stateDelegate = ViewStateDelegate(
            listOf(listContent, textFooter, buttonConfirmClosing),
            listOf(containerSkeletons, buttonConfirmClosing),
            errorViews = listOf(error),
            skeletonViews = containerSkeletons.children.toList(),
        )
    }

    private fun renderModalProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun renderClosingInfo(items: List<DepositClosingItemUiEntity>) = with(binding) {
        // A new adapter is built from the full list on every emission, replacing the previous one,
        // and each row shows the formatted payout amount and the destination account number.
        listContent.adapter = itemsAdapter(items) { item ->
            bind<ItemDepositClosingInfoBinding>(R.layout.item_deposit_closing_info) {
                textDepositClosingItemPayoutAmountValue
                    .text = item.paymentAmount.format()
                textDepositClosingAccountNumberValue.text = item.accountNumberToMoneyTransferAfterClosing
            }
        }
    }

    private fun bindConfirmButton() {
        // The tap only notifies the view model; the button is enabled solely in the Content state,
        // so it is disabled while loading or on error.
        binding.buttonConfirmClosing.setOnSingleClickListener {
            viewModel.onCloseDepositConfirmed()
        }
    }

    private fun renderLcenState(state: LcenState<Unit>) {
        stateDelegate.apply(state)
        // Any non-Content state, such as loading or error, disables confirmation.
        binding.buttonConfirmClosing.isEnabled = state is LcenState.Content
    }
}
