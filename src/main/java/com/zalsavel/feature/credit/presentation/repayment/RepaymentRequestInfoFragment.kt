/*
 * Shows the details of a repayment request as a list of rows in a RecyclerView, under a toolbar
 * and with a modal progress overlay. installScope installs the fragment's scope with the account
 * number and repayment info from the navigation arguments, and takes the view model from it.
 * onViewCreated then observes the view model's loading flag and state. Each state rebuilds the
 * adapter, mapping every info entity to a row, divider or cancel-info layout, and taps on the date
 * icon or the cancel text go back to the view model.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditRepaymentRequestInfoBinding
import com.zalsavel.feature.credit.databinding.ItemRepaymentCancelInfoBinding
import com.zalsavel.feature.credit.databinding.ItemRepaymentDividerBinding
import com.zalsavel.feature.credit.databinding.ItemRepaymentRowBinding
import com.zalsavel.feature.credit.di.RepaymentRequestInfoScope
import com.zalsavel.feature.credit.presentation.entity.RepaymentInfoUIEntity
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.resources.extensions.getColorFromAttr
import toothpick.ktp.extension.getInstance
import javax.inject.Inject

/**
 * The scope arrives through the constructor and is used only by installScope.
 */
internal class RepaymentRequestInfoFragment @Inject constructor(
    private val scope: RepaymentRequestInfoScope
) : BaseFragment(layoutId = R.layout.fragment_credit_repayment_request_info) {

    override val navigationArguments by navArgs<RepaymentRequestInfoFragmentArgs>()
    private val binding by viewBinding<FragmentCreditRepaymentRequestInfoBinding>()

    /**
     * Assigned in installScope's callback; render and onViewCreated read it, so that callback must
     * have run first, or Kotlin throws on access.
     */
    private lateinit var viewModel: RepaymentRequestInfoViewModel

    /**
     * Runs for every emitted state and sets a new layout manager and adapter each time, so the
     * list is replaced as a whole rather than updated in place.
     */
    private fun render(state: RepaymentRequestInfoViewState) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemsAdapter(
            state.infoList
        ) { infoItem ->
            when (infoItem) {
                is RepaymentInfoUIEntity.CommonRow -> bind<ItemRepaymentRowBinding>(
                    layoutId = R.layout.item_repayment_row
                ) {
                    textRowTitle.setText(infoItem.title)
                    textRowValue.setText(infoItem.value)
                }
                is RepaymentInfoUIEntity.DateRow -> bind<ItemRepaymentRowBinding>(
                    layoutId = R.layout.item_repayment_row
                ) {
                    textRowTitle.setText(infoItem.title)
                    textRowValue.setText(infoItem.value)
                    // Date rows reuse the common row layout and differ only by the info icon,
                    // whose taps are sent to the view model.
                    iconInfo.isVisible = true
                    iconInfo.setOnSingleClickListener(viewModel::handleDateIconClick)
                }
                is RepaymentInfoUIEntity.Divider -> bind<ItemRepaymentDividerBinding>(
                    layoutId = R.layout.item_repayment_divider
                ) {}
                is RepaymentInfoUIEntity.AdditionalInfo -> bind<ItemRepaymentCancelInfoBinding>(
                    layoutId = R.layout.item_repayment_cancel_info
                ) {
                    textRepaymentDateInfo.setText(infoItem.repaymentDate)
                    // When cancelAvailable is false the link is gone, so the listener attached on
                    // the next line receives no taps.
                    textCancel.isVisible = infoItem.cancelAvailable
                    textCancel.setOnSingleClickListener(viewModel::handleRequestCancelClick)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun setupToolbar() {
        binding.toolbar.init(
            title = getString(R.string.repayment_request_info_fragment_title),
            backgroundColor = getColorFromAttr(R.attr.color_text_inverted)
        )
    }

    /**
     * The view model's parameters come straight from the navigation arguments; the callback gets
     * the installed scope, from which the view model instance is resolved.
     */
    override fun installScope() {
        scope.install(
            fragment = this,
            parameters = RepaymentRequestInfoViewModel.Parameters(
                navigationArguments.accountNumber,
                navigationArguments.repaymentInfo
            )
        ) {
            viewModel = it.getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addTopSystemWindowInset()

        setupToolbar()

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and attach again when it is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.liveState.observe(viewLifecycleOwner) { render(it) }
    }
}
